/*
 * Shows a static about-us screen; the back arrow defers to the activity's back handling, and the
 * version label comes from a fixed string in code.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.healthApp.databinding.AppFragmentUserAbousUsBinding

class UserSettingsAboutUsFragment : BaseVMFragment<AppFragmentUserAbousUsBinding, BaseViewModel>() {
    override fun init() {
        mBinding.title.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        mBinding.versionName.text = "版本号 v3.0.8"
    }
}
