/*
 * Shows an agreement text beside a check box and lets callers make parts of that text clickable.
 * The text comes from an XML attribute or setText. An Editor copies the text when it is created,
 * collects click spans over character ranges, and only shows them when commit is called. Because
 * of that copy, setText has to be called before the Editor is made.
 */
package com.selritec.healthApp.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selritec.base.widget.ClickColorSpan
import com.selritec.healthApp.R

class ProtocolView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val tvProtocol by lazy { findViewById<TextView>(R.id.tvProtocol) }
    private val checkBox by lazy { findViewById<CheckBox>(R.id.checkbox) }

    fun setText(text: String) {
        tvProtocol.text = text
    }

    init {
        inflate(context, R.layout.app_widget_protocol, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ProtocolView)
        // protocol text attribute
        val txt = array.getString(0)
        tvProtocol.text = txt
        array.recycle()
    }

    fun isChecked(): Boolean {
        return checkBox.isChecked
    }

    inner class Editor {
        private val spannableString = SpannableString(tvProtocol.text)

        /**
         * The start is inclusive and the end is exclusive, so set(0, 4, l) covers the first four
         * characters. Ranges must lie within the copied text.
         */
        fun set(start: Int, end: Int, l: (View) -> Unit) {
            val clickSpan = ClickColorSpan(l)
            spannableString.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun commit() {
            // LinkMovementMethod is what sends taps to the spans. The transparent highlight hides
            // the tint shown on a pressed span.
            tvProtocol.highlightColor = Color.TRANSPARENT
            tvProtocol.movementMethod = LinkMovementMethod.getInstance()
            tvProtocol.text = spannableString
        }
    }
}
