/*
 * Shows the QR codes of the user's persons in a pager with a circle indicator, after checking
 * login and whether user info is complete. `init` either prompts for login, asks the view model
 * for the codes, or refreshes `PersonsLiveData` and then re-checks in `updatePersons`. The view
 * model signals through `personQrLD`, and a positive count builds the adapter from
 * `LocalDataUtils.personsQrcode`. A later `updateUserInfoEvent` requests the codes again.
 */
package com.selritec.healthApp.ui.userqrcode

import android.content.Intent
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.util.ViewPagerIndicatorHelper
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.data.livedata.PersonsLiveData
import com.selritec.healthApp.databinding.AppFragmentInspectionUserqrcodeBinding
import com.selritec.healthApp.ui.login.LoginActivity
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.UserViewModel

class UserQRcodeFragment: BaseVMFragment<AppFragmentInspectionUserqrcodeBinding, UserViewModel>() {
    /**
     * This is assigned only in `initPersonsQrcode`, so reading it before the first positive
     * `personQrLD` value throws.
     */
    lateinit var qrcodeItemAdapter: QrcodeItemAdapter
    /**
     * The helper is built on first use, which happens after `mBinding` exists, and it links the
     * pager to the indicator.
     */
    val indicatorHelper: ViewPagerIndicatorHelper by lazy {
        ViewPagerIndicatorHelper(mBinding.personQrcodeInfo,mBinding.magicIndicator)
    }
    override fun init() {
        if (!UserManager.isLogin()) {
            val build = AlertPop.Builder(mActivity)
                .apply {
                    setTitle("温馨提示")
                    setMsg("您还没有登录。")
                    setNegativeButtonText("取消")
                    setPositiveButtonText("去登录")
                    setPositiveButtonListener {
                         startActivity(Intent(mActivity,LoginActivity::class.java))
                    }
                    setNegativeButtonListener {
                        Events.goHomeEvent.post(0)
                    }
                }.build()
            build.showPop()
            // Returning here means nothing is requested while logged out, and the fragment does
            // not retry on its own after a login.
            return
        }
        if (UserManager.isCompleteUserInfo()){
            mViewModel.getPersonsQrcode()
        }else{
            // The persons list is reloaded first, so the completeness check in `updatePersons`
            // sees fresh data.
            PersonsLiveData.refresh {
                updatePersons()
            }
        }
    }

    private fun updatePersons(){
        if (UserManager.isCompleteUserInfo()){
            mViewModel.getPersonsQrcode()
        }else{
            val build = AlertPop.Builder(mActivity)
                .apply {
                    setTitle("温馨提示")
                    setMsg("您还没有添加人员信息，请先完善个人信息。")
                    setNegativeButtonText("取消")
                    setPositiveButtonText("确认")
                    setPositiveButtonListener {
                        AddPersonActivity.startSelf(mActivity)
                    }
                    setNegativeButtonListener {
                        // Cancelling posts 0 on `goHomeEvent`, the same action as cancelling the
                        // login prompt.
                        Events.goHomeEvent.post(0)
                    }
                }.build()
            build.showPop(false, false)
        }
    }

    override fun observeData() {
        super.observeData()
        observe(mViewModel.personQrLD){
            // A count of 0 leaves the pager as it was instead of clearing it.
            if (it>0){
                initPersonsQrcode()
            }
        }

        Events.updateUserInfoEvent.observe(this) {
            if (UserManager.isCompleteUserInfo()){
                mViewModel.getPersonsQrcode()
            }
        }
    }


    private fun initPersonsQrcode() {
        // Each positive emission replaces the adapter with a new one holding the current list.
        qrcodeItemAdapter= QrcodeItemAdapter()
        mBinding.personQrcodeInfo.adapter=qrcodeItemAdapter
        qrcodeItemAdapter.setList(LocalDataUtils.personsQrcode)
        // The indicator gets one dot per QR-code entry.
        indicatorHelper.setCircleNavigator(LocalDataUtils.personsQrcode.size)

    }



}
