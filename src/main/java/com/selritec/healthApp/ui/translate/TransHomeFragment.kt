/*
 * Controls the button that opens translation. Logged-out users go to login, non-members see a
 * membership prompt and members go to the main screen. Each onStart clears the membership flag
 * and, when logged in, asks TransHomeViewModel for member detail. The observer in observeData sets
 * the flag when a result with status IN_EFFECT arrives, and the click handler reads it.
 */
package com.selritec.healthApp.ui.translate

import android.os.Bundle
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.UserManager
import com.selritec.data.router.AppRouter
import com.selritec.data.router.PersonalRouter
import com.selritec.healthApp.databinding.FragmentTransHomeBinding

/**
 *
 * @Description: 翻译主页
 */
class TransHomeFragment: BaseVMFragment<FragmentTransHomeBinding,TransHomeViewModel>(){

    companion object {
        @JvmStatic
        fun newInstance(): TransHomeFragment {
            val args = Bundle()
            val fragment = TransHomeFragment()

            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Read by the click handler; until the fetch started in onStart returns an IN_EFFECT result, a
     * tap shows the membership prompt.
     */
    private var userIsMember = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun observeData() {
        super.observeData()
        mViewModel.userIsMember.observe(viewLifecycleOwner){
            // A null result or any other status leaves the flag unchanged; only the reset in
            // onStart clears it.
            if (it != null && it.status == "IN_EFFECT") {
                userIsMember = true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Cleared before each fetch so a membership seen on an earlier start does not carry over.
        userIsMember = false
        if (UserManager.isLogin()) {
            mViewModel.getMemberDetail()
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.tvOpenTrans.clickNoRepeat {
            if (UserManager.isLogin()) {
                if (userIsMember) {
                    AppRouter.startMain(0)
                } else {
                    activeMembership()
                }
            } else {
                AppRouter.startLogin()
            }
        }
    }

    /**
     * 开通会员弹窗
     */
    private fun activeMembership() {
        // 会员弹窗
        val builder = AlertPop.Builder(mActivity).apply {
            setTitle("温馨提示")
            setMsg("智能翻译为会员功能，请开通会员使用")
            setPositiveButtonText("去开通")
            setNegativeButtonText("取消")
            setPositiveButtonListener {
                // 去开通
                PersonalRouter.toActiveMembership()
            }
            setNegativeButtonListener {

            }
        }
        builder.build().showPop()
    }
}
