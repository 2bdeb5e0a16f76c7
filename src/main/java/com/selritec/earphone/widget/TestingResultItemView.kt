/*
 * A compound row view that inflates its result-item layout into itself and exposes the view
 * binding, so callers fill the row through setData.
 */
package com.selritec.earphone.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneWidgetTestResultItemBinding

class TestingResultItemView : ConstraintLayout {
    val mBinding: EarphoneWidgetTestResultItemBinding

    constructor(context: Context) : super(context) {
        // Passing this as root attaches the inflated layout to this view and returns it, so bind
        // finds the child views inside; both constructors do the same.
        mBinding = EarphoneWidgetTestResultItemBinding.bind(
                inflate(
                        getContext(),
                        R.layout.earphone_widget_test_result_item,
                        this
                )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = EarphoneWidgetTestResultItemBinding.bind(
                inflate(
                        getContext(),
                        R.layout.earphone_widget_test_result_item,
                        this
                )
        )
    }

    /**
     * Each side's bar and label take the same number, e.g. left 25 gives progress 25 and text
     * "25db"; hz is shown as given.
     */
    fun setData(hz: String, left: Int, right: Int) {
        mBinding.tvSize.text = hz
        mBinding.pbLeft.progress = left
        mBinding.pbRight.progress = right
        mBinding.tvLeft.text = "${left}db"
        mBinding.tvRight.text = "${right}db"
    }
}
