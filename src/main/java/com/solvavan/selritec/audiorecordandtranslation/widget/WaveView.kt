/*
 * Draws two filled sine waves whose height follows a recorded amplitude. setData stores the level,
 * capped at maxValidAmp. start launches two main-thread loops. One resamples both waves every 60
 * ms and advances both phases by 20 degrees. The other, every 300 ms, animates mWaveAmp toward
 * maxA scaled by the level. stop cancels the loops and animates the amplitude to zero, and an
 * ON_PAUSE event it receives also cancels them.
 */
package com.solvavan.selritec.audiorecordandtranslation.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.math.sin

class WaveView(context: Context?, attrs: AttributeSet?): View(context, attrs), LifecycleEventObserver {
    private val mPaint1 by lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 0f
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
            alpha = 120
        }
    }
    private val mPaint2 by lazy {
        Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 0f
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
            alpha = 120
        }
    }

    /**
     * Resized to match width whenever the view size changes.
     */
    private var wave1 = Array(0) { 0.0 }
    private var wave2 = Array(0) { 0.0 }

    @Volatile
    private var mAmp = 0
    @Volatile
    private var mWaveAmp = 0

    /**
     * Half the measured height, the largest wave offset in pixels; it stays 0 until onMeasure
     * runs, so every target is 0 before then.
     */
    private var maxA = 0

    // 最大音量
    private val maxValidAmp = 5000

    private var phase1 = 0
    /**
     * Starting 180 degrees after phase1 puts the second wave in opposite phase to the first.
     */
    private var phase2 = 180

    private var job: Job?=null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            job?.cancel()
        }
    }

    fun start() {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            async {
                while (true) {
                    updateWaveArray()
                    phase1 = (phase1 + 20) % 360
                    phase2 = (phase2 + 20) % 360
                    delay(60L)
                }
            }
            async {
                while (true) {
                    // Multiplying before dividing keeps integer precision: height 200 gives maxA
                    // 100, and mAmp 2500 gives 100 * 2500 / 5000 = 50 px.
                    val target = maxA * mAmp / maxValidAmp
                    updateWaveAmp(mWaveAmp, target)
                    delay(300L)
                }
            }
        }
    }

    fun stop() {
        anim?.cancel()
        job?.cancel()
        val animator = ValueAnimator.ofInt(mWaveAmp, 0).apply {
            duration = 200L
            addUpdateListener {
                mWaveAmp = it.animatedValue as Int
                updateWaveArray()
            }
        }
        animator.start()
    }

    // 振幅设置
    fun setData(amp: Int) {
        // Only the upper bound is clamped, so a negative amp is stored unchanged.
        mAmp = min(amp, maxValidAmp)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        maxA = measuredHeight / 2
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // updateWaveArray writes indices 0 until width, so both arrays must be replaced at the new
        // width before the next tick.
        wave1 = Array(w) { 0.0 }
        wave2 = Array(w) { 0.0 }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Canvas y grows downward, so a positive sample lands below center; each column is filled
        // from the bottom edge up to that point.
        val center = height / 2
        wave1.forEachIndexed { x, i ->
            val y = i + center
            canvas?.drawLine(x.toFloat(), height.toFloat(), x.toFloat(), y.toFloat(), mPaint2)
            canvas?.drawLine(x.toFloat(), height.toFloat(), x.toFloat(), y.toFloat(), mPaint2)
            canvas?.drawLine(x.toFloat(), height.toFloat(), x.toFloat(), y.toFloat(), mPaint2)
            canvas?.drawLine(x.toFloat(), height.toFloat(), x.toFloat(), y.toFloat(), mPaint2)
        }
        wave2.forEachIndexed { x, i ->
            val y = i + center
            canvas?.drawLine(x.toFloat(), height.toFloat(), x.toFloat(), y.toFloat(), mPaint1)
        }
    }

    private var anim:ValueAnimator?=null
    private fun updateWaveAmp(start: Int, end: Int) {
        anim = ValueAnimator.ofInt(start, end).apply {
            duration = 200L
            addUpdateListener {
                // Only the field changes here; the new amplitude shows on the next updateWaveArray
                // tick.
                this@WaveView.mWaveAmp = it.animatedValue as Int
            }
        }
        anim?.start()
    }

    private fun updateWaveArray() {
        val a = mWaveAmp
        (0 until width)
            .forEach {
                wave1[it] = sampleWave(a, it, phase1)
                // The second wave uses 80% of the amplitude, so 50 becomes 40.
                wave2[it] = sampleWave((a * 0.8).toInt(), it, phase2)
            }
        invalidate()
    }

    private fun sampleWave(amp: Int, x: Int, q: Int): Double {
        // x * 0.5 gives half a degree per pixel, one full cycle every 720 px; q shifts the wave in
        // degrees.
        return amp * sin(Math.toRadians(x * 0.5 + q))
    }


}
