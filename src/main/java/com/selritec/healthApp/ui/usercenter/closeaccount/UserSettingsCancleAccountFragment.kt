/*
 * First account-cancellation screen: the toolbar navigation button defers to the activity's back
 * handling, and the cancel text navigates to the confirmation screen through the navigation
 * action.
 */
package com.selritec.healthApp.ui.usercenter.closeaccount

import androidx.navigation.fragment.findNavController
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserSettingsCancleAccountBinding

/**
 * 个人中心-注销
 */
class UserSettingsCancleAccountFragment :
    BaseVMFragment<AppFragmentUserSettingsCancleAccountBinding, BaseViewModel>() {
    override fun init() {
        mBinding.title.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        mBinding.cancleAccountTv.clickNoRepeat {
            findNavController().navigate(R.id.action_to_cancle_account_sure)
        }
    }

}
