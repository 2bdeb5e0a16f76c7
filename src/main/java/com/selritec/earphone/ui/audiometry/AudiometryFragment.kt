/*
 * Shows the hearing-test entry screen. The test button opens AudiometryTipPop only when all three
 * condition checkboxes are ticked; otherwise a toast asks the user to tick them. A second button
 * opens AuditoryEvaluateActivity.
 */
package com.selritec.earphone.ui.audiometry

import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jump
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.earphone.databinding.EarphoneFragmentAudiometryBinding
import com.selritec.earphone.ui.audiometry.evaluate.AuditoryEvaluateActivity
import com.selritec.earphone.widget.AudiometryTipPop

/**
 * 听测频道
 */
class AudiometryFragment : BaseVMFragment<EarphoneFragmentAudiometryBinding, BaseViewModel>() {
    override fun initClick() {
        super.initClick()

        mBinding.tvAudiometry.clickNoRepeat {
            val cb1 = mBinding.cbCondition1.isChecked
            val cb2 = mBinding.cbCondition2.isChecked
            val cb3 = mBinding.cbCondition3.isChecked
            // All three boxes must be checked: with two of three ticked, the click falls through
            // to the toast and no popup opens.
            if (cb1 && cb2 && cb3) {
                AudiometryTipPop(mActivity).showPop()
            } else {
                showToast("请确保准备就绪，并勾选上述三个选项")
            }
        }

        mBinding.tvByTestData.clickNoRepeat {
            jump(AuditoryEvaluateActivity::class.java)
        }
    }
}
