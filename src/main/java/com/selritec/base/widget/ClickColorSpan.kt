/*
 * A clickable text span that passes clicks to the given callback. It draws its text in the given
 * color, or a fixed default, with no underline and a transparent background.
 */
package com.selritec.base.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickColorSpan(private val onClickListener: (View) -> Unit, private val textColor: Int = Color.parseColor("#1642DF")):ClickableSpan() {
    override fun onClick(widget: View) {
        onClickListener(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText=false
        ds.color = textColor
        ds.bgColor=Color.TRANSPARENT
    }
}
