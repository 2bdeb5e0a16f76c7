/*
 * Wraps the audio and text translation APIs in suspend calls. The audio upload turns each file
 * into a multipart part, and the text and settings calls pass straight through to the text
 * translation API.
 */
package com.selritec.data.network.repository

import com.selritec.data.model.RecordTransferSetLanguageResult
import com.selritec.data.model.RecordTransferSetSceneResult
import com.selritec.data.model.TextTranslateBean
import com.selritec.data.network.api.getAudioTranslateApi
import com.selritec.data.network.api.getTextTranslateApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object AudioTranslateRepository {

    /**
     * Every part reuses the form name "file", with the file's own name as the filename. The server
     * therefore gets them as repeated fields in list order, and an empty list sends no parts.
     */
    suspend fun getAudioFileToText(files: List<File>) : Any {
        val partList = mutableListOf<MultipartBody.Part>()
        files.forEach{
            val requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("file",
                it.name, requestBody)
            partList.add(part)
        }
        return getAudioTranslateApi().getAudioFileToText(
            partList
        )
    }
    suspend fun getTextTranslateInfo(req: TextTranslateBean): Any {
        return getTextTranslateApi().getTextTranslateInfo(
            req
        )
    }

    suspend fun getTranslateSetLanguage(): MutableList<RecordTransferSetLanguageResult> {
        return getTextTranslateApi().getTranslateSetLanguage()
    }

    suspend fun getTranslateSetScene(): RecordTransferSetSceneResult {
        return getTextTranslateApi().getTranslateSetScene()
    }

}
