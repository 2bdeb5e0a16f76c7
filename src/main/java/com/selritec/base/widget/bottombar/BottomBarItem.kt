/*
 * Builder collects sizes, spacing, text style and colours; create passes it, two icon resources
 * and a title to the private constructor, which reads the settings once and stacks an icon above a
 * title. Selection state drives both views through the setSelected override, so whoever toggles
 * isSelected also swaps the icon and the title colour.
 */
package com.selritec.base.widget.bottombar

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selritec.base.R
import com.selritec.base.util.dp2px

/**
 * One tab of [BottomBarLayout]: icon over title. Selected shows the selected icon and title colour.
 */
class BottomBarItem private constructor(
    context: Context,
    builder: Builder,
    private val normalIcon: Int,
    private val selectedIcon: Int,
    title: String,
) : LinearLayout(context) {

    /**
     * Read once here, so later builder changes reach only items created afterwards.
     */
    private val normalColor = builder.titleNormalColor
    private val selectedColor = builder.titleSelectedColor
    private val icon = ImageView(context)
    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Width, height and top margin are dp counts, e.g. 24 becomes dp2px(24) pixels; the title
        // keeps its wrap size.
        addView(icon, LayoutParams(dp2px(builder.iconWidth), dp2px(builder.iconHeight)).apply {
            topMargin = dp2px(builder.marginTop)
        })
        titleView.text = title
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize.toFloat())
        // Bold is faked on the paint, keeping the current typeface.
        titleView.paint.isFakeBoldText = builder.titleTextBold
        addView(titleView)
        // Runs the override once so the normal icon and colour show before any selection.
        isSelected = false
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        icon.setImageResource(if (selected) selectedIcon else normalIcon)
        titleView.setTextColor(if (selected) selectedColor else normalColor)
    }

    /** Settings for the items it creates; one builder may create all tabs. */
    class Builder(private val context: Context) {
        internal var titleTextBold = false
        internal var titleTextSize = 12
        internal var iconWidth = 24
        internal var iconHeight = 24
        internal var marginTop = 0
        internal var titleNormalColor = Color.GRAY
        /**
         * Reads the theme colour from resources when the builder is made.
         */
        internal var titleSelectedColor = ContextCompat.getColor(context, R.color.themeColor)

        fun titleTextBold(bold: Boolean) = apply { titleTextBold = bold }
        fun titleTextSize(sp: Int) = apply { titleTextSize = sp }
        fun iconWidth(dp: Int) = apply { iconWidth = dp }
        fun iconHeight(dp: Int) = apply { iconHeight = dp }
        fun marginTop(dp: Int) = apply { marginTop = dp }
        fun titleNormalColor(color: Int) = apply { titleNormalColor = color }
        fun titleSelectedColor(color: Int) = apply { titleSelectedColor = color }

        fun create(normalIcon: Int, selectedIcon: Int, title: String) =
            BottomBarItem(context, this, normalIcon, selectedIcon, title)
    }
}
