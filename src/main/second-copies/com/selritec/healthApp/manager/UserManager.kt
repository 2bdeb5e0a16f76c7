/*
 * Holds the signed-in user in memory as LiveData, seeded once from SpUtil when the object first
 * loads, and writes every save or clear back to that storage. Login state is judged from the
 * in-memory token. Profile completeness is judged separately, from LocalDataUtils fields.
 */
package com.selritec.healthApp.manager

import androidx.lifecycle.MutableLiveData
import com.selritec.common.utils.Logger
import com.selritec.healthApp.repository.model.UserBean
import com.selritec.data.sp.SpUtil
import com.selritec.data.LocalDataUtils

/**
 *描述：用户管理
 */
object UserManager {
    private val user = MutableLiveData<UserBean?>()

    init {
        Logger.d("sp:${SpUtil.getUser()?.token}")
        // A stored user is loaded only when its token is non-blank; otherwise the value stays
        // null, so a saved user without a token counts as logged out.
        if (SpUtil.getUser()?.token.isNullOrBlank().not()) user.value = SpUtil.getUser()
        Logger.d("token:${user.value?.token}")
    }

    fun getUser() = user

    fun isLogin(): Boolean {
        Logger.d("spp:${SpUtil.getUser()?.token}")
        Logger.d("ss：${user.value?.token}")
        return user.value?.token.isNullOrBlank().not()
    }

    fun saveUser(user: UserBean?) {
        SpUtil.saveUser(user)
        // LiveData.value must be set on the main thread, so saveUser and clearUser need to be
        // called from there.
        this.user.value = user
    }

    fun clearUser() {
        this.user.value = null
        SpUtil.saveUser(null)
    }

    fun isCompleteUserInfo(): Boolean {
        return LocalDataUtils.myName.isNotBlank() && LocalDataUtils.myPhone.isNotBlank() &&
                LocalDataUtils.myCardType.isNotBlank() && LocalDataUtils.myCardNumber.isNotBlank()
    }
}
