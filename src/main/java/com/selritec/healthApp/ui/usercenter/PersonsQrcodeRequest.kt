/*
 * Runs loadPersonQrcodes as the onRequest body of an rxHttpRequest, with loadingType 1.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.base.network.rxHttpRequest
import com.selritec.data.model.PersonQrcodeInfoBean

internal fun UserViewModel.personsQrcodeRequest(
    personQrInfos: ArrayList<PersonQrcodeInfoBean>
) = rxHttpRequest {
    onRequest = { loadPersonQrcodes(personQrInfos) }
    loadingType = 1
}
