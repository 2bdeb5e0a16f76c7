/*
 * Shows a feedback form with a live character counter and a submit button. Typing updates the
 * counter, and pressing submit with blank text shows a prompt and stops there. Otherwise, within
 * the activity's lifecycle scope, a loading indicator is shown, a success toast appears, the
 * indicator is dismissed and the screen closes.
 */
package com.selritec.healthApp.ui.usercenter.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showToast
import com.selritec.healthApp.databinding.AppActivityFeedbackBinding

/**
 * 描述：意见反馈
 */
@Route(path = "/app/feedback")
class FeedbackActivity : BaseVMActivity<AppActivityFeedbackBinding, BaseViewModel>() {

    override fun init() {
        super.init()
        setTitle("意见反馈")

        mBinding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit. A null Editable counts as 0, and 12 characters show as
            // "12/500"; the 500 is only displayed text here.
            override fun afterTextChanged(s: Editable?) {
                val len = s?.length ?: 0
                mBinding.tvCount.text = "$len/500"
            }
        })

        mBinding.tvSubmit.clickNoRepeat {
            val msg = mBinding.etMsg.text.toString()
                .takeIf {
                    if (it.isBlank()) {
                        showToast("请输入反馈内容"); false
                    } else true
                }
                ?: return@clickNoRepeat

            // The block runs only while the lifecycle is at least CREATED. Its order is loading
            // shown, toast, loading dismissed, then finish().
            lifecycleScope.launchWhenCreated {
                showLoading()
                showToast("反馈成功")
                dismissLoading()
                finish()
            }

        }
    }

}
