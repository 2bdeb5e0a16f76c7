/*
 * Extension helpers for Android views: debounced clicks, image loading and tinting, a send-code
 * countdown, show-or-hide text, RecyclerView dividers, clickable spans, bottom-bar tabs,
 * inflation, scale animation and scroll-driven fading. Most helpers act on the receiver directly
 * and return nothing. `divider` and `addAction` return their receiver, so calls can be chained.
 * The only shared state is `previousClickTime`, which every `clickNoRepeat` listener reads and
 * writes.
 */
package com.selritec.base.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selritec.base.decoration.DefaultDecoration
import com.selritec.base.widget.ClickColorSpan
import com.selritec.base.widget.bottombar.BottomBarItem
import com.selritec.base.widget.bottombar.BottomBarLayout
import kotlin.math.min

// 上次点击时间，用于防止重复点击
var previousClickTime = 0L

/**
 * One timestamp is shared by every view that uses this helper. A tap on any view within 500 ms of
 * the previous tap on any view is dropped.
 */
infix fun View.clickNoRepeat(listener: () -> Unit) {
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (now - previousClickTime > 500L) {
            listener()}
        // The time is recorded even when a tap is dropped. Taps 300 ms apart therefore keep
        // failing until a 500 ms gap occurs.
        previousClickTime = now
    }
}

/** The same, for a view of a screen: `clickNoRepeat(mBinding.button) { ... }`. */
@JvmName("clickNoRepeatOn")
fun clickNoRepeat(view: View, listener: () -> Unit) = view.clickNoRepeat(listener)

/**
 * 加载一个图片链接
 */
fun ImageView.load(url: String) {
    // Glide is bound to the view, so the request follows the view's lifecycle.
    Glide.with(this).load(url).into(this)
}

/**
 *  加载一张本地图
 */
fun ImageView.load(res: Int) {
    // `post` defers the work until after layout, so `width` holds the measured width rather than
    // 0.
    post {
        //获取资源图片
        val bitmap = BitmapFactory.decodeResource(resources, res)
        // The height is derived from the bitmap's aspect ratio. A 400×200 bitmap gives a ratio of
        // 2, so a 1080 px wide view gets a height of 540.
        val ratio = (bitmap.width * 1.0f) / (bitmap.height * 1.0f)
        layoutParams.height = (width / ratio).toInt()
        requestLayout()
        setImageBitmap(bitmap)
    }
}

/**
 *  设置倒计时
 */
fun TextView.countdown(time:Long, callBack: (Boolean) -> Unit = {}) {
    // The view stays disabled for the whole countdown, so it cannot start a second timer.
    isEnabled = false
    // `time` is in seconds and ticks come once per second. With `time` = 60, a tick at 59 999 ms
    // left shows "59s", because the division truncates.
    object: CountDownTimer(time * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            text = "${millisUntilFinished / 1000}s"
            callBack(false)
        }

        override fun onFinish() {
            text = "重新获取"
            // `callBack` receives false on every tick and true once the countdown finishes.
            callBack(true)
            isEnabled = true
        }
    }.start()
}

/**
 * 配置文本以及是否显示
 */
fun TextView.setVisibilityText(str: String?, prefix: String? = null) {
    // A null, empty or whitespace-only string hides the view with GONE and leaves its old text
    // untouched.
    val visibilityOK = str != null && !str.isBlank()
    visibility = if (visibilityOK) View.VISIBLE else View.GONE
    // The prefix is prepended only when it is non-empty. For example, "¥" with "12" shows "¥12".
    if (visibilityOK) text = if (prefix.isNullOrEmpty()) str else "$prefix$str"
}


/***
 * 设置分隔线
 */
fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    // `block` configures a new `DefaultDecoration` before it is added, and the list is returned so
    // calls can be chained.
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

fun RecyclerView.addLineDivider(color: String = "#EFF1F4") {
    divider {
        setDivider(1, false)
        setColor(color)
    }
}

/**
 * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the clickable range. `end` is
 * exclusive.
 */
fun SpannableString.addAction(start: Int, end: Int, l: (View) -> Unit): SpannableString {
    this.setSpan(
        ClickColorSpan(l),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

infix fun SpannableString.into(tv: TextView) {
    tv.highlightColor = Color.TRANSPARENT
    // Clickable spans receive touches only with `LinkMovementMethod`. The transparent highlight
    // hides the press flash.
    tv.movementMethod = LinkMovementMethod.getInstance()
    tv.text = this
}

/**
 * The value goes straight to `ColorStateList.valueOf`, so callers must pass a resolved color int.
 */
fun ImageView.setImageViewColor(colorResId: Int) {
    var drawable: Drawable? = null

    try {
        // `mutate` gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource. A missing drawable throws here and ends the method.
        drawable = this.drawable.mutate()
    } catch (e: Exception) {
    }

    if (drawable == null) {
        return
    }

    val temp = DrawableCompat.wrap(drawable) ?: return

    val stateList = ColorStateList.valueOf(colorResId)
    DrawableCompat.setTintList(temp, stateList)
    setImageDrawable(temp)
}

fun BottomBarLayout.setTabs(list: List<Triple<String, Int, Int>>, builder: BottomBarItem.Builder) {
    list.forEach {
        // The triple's components are passed to `create` in reverse order: third, then second,
        // then first.
        addItem(builder.create(it.third, it.second, it.first))
    }
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    // With `attachToRoot` false, the inflated view gets this group's layout params but is not
    // added to it.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}


fun View.scale(startScale: Float, endScale: Float, duration: Long = 300) {
    val set = AnimatorSet().apply {
        // X and Y run together under one duration, so the view scales uniformly.
        play(ObjectAnimator.ofFloat(this@scale, "scaleX", startScale, endScale))
            .with(ObjectAnimator.ofFloat(this@scale, "scaleY", startScale, endScale))
    }
    set.duration = duration
    set.start()
}



fun NestedScrollView.updateAlphaWithScroll(threshold: Float, vararg views: View) {
    // Opacity grows linearly with scroll and caps at 1. With a threshold of 200, scrollY 50 gives
    // 0.25 and scrollY 300 gives 1.
    val listener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        val alpha = min(scrollY.toFloat() / threshold, 1.0f)
        views.forEach {
                view ->
            view.alpha = alpha
        }
    }
    // This replaces any scroll listener already set on the view.
    setOnScrollChangeListener(listener)
}
