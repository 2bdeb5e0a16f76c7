/*
 * Draws two sine-wave strokes across the middle of the view and animates them by shifting their
 * phases. onMeasure records the size and derives the x range and both amplitudes. onDraw rebuilds
 * both paths through formPath, which samples mainWaveY and reflexWaveY. start() runs a main-thread
 * loop that advances the phases and invalidates the view; stop() or an ON_PAUSE event from an
 * observed lifecycle cancels it.
 */
package com.solvavan.selritec.audiorecordandtranslation.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.sin

/**
 * 绘制两条随相位移动的正弦波线条
 */
class RhythmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), LifecycleEventObserver {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this runs first;
     * that works because the two lateinit paths it sets have no initializers of their own.
     */
    init {
        init()
    }

    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private lateinit var mPath: Path
    private lateinit var mReflexPath: Path
    private var phase: Double = 0.0
    private var reflexPhase: Double = 0.0
    private var angularFrequency: Double = 0.0

    private var mMaxHeight: Double = 0.0

    /**
     * mMaxHeight is still 0 here, so both amplitudes stay 0 and the waves are flat until onMeasure
     * runs.
     */
    private var amplitude: Double = mMaxHeight//振幅

    /**
     * Horizontal sample range in the centre-translated canvas, e.g. width 1080 gives -540 to 540.
     */
    private var min: Double = 0.0
    private var max: Double = 0.0

    private var reflexAmplitude: Double = amplitude

    /**
     * The main wave uses a 4dp stroke; the second wave uses the 2dp stroke below.
     */
    private val mPaint: Paint by lazy {
        val np = Paint()
        np.color = Color.parseColor("#FF9DB2FF")
        np.style = Paint.Style.STROKE//空心
        np.strokeWidth = dp(4f)//画笔大小
        np.flags = Paint.ANTI_ALIAS_FLAG//消除锯齿
        np
    }

    private val mPaint1: Paint by lazy {
        val np = Paint()
        np.color = Color.parseColor("#FF1043FF")
        np.style = Paint.Style.STROKE//空心
        np.strokeWidth = dp(2f)//画笔大小
        np.flags = Paint.ANTI_ALIAS_FLAG//消除锯齿
        np
    }

    private var job: Job? = null

    private var mAnimator: ValueAnimator? = null

    private var mPerHeight: Double = 0.0
    fun start() {
        job?.cancel()
        // Any earlier loop is cancelled first, so only one loop drives the phases; the Main
        // dispatcher keeps invalidate on the UI thread.
        job = CoroutineScope(Dispatchers.Main).launch {
            var mFrom = 0.0
            while (true) {
                phase = rad(mFrom)
                // The second wave stays half a cycle ahead, e.g. mFrom 20 gives 200 degrees.
                reflexPhase = rad((180 + mFrom) % 360)
                invalidate()
                // Steps through 0, 20 … 340 degrees, so one full phase cycle takes 18 frames,
                // about 1.8 s.
                mFrom = (mFrom + 20) % 360
                delay(100)
            }
        }
    }

    fun stop() {
        job?.cancel()
    }


    private fun init() {
        mPath = Path()
        mReflexPath = Path()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        /**
         * 设置宽度
         */
        val specSizeWidth = View.MeasureSpec.getSize(widthMeasureSpec)//获取宽的尺寸
        mWidth = specSizeWidth

        /**
         * 设置高度
         */
        val specSizeHeight = View.MeasureSpec.getSize(heightMeasureSpec)//获取高的尺寸
        mHeight = specSizeHeight
        //最大波幅为高度一半的0.9倍
        mMaxHeight = mHeight / 2 * 0.9

        min = -(mWidth / 2).toDouble()
        max = (mWidth / 2).toDouble()
        //振幅
        amplitude = mMaxHeight * 0.7
        reflexAmplitude = mMaxHeight * 0.4
        //设置高度，就是控件在屏幕中的高度
        setMeasuredDimension(mWidth, mHeight)
    }

    override fun onDraw(canvas: Canvas) {
        mPath.reset()
        mReflexPath.reset()
        super.onDraw(canvas)
        canvas.save()
        //控件的中线应该是控件的一半
        canvas.translate((mWidth / 2).toFloat(), (mHeight / 2).toFloat())
        //接下来是画波形
        formPath()
        canvas.drawPath(mPath, mPaint)
        canvas.drawPath(mReflexPath, mPaint1)
        canvas.restore()
    }

    private fun mainWaveY(x: Double): Double {
        // The degree conversions cancel, so the sine argument is 4πx/width and x from -width/2 to
        // width/2 spans two full cycles.
        angularFrequency = 2 * Math.PI / (rad(max - min) / 2)
        // 简化之后的最最核心的绘制公式
        return amplitude * sin(angularFrequency * rad(x) - phase)
    }

    private fun reflexWaveY(x: Double): Double {
        val dA = 4.0
        val cover = 2.5

        //自变量需要更换的值
        val realX = rad(x / Math.PI * 800 / (max - min))
        // This envelope equals 1 at the centre and falls towards 0 at the edges. realX is about
        // 4.44·x/width, so at x = width/2 it is about 2.22 and f is about (4/28.4)^2.5 ≈ 0.0075.
        val f = Math.pow(dA / (dA + Math.pow(realX, 4.0)), cover)
        angularFrequency = 2 * Math.PI / (rad(max - min) / 2)
        // 简化之后的最最核心的绘制公式
        return f * reflexAmplitude * sin(angularFrequency * rad(x) - reflexPhase)
    }

    //主要是用在画波形图，所以循环比较多
    private fun formPath() {
        //HZ表示终点和起点之间的点的个数。而min和max代表波形的起点和终点的间隔
        val HZ = 100
        // There are 100 intervals and 101 sample points, e.g. width 1080 gives a step of 10.8.
        val step = (max - min) / HZ
        mPath.reset()
        // mReflexPath is not reset here; it relies on the reset in onDraw.
        mPath.moveTo(min.toFloat(), mainWaveY(min).toFloat())
        mReflexPath.moveTo(min.toFloat(), reflexWaveY(min).toFloat())
        //其中i递增一次，就可以求出一个对应的波幅值
        for (i in 0..HZ) {
            val waveX = min + step * i
            val waveY = mainWaveY(waveX)
            val waveYRe = reflexWaveY(waveX)
            /**
             * 通过二次方的贝塞尔曲线获取平滑的波浪
             */
            mPath.quadTo(
                waveX.toFloat(),
                waveY.toFloat(),
                waveX.toFloat(),
                waveY.toFloat()
            )
            // The control point equals the end point, so each segment is effectively straight; the
            // curve looks smooth because of the sample density.
            mReflexPath.quadTo(
                waveX.toFloat(),
                waveYRe.toFloat(),
                waveX.toFloat(),
                waveYRe.toFloat()
            )
        }
    }


    /**
     * 转换DP的
     *
     * @param dp
     * @return
     */
    private fun dp(dp: Float): Float {
        // Converts dp to pixels using the display density.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            resources.displayMetrics
        )
    }

    /**
     * 度转换为弧度
     *
     * @param rad ：单位 角度
     * @return
     */
    private fun rad(rad: Double): Double {
        // Converts degrees to radians, e.g. 180 becomes π.
        return rad / 180 * Math.PI
    }

    /**
     * Only ON_PAUSE is handled; the animation does not resume on its own, so start() must be
     * called again.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                job?.cancel()
            }
            else -> {}
        }
    }
}
