/*
 * Clickable text span that passes each tap to a given lambda and draws its text in one color,
 * without underline or background.
 */
package com.selritec.healthApp.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickColorSpan(
    private val onClickListener: ((view: View) -> Unit),
    private val textColor: Int = Color.parseColor("#1642DF"),
   ) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        // Runs first so the settings below override the default link styling.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = textColor
        ds.bgColor = Color.TRANSPARENT
    }

    override fun onClick(widget: View) {
        onClickListener(widget)
    }
}
