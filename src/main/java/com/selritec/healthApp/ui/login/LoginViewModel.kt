/*
 * Runs the two login requests inside rxHttpRequest and publishes their results to LiveData that
 * LoginActivity observes. sendCode posts every code response, while login posts only after a token
 * arrives and the login is stored.
 */
package com.selritec.healthApp.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.getResString
import com.selritec.base.util.showToast
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.model.LoginRsp
import com.selritec.data.model.SendCodeRsp
import com.selritec.data.network.repository.UserRepository
import com.selritec.healthApp.R

class LoginViewModel(app: Application) : BaseViewModel(app) {

    /**
     * 验证码
     */
    val verificationCodeLD = MutableLiveData<SendCodeRsp>()

    /**
     * 验证码唯一id
     */
    var captchaId = ""

    /**
     * 登录结果
     */
    val loginLD = MutableLiveData<LoginRsp>()

    /**
     * 发送验证码
     */
    fun sendCode(phone: String, code: String) {
        rxHttpRequest {
            onRequest = {
                val rsp = UserRepository.sendVerificationCode(phone, code)
                verificationCodeLD.value = rsp
                captchaId = rsp.expire_in
            }
            loadingType = 1
        }
    }

    /**
     * 登录
     */
    fun login(phone: String, code: String, countryCode: String) {
        rxHttpRequest {
            onRequest = {
                val rsp = UserRepository.login(phone, code, countryCode)
                if (rsp.token.isNullOrBlank()) {
                    showToast(getResString(R.string.data_login_error_token_is_null))
                } else {
                    // Login info is stored before loginLD is set, and the phone is saved without
                    // its area code.
                    UserManager.saveLoginInfo(rsp)
                    loginLD.value = rsp
                    LocalDataUtils.myPhone = phone
                }
            }
            loadingType = 1
        }
    }

}
