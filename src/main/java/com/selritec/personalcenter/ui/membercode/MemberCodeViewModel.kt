/*
 * Turns a redeem-code request into two LiveData streams the activity observes for the result.
 */
package com.selritec.personalcenter.ui.membercode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.network.repository.OrderRepository

class MemberCodeViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The first value gets an empty string after the repository call returns, and the second gets
     * the exception message when the request fails.
     */
    fun exchange(code: String): Pair<LiveData<String>, LiveData<String>> {
        val success = MutableLiveData<String>()
        val failed = MutableLiveData<String>()
        rxHttpRequest {
            onRequest = {
                OrderRepository.exchangeMemberRedeemCode(code)
                success.value = ""
            }
            onError = { failed.value = it.message }
            loadingType = 1
        }

        return success to failed
    }
}
