/*
 * Confirmation screen for closing the account: the button calls
 * CloseAccountViewModel.closeAccount, and when closeAccountLD emits, the fragment logs the user
 * out through UserManager and then opens LoginActivity.
 */
package com.selritec.healthApp.ui.usercenter.closeaccount

import android.content.Intent
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.observe
import com.selritec.base.util.showToast
import com.selritec.data.UserManager
import com.selritec.healthApp.databinding.AppFragmentUserSettingsCancleAccountSureBinding
import com.selritec.healthApp.ui.login.LoginActivity

/**
 * 个人中心-注销(确认)
 */
class UserSettingsCancleAccountSureFragment :
    BaseVMFragment<AppFragmentUserSettingsCancleAccountSureBinding, CloseAccountViewModel>() {
    override fun init() {
        mBinding.title.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        mBinding.sureCancleAccount.clickNoRepeat {
            mViewModel.closeAccount()
        }
    }

    override fun observeData() {
        super.observeData()
        // The handler ignores the Boolean value, so any value posted to closeAccountLD triggers
        // logout; the view model only ever posts true.
        observe(
            mViewModel.closeAccountLD
        ) {
            showToast("注销成功")
            UserManager.logout(mActivity)
            startActivity(Intent(mActivity, LoginActivity::class.java))
        }
    }

}
