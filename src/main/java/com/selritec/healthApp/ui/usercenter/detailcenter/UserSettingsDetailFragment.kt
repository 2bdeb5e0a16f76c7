/*
 * Builds the settings sub-page of the user center. Each time the fragment resumes, it shows or
 * hides the logout and account-deletion rows to match the current login state. In init, the back
 * arrow, account deletion, user agreement, about-us and feedback rows are wired up; the logout row
 * is wired separately in initClick. Each in-graph move passes the settings destination id together
 * with the target id to safeNavigate.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.safeNavigate
import com.selritec.data.UserManager
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserSettingsBinding
import com.selritec.healthApp.ui.usercenter.feedback.FeedbackActivity

/**
 * 个人中心子页
 * 设置
 */
class UserSettingsDetailFragment : BaseVMFragment<AppFragmentUserSettingsBinding, BaseViewModel>() {

    override fun onResume() {
        super.onResume()
        // This check runs in onResume rather than once in init, so both rows follow the login
        // state whenever the screen comes back to the foreground.
        mBinding!!.exitLoginLayout.visibility = if (UserManager.isLogin()) View.VISIBLE else View.GONE
        // This is the same condition as the line above, written negated, so both rows are visible
        // only while logged in.
        mBinding!!.deleteAccount.visibility = if (!UserManager.isLogin()) View.GONE else View.VISIBLE
    }

    override fun init() {
        // The back arrow finishes the whole hosting activity instead of popping a navigation step.
        mBinding!!.title.setNavigationOnClickListener { requireActivity().finish() }
        clickNoRepeat(mBinding!!.deleteAccount) {
            findNavController().safeNavigate(
                R.id.inspection_settings,
                R.id.inspection_cancle_account
            )
        }
        clickNoRepeat(mBinding!!.userAgreement) {
            findNavController().safeNavigate(
                R.id.inspection_settings,
                R.id.inspection_user_agree
            )
        }

        clickNoRepeat(mBinding!!.aboutUs) {
            findNavController().safeNavigate(
                R.id.inspection_settings,
                R.id.inspection_user_about_us
            )
        }
        clickNoRepeat(mBinding!!.llFeedback) {
            // Feedback is a separate activity rather than a navigation destination, so it is
            // started with an Intent built on mActivity.
            startActivity(Intent(mActivity, FeedbackActivity::class.java))
        }
    }

    override fun initClick() {
        super.initClick()
        clickNoRepeat(mBinding!!.exitLoginLayout) {
            // activity?.run means no dialog is built when the fragment has no activity.
            activity?.run {
                val builder = AlertPop.Builder(this@run)
                builder.setTitle("系统提示")
                builder.setMsg("退出登录后不会删除历史数据， 下次登录依然可以使用本账号登录")
                builder.setNegativeButtonText("取消")
                builder.setPositiveButtonText("确定")
                builder.setPositiveButtonListener {
                    // Logout happens only from the positive button; no listener is set on the
                    // negative button.
                    UserManager.logout(mActivity!!)
                }
                builder.build().showPop()
            }
        }
    }

}
