/*
 * Exposes two repository lookups, the set translation languages and the default scene result, as
 * LiveData: each getter creates a fresh MutableLiveData, starts a request through rxHttpRequest
 * whose onRequest block stores the repository result in it, and returns that LiveData at once.
 */
package com.selritec.microphone.ui.translate

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.RecordTransferSetLanguageResult
import com.selritec.data.model.RecordTransferSetSceneResult
import com.selritec.data.network.repository.AudioTranslateRepository

class AudioTranslateViewModel (app: Application) : BaseViewModel(app) {

    // 获取已设置的翻译语言
    fun getTransferSetLanguage():LiveData<MutableList<RecordTransferSetLanguageResult>> =
        MutableLiveData<MutableList<RecordTransferSetLanguageResult>>().apply {
            rxHttpRequest {
                // The returned LiveData stays empty until this block assigns the result, so
                // observers see nothing before then; every call starts its own request and gets
                // its own LiveData.
                onRequest = {
                    value = AudioTranslateRepository.getTranslateSetLanguage()
                }
            }
        }
    //获取用户默认业态、预设场景
    fun getTransferSetSceneIndustry():LiveData<RecordTransferSetSceneResult?> =
        MutableLiveData<RecordTransferSetSceneResult?>().apply {
            rxHttpRequest {
                onRequest = {
                    value = AudioTranslateRepository.getTranslateSetScene()
                }
            }
        }
}
