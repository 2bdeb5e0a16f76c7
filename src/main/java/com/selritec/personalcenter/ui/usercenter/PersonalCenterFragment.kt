/*
 * Shows the personal-center screen, switching its views between a logged-in and a logged-out
 * layout and sending taps to login, settings, membership and trial-card screens. checkShow runs
 * from init and again on every onResume, so coming back from login or another screen re-queries
 * the account and VIP state through the view model. observeData binds the view model's shared
 * LiveData (trial package, member status, remaining duration, user info) to the badge, trial icon,
 * remaining-time label and name and phone fields. Most taps check UserManager.isLogin() first and
 * route logged-out users to login.
 */
package com.selritec.personalcenter.ui.usercenter

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jump
import com.selritec.base.util.showToast
import com.selritec.data.UserManager
import com.selritec.data.livedata.SaiCardLiveData
import com.selritec.data.router.AppRouter
import com.selritec.data.router.WritingRouter
import com.selritec.personalcenter.ExperienceRollPop
import com.selritec.personalcenter.databinding.PersonalFragmentPersonalCenterBinding
import com.selritec.personalcenter.ui.membercode.MemberCodeActivity
import com.selritec.personalcenter.ui.vip.VipActivity

@Route(path = "/personal/center")
class PersonalCenterFragment :
    BaseVMFragment<PersonalFragmentPersonalCenterBinding, PersonalCenterViewModel>() {
    /**
     * Built lazily so requireContext() is only called after the fragment is attached; the same
     * popup instance is reused for every show.
     */
    private val experienceRollPop by lazy { ExperienceRollPop(requireContext()) }

    override fun init() {
        // The badge starts disabled, so it only looks active once memberStatus reports
        // VALID_MEMBER.
        mBinding.ivVipState.isEnabled = false
        checkShow()
    }

    override fun onResume() {
        super.onResume()
        checkShow()
    }

    private fun checkShow() {
        // The logged-in branch only shows views and starts queries; name, phone, trial icon and
        // remaining time are filled in later by the observers when the results arrive.
        if (UserManager.isLogin()) {
            mViewModel.queryAccountByUserId()
            mViewModel.refreshVIpState()
            mBinding.rlTransSet.visibility = View.VISIBLE
            mBinding.ivMember.visibility = View.VISIBLE
            mBinding.ivVipState.visibility = View.VISIBLE
            mBinding.ivPersonalSetEdit.visibility = View.VISIBLE
        } else {
            mBinding.rlTransSet.visibility = View.GONE
            // The userInfo observer writes nothing while logged out, so these placeholder texts
            // stay in place.
            mBinding.tvPersonalSetName.text = "未登录"
            mBinding.tvPersonalSetPhone.text = "去登录"
            // Logged-out users always see the trial icon, and tapping it leads to login; for
            // logged-in users oneDayPackage decides whether it shows.
            mBinding.ivOnTrial.visibility = View.VISIBLE
            mBinding.ivMember.visibility = View.VISIBLE
            mBinding.ivVipState.visibility = View.GONE
            mBinding.tvSaiCardRemain.visibility = View.GONE
            mBinding.ivPersonalSetEdit.visibility = View.GONE
        }
    }

    override fun initClick() {
        //编辑
        mBinding.ivPersonalSetEdit.clickNoRepeat {
            AppRouter.toAddPerson()
        }
        //意见反馈跳转
        mBinding.rlTransFaceback.clickNoRepeat {
            AppRouter.startFeedback()
        }
        //设置
        mBinding.rlTransSet.clickNoRepeat {
            // The same route is used with a different key string to pick which settings page
            // opens.
            AppRouter.toPersonCenter("APP_MINE_SETTING_SETTING")
        }
        //关于我们
        mBinding.rlTransAboutus.clickNoRepeat {
            AppRouter.toPersonCenter("APP_MINE_SETTING_ABOUT")
        }
        //服务协议
        mBinding.rlTransUserAgreement.clickNoRepeat {
            AppRouter.toPersonCenter("APP_MINE_SETTING_AGREEMENT")
        }
        //个人转写
        mBinding.rlPurchaseWriting.clickNoRepeat {
            if (UserManager.isLogin()) WritingRouter.startMyWriting()
            else AppRouter.startLogin()
        }
        //游客登录
        mBinding.tvPersonalSetName.clickNoRepeat {
            // The name and phone texts act as login links only while logged out; once logged in,
            // tapping them does nothing.
            if (!UserManager.isLogin()) AppRouter.startLogin()
        }
        //用户登录
        mBinding.tvPersonalSetPhone.clickNoRepeat {
            if (!UserManager.isLogin()) AppRouter.startLogin()
        }
        //会员
        mBinding.ivMember.clickNoRepeat {

            if (UserManager.isLogin()) jump(VipActivity::class.java)
            else AppRouter.startLogin()
        }
        //体验卡
        mBinding.ivOnTrial.clickNoRepeat {
            if (UserManager.isLogin()) showExperienceRollPop()
            else AppRouter.startLogin()
        }
        mBinding.rlSaicardBenefit.clickNoRepeat {
            if (UserManager.isLogin()) jump(VipActivity::class.java)
            else AppRouter.startLogin()
        }
        mBinding.rlMemberRedeemCode.clickNoRepeat {
            if (UserManager.isLogin()) jump(MemberCodeActivity::class.java)
            else AppRouter.startLogin()
        }
    }

    private fun showExperienceRollPop() {
        // The callback is reassigned on every show; each time the popup invokes it, a new
        // subscribeTryPackage request is observed, and the toast only appears when it emits true.
        experienceRollPop.confirmCallback = {
            mViewModel.subscribeTryPackage().observe(viewLifecycleOwner) {
                if (it == true) showToast("领取成功")
            }
        }

        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .autoFocusEditText(false)
            .atView(mBinding.guideline)
            .isCenterHorizontal(true)
            .asCustom(experienceRollPop).show()

    }

    override fun observeData() {
        PersonalCenterViewModel.oneDayPackage.observe(viewLifecycleOwner) {
            if (it) mBinding.ivOnTrial.visibility = View.VISIBLE
            else mBinding.ivOnTrial.visibility = View.GONE
        }

        PersonalCenterViewModel.memberStatus.observe(viewLifecycleOwner) {
            //未开通不显示，已开通显示
            mBinding.ivVipState.visibility = if (it == "NON_MEMBER") View.GONE else View.VISIBLE
            //然后是已过期或者有效期内判断
            mBinding.ivVipState.isEnabled = it == "VALID_MEMBER"


        }

        PersonalCenterViewModel.validDuration.observe(viewLifecycleOwner) {
            // A null or empty duration such as "" hides the label; any other value is shown after
            // the fixed prefix.
            if (it.isNullOrEmpty()) mBinding.tvSaiCardRemain.visibility = View.GONE
            else {
                mBinding.tvSaiCardRemain.visibility = View.VISIBLE
                mBinding.tvSaiCardRemain.text = "剩余翻译/转写时长：${it}"
            }

        }

        SaiCardLiveData.observe(this) {
        }

        PersonalCenterViewModel.userInfo.observe(this) {
            // When logged out or when the info is null the update is ignored; a null or empty
            // nickname falls back to a default display name.
            if (UserManager.isLogin()) if (it != null) {
                mBinding.tvPersonalSetName.text =
                    if (it.nickname.isNullOrEmpty()) "声智用户" else it.nickname
                mBinding.tvPersonalSetPhone.text = it.phone
            }

        }
    }
}
