/*
 * Inflates an icon-and-text row and fills it from the MineItemView XML attributes. The binding is
 * public, so callers can change the views later.
 */
package com.selritec.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.selritec.base.R
import com.selritec.base.databinding.BaseWidgetMineItemviewBinding

class MineItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: BaseWidgetMineItemviewBinding =
        BaseWidgetMineItemviewBinding.bind(inflate(context, R.layout.base_widget_mine_itemview, this))

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MineItemView).apply {
            val res = getResourceId(R.styleable.MineItemView_icon, -1)
            val text = getString(R.styleable.MineItemView_text)
            // -1 marks a missing icon attribute. In that case the icon keeps the background set by
            // its layout.
            if (res != -1) {
                binding.ivIcon.setBackgroundResource(res)
            }
            binding.tvText.text = text
            // The typed array is recycled only after every attribute has been read.
            recycle()
        }
    }
}
