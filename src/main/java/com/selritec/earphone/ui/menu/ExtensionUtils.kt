/*
 * Extension that sets a bold span and a relative-size span over the first str.length characters of
 * the receiver and returns the receiver for chaining; callers pass the receiver's own text as str.
 */
package com.selritec.earphone.ui.menu

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

fun SpannableString.scale(str: String, scale: Float): SpannableString {
    this.setSpan(StyleSpan(Typeface.BOLD), 0, str.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    this.setSpan(
        RelativeSizeSpan(scale), 0, str.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
