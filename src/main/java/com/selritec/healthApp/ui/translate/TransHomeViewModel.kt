/*
 * Fetches the stored user's member detail and publishes it to the fragment through userIsMember,
 * posting null when the request fails.
 */
package com.selritec.healthApp.ui.translate

import android.app.Application
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.MemberBean
import com.selritec.data.network.repository.UserRepository
import com.selritec.data.sp.SpUtil

class TransHomeViewModel(app: Application): BaseViewModel(app) {
    val userIsMember = UnPeekLiveData<MemberBean?>()

    fun getMemberDetail() {
        // With no stored user, the request is made with an empty id.
        val userId = SpUtil.getUser()?.userId ?: ""
        rxHttpRequest {
            onRequest = {
                userIsMember.value = UserRepository.getMemberDetail(userId)
            }
            // The fragment's observer treats null as not a member.
            onError = {
                userIsMember.value = null
            }
        }
    }
}
