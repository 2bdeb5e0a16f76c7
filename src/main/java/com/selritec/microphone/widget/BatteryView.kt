/*
 * Custom view that draws a percentage gauge: a 210° two-ring arc with a gradient progress stroke
 * and a white tick at the current value, then either the number with a small battery icon or, when
 * not connected, a disconnect icon and label. onSizeChanged fixes the radius, icon box and
 * gradient centre, and onDraw reuses the single mRectF for every shape, resetting it before each
 * use.
 */
package com.selritec.microphone.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.selritec.base.util.dp2px
import com.selritec.base.util.sp2px
import com.selritec.microphone.R
import kotlin.math.abs
import kotlin.math.min

/**
 * 电量指示器
 */
class BatteryView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * This is read as a percentage from 0 to 100 by the arcs, text and battery fill. The setter
     * rebuilds the progress gradient and redraws.
     */
    var value = 0
        set(value) {
            field = value
            // Stops run from 0 to the progress share of a full turn, with integer math first:
            // value 50 gives 50*210/100 = 105, then 105/360 ≈ 0.29, so the colour change ends
            // where the progress arc ends; the arcs are drawn on a canvas rotated to startAngle,
            // which turns the shader's 0° with it.
            outerProgressPaint.shader = SweepGradient(
                radius, radius,
                gradientColors,
                floatArrayOf(0f, value * 210 / 100 / 360.0f)
            )
            invalidate()
        }

    /**
     * 设备是否连接。未连接则不显示电池电量
     * */
    var isConnect = true
        set(value) {
            field = value
            invalidate()
        }
    private val circlePadding = dp2px(6)

    /** 外圈圆弧的宽度*/
    private val outerArcWidth = dp2px(3)

    /** 内圈圆弧的宽度*/
    private val innerArcWidth = dp2px(5)

    /**
     * 绘制圆弧时使用的矩形
     * */
    private val mRectF = RectF()

    /** 背景圆半径*/
    private var radius = 0f

    /** 圆弧的起始角度*/
    private val startAngle = 165f

    /** 圆弧扫过的角度*/
    private val sweepAngle = 210f

    /** 圆弧之间的间隔*/
    private var offset = 0f

    /**
     * 未连接图标的矩形
     * */
    private val mWarnIconRectF = RectF()

    private val warnIcon by lazy { BitmapFactory.decodeResource(context.resources,R.drawable.microphone_ic_disconnect) }


    //圆的背景颜色
    private val backgroundPaint = Paint().apply {
        color = Color.parseColor("#FFD7DFFF")
        style = Paint.Style.FILL
    }


    //外圈圆弧的底色
    private val outerTrackPaint = Paint().apply {
        color = Color.parseColor("#FFADB7DE")
        strokeWidth = outerArcWidth.toFloat()
        style = Paint.Style.STROKE
    }
    //外圈圆弧的渐变进度
    private val outerProgressPaint = Paint().apply {
        strokeWidth = outerArcWidth.toFloat()
        style = Paint.Style.STROKE
    }


    //内圈圆弧的颜色
    private val innerTrackPaint = Paint().apply {
        color = Color.parseColor("#FFB8CAFF")
        strokeWidth = innerArcWidth.toFloat()
        style = Paint.Style.STROKE
    }
    /** 白色指示点的高度*/
    private val indicatorHeight = 2 * outerArcWidth + innerArcWidth

    /**
     * The stroke is as wide as both rings together (two outer widths plus the inner width), so the
     * 1° tick drawn with it spans the outer and inner rings.
     */
    private val innerProgressPaint = Paint().apply {
        color = Color.parseColor("#FFFFFF")
        strokeWidth = indicatorHeight.toFloat()
        style = Paint.Style.STROKE
    }

    private val batteryOutlinePaint = Paint().apply {
        color = Color.parseColor("#FFABAAAE")
        strokeWidth = dp2px(1).toFloat()
        style = Paint.Style.STROKE
    }
    //电池电量的填充
    private val batteryFillPaint = Paint().apply {
        color = Color.parseColor("#FF65C466")
        strokeWidth = indicatorHeight.toFloat()
        style = Paint.Style.FILL
    }
    private val batteryTipPaint = Paint().apply {
        color = Color.parseColor("#FFABAAAE")
        style = Paint.Style.FILL
    }
    private val valueTextPaint = Paint().apply {
        color = Color.parseColor("#FF0A44E6")
        textSize = sp2px(18).toFloat()
        isFakeBoldText = true
    }
    private val percentTextPaint = Paint().apply {
        color = Color.parseColor("#FF0A44E6")
        textSize = sp2px(9).toFloat()
        isFakeBoldText = true
    }
    private val statusTextPaint =  Paint().apply {
        color = Color.parseColor("#FF5E76B8")
        textSize = sp2px(10).toFloat()
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }

    private val bitmapPaint = Paint()

    /**
     * 对应的颜色数组
     * */
    private val gradientColors = intArrayOf(
        Color.parseColor("#FF0B42E6"),
        Color.parseColor("#FF00C1FF")
    )

    /**
     * 这个数组指定了 gradientColors 数组中每种颜色的位置，
     * 或者每个渐变色停止点（gradient stop）的位置。
     * */
    private val gradientPositions: FloatArray = floatArrayOf(
        (55f / 120f),
        (155f / 180f)
    )


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer halving of the shorter side; every shape is centred at (radius, radius), so in a
        // non-square view it sits in the top-left square, e.g. 201×300 gives 100.
        radius = (width.coerceAtMost(height) / 2).toFloat()
        // Rebuilt here because a gradient made by the value setter before layout is centred at (0,
        // 0).
        outerProgressPaint.shader = SweepGradient(
            radius, radius,
            gradientColors,
            floatArrayOf(0f, value * 210 / 100 / 360.0f)
        )
        // The icon box is radius/2 square and sits just above the centre: radius 100 gives (75,
        // 50, 125, 100).
        mWarnIconRectF.set(
            radius - radius / 4,
            radius - radius / 2,
            radius + radius / 4,
            radius
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制背景圆
        mRectF.set(0f, 0f, radius * 2, radius * 2)
        canvas.apply {
            drawCircle(radius, radius, radius, backgroundPaint)
            //绘制外圈圆弧
            offset = outerArcWidth / 2f + circlePadding
            //进度对应的角度
            val sweep = value * sweepAngle / 100f
            mRectF.inset(offset, offset)
            save()
            // Rotating about the centre makes local 0° equal to 165°, so each arc below starts at
            // 0 and the 210° sweep leaves a 150° gap at the bottom.
            rotate(startAngle, radius, radius)
            drawArc(
                mRectF,
                0f,
                sweepAngle,
                false,
                outerTrackPaint
            )
            drawArc(
                mRectF,
                0f,
                sweep,
                false,
                outerProgressPaint
            )

            //绘制内圈圆弧及指示点
            offset = outerArcWidth / 2F + innerArcWidth / 2
            mRectF.inset(offset, offset)
            drawArc(
                mRectF,
                0f,
                sweepAngle,
                false,
                innerTrackPaint
            )
            // A 1° slice with the wide white stroke marks the current value across both rings.
            drawArc(mRectF, sweep, 1f, false, innerProgressPaint)
            restore()
            // The arcs above still show value when disconnected; only the number and battery are
            // swapped for the icon and label.
            if (isConnect) {
                //电池信息为百分比整数值
                val valueTextWidth = valueTextPaint.measureText(value.toString())
                // The number and % are measured together so the pair is centred on radius, with %
                // drawn right after the number on the same baseline.
                val valueWidth = valueTextWidth + percentTextPaint.measureText("%")
                //写值高度
                val bottomInfoHeight = radius - dp2px(5)
                drawText(value.toString(), radius -valueWidth / 2, bottomInfoHeight, valueTextPaint)
                drawText("%", radius - valueWidth / 2 + valueTextWidth, bottomInfoHeight, percentTextPaint)
                //电池图标宽18dp、高8dp
                //距离电量文字5dp的位置
                val batteryLeft = radius - dp2px(9)
                // The battery body is 18dp wide and centred on radius, and its top is on the
                // centre line, 5dp below the text baseline.
                mRectF.set(batteryLeft, radius, radius + dp2px(9), radius + dp2px(8))
                val batteryEnd = mRectF.right
                val batteryCenterY = mRectF.bottom - mRectF.height() / 2
                drawRoundRect(mRectF, 4f, 4f, batteryOutlinePaint)
                mRectF.inset(dp2px(1).toFloat(), dp2px(1).toFloat())
                // The 1dp-inset interior is cut to value percent of its width: at 1px per dp, the
                // 16px interior at value 50 fills 8px.
                mRectF.set(
                    mRectF.left,
                    mRectF.top,
                    mRectF.left + (mRectF.width() * value) / 100,
                    mRectF.bottom
                )
                drawRoundRect(mRectF, 4f, 4f, batteryFillPaint)
                mRectF.set(
                    batteryEnd - dp2px(1),
                    batteryCenterY - dp2px(2),
                    batteryEnd + dp2px(3),
                    batteryCenterY + dp2px(2)
                )
                // The right half of a 4dp circle centred 1dp past batteryEnd forms the tip, and
                // useCenter makes it a filled wedge.
                drawArc(
                    mRectF,
                    270f,
                    180f,
                    true,
                    batteryTipPaint
                )
            } else {
                //未连接
                drawBitmap(warnIcon, null, mWarnIconRectF, bitmapPaint)
                //绘制提示文字
                val fontMetrics = statusTextPaint.fontMetrics
                // The baseline is the icon bottom plus the font's top extent, so the text's top
                // meets the icon; x is radius because this paint is centre-aligned.
                drawText(
                    "未连接",
                    radius,
                    mWarnIconRectF.bottom + abs(fontMetrics.top),
                    statusTextPaint
                )

            }
        }
    }
}
