package com.alvotix.audiorecorder.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.alvotix.audiorecorder.R

/**
 * The waveform of a whole record, one bar per amplitude scaled to the view, the played part in
 * another colour.
 */
class WaveformViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val played = Paint().apply { color = ContextCompat.getColor(context, R.color.audiorecorder_wave_played) }
    private val rest = Paint().apply { color = ContextCompat.getColor(context, R.color.audiorecorder_wave) }
    private var amps = IntArray(0)
    private var durationMills = 0L
    private var playbackPx = 0

    /** [duration] as the screens pass it; only its relation to [playbackMills] matters. */
    fun setWaveform(waveForm: IntArray, duration: Long, playbackMills: Long) {
        amps = waveForm
        durationMills = duration
        setPlayback(playbackMills)
    }

    fun setPlayback(mills: Long) {
        val total = if (amps.isNotEmpty()) amps.size * 100L else durationMills
        playbackPx = if (total > 0) (width * mills / total).toInt().coerceIn(0, width) else 0
        invalidate()
    }

    fun seekPx(px: Int) {
        playbackPx = px.coerceIn(0, maxOf(width, 0))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (amps.isEmpty() || width == 0) return
        val max = maxOf(amps.max(), 1)
        val step = width.toFloat() / amps.size
        val mid = height / 2f
        amps.forEachIndexed { i, amp ->
            val x = i * step
            val h = mid * amp / max
            canvas.drawRect(x, mid - h, x + maxOf(step - 1, 1f), mid + h, if (x < playbackPx) played else rest)
        }
    }
}
