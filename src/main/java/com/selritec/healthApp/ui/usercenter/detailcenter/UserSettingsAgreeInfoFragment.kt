/*
 * Lists the agreement documents: each row navigates from the agreement destination to one document
 * destination through safeNavigate, and the back arrow defers to the activity's back handling. It
 * keeps no state of its own.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import androidx.navigation.fragment.findNavController
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.common.ext.safeNavigate
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserAgreeInfoBinding

class UserSettingsAgreeInfoFragment :
    BaseVMFragment<AppFragmentUserAgreeInfoBinding, BaseViewModel>() {
    override fun init() {
        mBinding.title.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // All four rows pass inspection_user_agree as the source id and differ only in the target,
        // and each uses clickNoRepeat to filter repeated taps; a new document row follows the same
        // pattern.
        mBinding.userNeedKnow.clickNoRepeat {
            findNavController().safeNavigate(
                R.id.inspection_user_agree,
                R.id.inspection_user_need_know
            )
        }
        mBinding.privacyPolicy.clickNoRepeat {
            findNavController().safeNavigate(
                R.id.inspection_user_agree,
                R.id.inspection_user_privacy_policy
            )
        }
        mBinding.rechargeProtocol.clickNoRepeat {
            findNavController().safeNavigate(
                R.id.inspection_user_agree,
                R.id.inspection_user_recharge_protocol
            )
        }

        mBinding.thirdPartyInformationSharingLayout.clickNoRepeat {
            findNavController().safeNavigate(
                R.id.inspection_user_agree,
                R.id.inspection_third_party_information_sharing
            )
        }
    }
}
