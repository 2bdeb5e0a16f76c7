/*
 * Sends audio files for speech recognition and text for translation through
 * AudioTranslateRepository, each inside an rxHttpRequest block. Each result, or a failure marker,
 * goes into that call's own UnPeekLiveData for observers.
 */
package com.selritec.microphone.ui.fragment

import android.app.Application
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.TextTranslateBean
import com.selritec.data.network.repository.AudioTranslateRepository
import java.io.File

class AudioSpeakTranslateViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Holds the recognized content, or the Int -1 when the request fails; the Any type lets both
     * share one field.
     */
    val audioFileContentData = UnPeekLiveData<Any>()
    /**
     * Holds the translation result, or the String "-1" on failure, unlike the Int marker used for
     * recognition.
     */
    val textTranslateData = UnPeekLiveData<Any>()

    /**
     *  从网络端获取识别到的 语音内容
     * @param files
     */
    fun getAudioFileToText(files: List<File>) {
        rxHttpRequest {
            onRequest = {
                audioFileContentData.value = AudioTranslateRepository.getAudioFileToText(files)
            }
            onError = {
                audioFileContentData.value = -1
            }
        }
    }


    /**
     *  文本 将其翻译
     * @param  sourceLg  原始语言 type
     * @param  targetLg  需要翻译成的 语言 type
     */
    fun getTextTranslateInfo(
        text: String,
        sourceLg: String = "zh",
        targetLg: String = "en"
    ) {
        rxHttpRequest {
            // Text and language codes, which default to zh into en, are sent together as one
            // TextTranslateBean.
            onRequest = {
                val textTranslateBean: TextTranslateBean = TextTranslateBean(text, sourceLg, targetLg)
                textTranslateData.value = AudioTranslateRepository.getTextTranslateInfo(textTranslateBean)
            }
            loadingType = 1
            onError = {
                textTranslateData.value = "-1"
            }
        }
    }
}
