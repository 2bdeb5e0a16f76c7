/*
 * Keeps the signed-in user as observable state backed by SpUtil, loading the stored user when the
 * object is first used and registering itself to handle network error code -7. saveLoginInfo
 * writes the token and user to storage and then to the LiveData; logout clears both and the
 * LocalDataUtils cache before routing to the main and login screens. Login status comes from the
 * stored token alone, not from the user value.
 */
package com.selritec.data

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.selritec.base.ActivityManager
import com.selritec.base.network.NetExceptionHandler
import com.selritec.base.network.registerNetExceptionHandler
import com.selritec.common.network.ApiException
import com.selritec.data.event.Events
import com.selritec.data.model.LoginRsp
import com.selritec.data.model.UserBean
import com.selritec.data.router.AppRouter
import com.selritec.data.sp.SpUtil

object UserManager : NetExceptionHandler {

    val user = MutableLiveData<UserBean?>()

    init {
        //从SP中获取用户信息，如果SP中没有用户信息，则用户未登录或者已退出登录
        user.value = SpUtil.getUser()

        // Pairs with handle below, which logs out when an ApiException carries this code.
        registerNetExceptionHandler(-7, this)
    }

    fun isLogin(): Boolean {
        val token = SpUtil.getToken()
        // A null, empty or whitespace-only token counts as logged out.
        return !token.isNullOrBlank()
    }

    fun logout(context: Activity) {
        clearLoginInfo()
        // From MainActivity, a home event is posted instead of starting main again.
        if (context.javaClass.name.contains("MainActivity")) {
            Events.goHomeEvent.post(0)
        } else {
            AppRouter.startMain()
        }
        AppRouter.startLogin()
    }

    fun saveLoginInfo(data: LoginRsp) {
        SpUtil.setToken(data.token)
        SpUtil.setUser(data.accountInfo)
        // MutableLiveData.value must be set on the main thread, so callers of this and logout run
        // there.
        user.value = data.accountInfo
    }

    private fun clearLoginInfo() {
        user.value = null
        SpUtil.setUser(null)
        SpUtil.setToken(null)
        LocalDataUtils.clearCache()
    }

    fun isCompleteUserInfo(): Boolean {
        return !TextUtils.isEmpty(LocalDataUtils.myName) && !TextUtils.isEmpty(LocalDataUtils.myPhone)
                && !TextUtils.isEmpty(LocalDataUtils.myCardType) && !TextUtils.isEmpty(LocalDataUtils.myCardNumber)
    }

    override fun handle(e: ApiException): Boolean {
        if (e.errorCode == -7) {
            ActivityManager.currentActivity?.let {
                logout(it)
            }
        }
        // Returns true for every exception, including codes other than -7.
        return true
    }

}
