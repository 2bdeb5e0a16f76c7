package com.alvotix.audiorecorder.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alvotix.audiorecorder.IntArrayList
import com.alvotix.audiorecorder.R

/** The live waveform of a recording: the latest amplitudes scroll in from the right. */
class RecordingWaveformView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.audiorecorder_wave_recording) }
    private val amps = IntArrayList()
    private var durationMills = 0L
    private val barWidth = 6 * resources.displayMetrics.density

    fun addRecordAmp(amp: Int, mills: Long) {
        amps.add(amp)
        durationMills = mills
        invalidate()
    }

    fun setRecordingData(data: IntArrayList, durationMills: Long) {
        amps.clear()
        for (i in 0 until data.size) amps.add(data[i])
        this.durationMills = durationMills
        invalidate()
    }

    fun reset() {
        amps.clear()
        durationMills = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = minOf(amps.size, (width / barWidth).toInt())
        if (count == 0) return
        val mid = height / 2f
        for (i in 0 until count) {
            val amp = amps[amps.size - count + i]
            val h = maxOf(mid * amp / Short.MAX_VALUE, 1f)
            val x = width - (count - i) * barWidth
            canvas.drawRect(x, mid - h, x + barWidth - 2, mid + h, paint)
        }
    }
}
