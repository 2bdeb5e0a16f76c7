/*
 * Square container: measuring reuses the width spec for the height.
 */
package com.selritec.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** RelativeLayout as tall as it is wide. */
class SquareRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is dropped, so children are measured against the width in both
        // directions.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
