/*
 * Sends the close-account request for the current user and reports success through closeAccountLD,
 * which the confirmation fragment observes.
 */
package com.selritec.healthApp.ui.usercenter.closeaccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.data.UserManager
import com.selritec.data.network.repository.UserRepository

class CloseAccountViewModel(app: Application) : BaseViewModel(app) {
    val closeAccountLD = MutableLiveData<Boolean>()

    fun closeAccount() {
        val userId = UserManager.user.value?.userId
        // With no user or a blank id, nothing is sent and closeAccountLD is not set.
        if (userId.isNullOrBlank()) {
            return;
        }

        rxHttpRequest {
            // closeAccountLD is set only after UserRepository.closeAccount returns, so if that
            // call throws, no value is posted.
            onRequest = {
                UserRepository.closeAccount(userId)
                showToast("注销成功")
                closeAccountLD.value = true
            }
            loadingType = 1
        }

    }
}
