/*
 * Loads personal-center data through rxHttpRequest blocks and publishes it as LiveData. Account
 * info and membership state sit in the companion object, shared by every instance, and the
 * nickname, package flag and member status are also saved through SpUtil. Subscribing and
 * refreshing both reload membership via refreshState.
 */
package com.selritec.personalcenter.ui.usercenter

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.data.model.PersonCenterBean
import com.selritec.data.model.SendCodeRsp
import com.selritec.data.network.repository.MemberRepository
import com.selritec.data.network.repository.UserRepository
import com.selritec.data.sp.SpUtil

import timber.log.Timber

class PersonalCenterViewModel(app: Application) : BaseViewModel(app) {
    /**
     * oneDayPackage starts from the persisted flag, so observers see a value before any request
     * completes.
     */
    companion object {
        val oneDayPackage: MutableLiveData<Boolean> = MutableLiveData(SpUtil.getOneDayPackageState())
        val validDuration: MutableLiveData<String> = MutableLiveData()
        val userInfo: MutableLiveData<PersonCenterBean> = MutableLiveData()
        val memberStatus: MutableLiveData<String> = MutableLiveData()
    }

    fun queryAccountByUserId() {
        Timber.d("user-test", toString())
        rxHttpRequest {
            onRequest = {
                val personCenterBean = UserRepository.queryAccountByUserId()
                SpUtil.saveNickname(personCenterBean.nickname)
                userInfo.postValue(personCenterBean)
            }
        }
    }

    val sendCaptchaLD = MutableLiveData<SendCodeRsp>()

    // 发送短信验证码
    fun sendCaptcha(phone: String) {
        rxHttpRequest {
            onRequest = {
                sendCaptchaLD.value = UserRepository.sendVerificationCode(phone)
            }
        }
    }

    /**
     * Each call returns a new LiveData, posted only after membership is reloaded; onError shows a
     * toast and posts nothing.
     */
    fun subscribeTryPackage(): LiveData<Boolean> {
        val subscribeResult = MutableLiveData<Boolean>()
        rxHttpRequest {
            onRequest = {
                val isSuccessful = MemberRepository.subscribeOneDataPackage()
                refreshState()
                subscribeResult.postValue(isSuccessful == true)
            }
            onError = {
                it.message?.let { msg -> showToast(msg) }
            }
        }
        return subscribeResult
    }

    fun refreshVIpState() {
        rxHttpRequest {
            onRequest = {
                refreshState()
            }
        }
    }

    private suspend fun refreshState() {
        val oneDayPackageState = MemberRepository.getOneDataPackage()
        // Stores true only when the repository returns exactly false; true or null give false.
        SpUtil.saveOneDayPackageState(oneDayPackageState == false)
        oneDayPackage.postValue(oneDayPackageState == false)
        // A null duration becomes an empty string.
        val duration = MemberRepository.getVaildDuration() ?: ""
        validDuration.postValue(duration)
        // These calls run one after another, so if an earlier call throws, the later values are
        // not refreshed.
        val memberStatusRsp = MemberRepository.getMemberStatus()
        SpUtil.setMemberStatus(memberStatusRsp.status)
        memberStatus.postValue(memberStatusRsp.status)
    }
}
