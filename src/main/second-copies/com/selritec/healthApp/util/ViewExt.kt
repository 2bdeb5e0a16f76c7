/*
 * Holds extension helpers for views, text and lists. Click debouncing relies on one top-level
 * timestamp shared by every view, so a tap on one view can suppress a tap on another. addAction
 * and into are meant to be chained: spans are attached first, then into hands the text to a
 * TextView set up to deliver span clicks.
 */
package com.selritec.healthApp.util

import android.os.CountDownTimer
import android.os.SystemClock
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selritec.healthApp.util.decoration.DefaultDecoration
import com.selritec.healthApp.widget.ClickColorSpan

//用来防多点的变量
var previousClickTime = 0L

/**
 * 100毫秒内不允许重复点击
 */
inline fun View.clickNoRepeat(crossinline listener: () -> Unit) {
    this.setOnClickListener {
        val currentTime = SystemClock.uptimeMillis()
        // Taps at 1000 ms and 1080 ms differ by 80, so the second is ignored; the timestamp is
        // updated either way, so steady rapid tapping keeps being suppressed.
        if (currentTime - previousClickTime > 100) {
            listener()
        }
        previousClickTime = currentTime
    }
}

inline fun ImageView.load(url: String) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.load(res: Int) {
    // Posting defers the work until the view has been laid out and its width is known.
    post {
        val bitmap = BitmapFactory.decodeResource(resources, res)
        val w = bitmap.width
        val h = bitmap.height
        // A 400x200 bitmap gives a ratio of 2, so a view 300 pixels wide gets a height of 150.
        val p = w / (h * 1f)
        layoutParams.height = (width / p).toInt()
        requestLayout()
        setImageBitmap(bitmap)
    }
}

/**
 * 倒计时
 */
inline fun TextView.countdown(time: Long, crossinline callBack: (Boolean) -> Unit = {}) {
    isEnabled = false
    // time is in seconds; the timer ticks once per second and the view stays disabled until it
    // finishes.
    object : CountDownTimer(time * 1000, 1000) {
        override fun onFinish() {
            text = "重新获取"
            callBack(true)
            isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // Remaining milliseconds are truncated to whole seconds, so 4999 ms shows as 4s.
            text = "${millisUntilFinished / 1000}s"
            callBack(false)
        }

    }.start()
}

/**
 * 如果str为空则隐藏，否则显示
 */
inline fun TextView.setVisibilityText(str: String?, prefix: String? = null) {
    // A blank string hides the view just as null does, and the old text is left in place.
    val isValid = !str.isNullOrBlank()
    visibility = if (isValid) View.VISIBLE else View.GONE
    if (isValid) {
        if (prefix.isNullOrEmpty()) {
            text = str
        } else {
            text = prefix + str
        }
    }
}

inline fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    val divider = DefaultDecoration(context)
    // The decoration is configured by the block before it is attached.
    block(divider)
    addItemDecoration(divider)
    return this
}

inline fun SpannableString.addAction(
    start: Int,
    end: Int,
    noinline l: View.() -> Unit
): SpannableString {
    val span = ClickColorSpan(l)
    // end is exclusive, and text typed at either edge of the range is not covered by the span.
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

inline fun SpannableString.into(tv: TextView) {
    tv.highlightColor = Color.TRANSPARENT
    // The movement method lets the TextView route touches to spans, and the transparent highlight
    // hides the tint shown while pressing.
    tv.movementMethod = LinkMovementMethod.getInstance()
    tv.text = this
}
