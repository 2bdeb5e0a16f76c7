/*
 * Compound view that inflates layout_transfer_item into itself and fills it from XML attributes:
 * an optional background resource for the root and two lines of text.
 */
package com.selritec.recordtrans.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selritec.recordtrans.R
import com.selritec.recordtrans.databinding.LayoutTransferItemBinding

class TransferHomeItemLayout(ctx: Context, attr: AttributeSet?) : ConstraintLayout(ctx, attr) {
    /**
     * View.inflate with this as root attaches the layout as children, and the binding wraps the
     * returned view. Because this initializer runs before init, the binding is ready when
     * attributes are applied.
     */
    val binding = LayoutTransferItemBinding.bind(View.inflate(ctx, R.layout.layout_transfer_item, this))
    init {
        ctx.obtainStyledAttributes(attr, R.styleable.TransferHomeItemLayout).run {
            val bgRes = getResourceId(R.styleable.TransferHomeItemLayout_bgRes, -1)
            val text1 = getString(R.styleable.TransferHomeItemLayout_text1)
            val text2 = getString(R.styleable.TransferHomeItemLayout_text2)
            // -1 is the default passed to getResourceId, so the root keeps its layout background
            // when bgRes is absent.
            if (bgRes != -1) {
                binding.clRecordTransferRoot.setBackgroundResource(bgRes)
            }
            // A missing text attribute makes getString return null, leaving that TextView empty.
            binding.tvLineOne.text = text1
            binding.tvLineTwo.text = text2
            // Releases the TypedArray after all three values have been read.
            this.recycle()
        }
    }
}
