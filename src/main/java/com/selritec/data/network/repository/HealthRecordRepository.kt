/*
 * Talks to the health translation backend, which needs no login, in two styles. Suspend API calls
 * send multipart forms or plain parameters, while blocking OkHttp calls built by hand handle
 * text-to-speech and streamed transcription. The streamed call reads the response line by line and
 * fills one working HealthRecordTranslationBean from keyword-tagged lines. After each text update
 * it posts a copy to the shared translationStreamEvent channel, so observers see partial results
 * as they arrive. The blocking calls run on the calling thread, so they need to be made off the
 * main thread.
 */
package com.selritec.data.network.repository

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.selritec.base.util.Base64FileUtil
import com.selritec.base.util.toJson
import com.selritec.data.model.HealthCountryBean
import com.selritec.data.model.HealthRecordSendResultBean
import com.selritec.data.model.HealthRecordTransferTextResultBean
import com.selritec.data.model.HealthRecordTranslationBean
import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig
import com.selritec.data.network.api.getUnNeedLoginForHealthApi
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

object HealthRecordRepository {


    /**
     * Shared LiveEventBus channel under the key "healthRecordTranslationBean".
     * getTranscriptionsStream posts each partial result into it.
     */
    val translationStreamEvent: Observable<HealthRecordTranslationBean> =
        LiveEventBus.get("healthRecordTranslationBean")


    suspend fun getAudioFileToText(
        file: File,
        srcLanguage: String? = null,
        destLanguage: String,
        currentSrcLanguage: String = "",
        currentDescLanguage: String = "",
        duration: String
    ): HealthRecordTranslationBean {
        // Null or empty optional values are sent as empty form fields rather than left out, so the
        // server always receives all six parts, with the file last.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("srcLanguage", if (srcLanguage.isNullOrEmpty()) "" else srcLanguage)
            .addFormDataPart("destLanguage", destLanguage)
            .addFormDataPart("prevSrcLanguage", if (currentSrcLanguage.isNullOrEmpty()) "" else currentSrcLanguage)
            .addFormDataPart("prevDestLanguage", if (currentDescLanguage.isNullOrEmpty()) "" else currentDescLanguage)
            .addFormDataPart("duration", if (duration.isNullOrEmpty()) "" else duration)
            .addFormDataPart("file", file.name, requestBody)
        return getUnNeedLoginForHealthApi().getAudioFileToText(
            builder.build().parts
        )
    }

    suspend fun sendAudioFile(
        file: File,
        duration: String,
        languageCode: String,
        isDiscriminateRole: String,
        isBoost: String,
        occasion: String,
        domain: String
    ): HealthRecordSendResultBean {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Flags such as isBoost travel as strings exactly as the caller passes them; only the file
        // part carries a filename.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("duration", duration)
            .addFormDataPart("languageCode", languageCode)
            .addFormDataPart("isDiscriminateRole", isDiscriminateRole)
            .addFormDataPart("isBoost", isBoost)
            .addFormDataPart("occasion", occasion)
            .addFormDataPart("domain", domain)
            .addFormDataPart("file", file.name, requestBody)
        return getUnNeedLoginForHealthApi().sendAudioFile(
            builder.build().parts
        )
    }


    val okHttpClient = HttpManager.getClient(
        "client_type_no_login"
    )
    /**
     * newBuilder keeps the long client's connection pool and dispatcher but raises the connect and
     * read timeouts to 300 seconds, so a transcription stream that pauses between lines is not cut
     * off.
     */
    val okHttpLongClient = HttpManager.getLongClient(
        "client_type_default"
    ).newBuilder()
        .connectTimeout(300, TimeUnit.SECONDS)
        .readTimeout(300, TimeUnit.SECONDS)
        .build()
    var mCurrentIndex = 0

    @Throws(IOException::class)
    fun getTtsFile(ttsText:String,savePath:String):File?{
        // Gson turns this bean into a request body of the form {"text": ttsText}.
        val testBean = TestBean(ttsText)
        val static_requestJson = Gson().toJson(testBean)

        val static_request = Request.Builder()
            .url(URLConfig.healthAzeroUrl + "translate/azerospeech/tts/stream")
            .post(
                static_requestJson!!.toRequestBody(
                    "application/json;charset=UTF-8".toMediaTypeOrNull()
                )
            )
            .build()

        okHttpClient.newCall(static_request).execute().use { response ->

        if (response.body != null && response.code == 200) {
            val body = response.body!!
            var audioFile: File? = null
            val inputStream = body.byteStream()
            val buffer = ByteArray(1024)
            var length = -1
            // The fixed file name means each call replaces the previous result in savePath, so a
            // caller that still needs earlier audio has to move it first.
            val path = savePath + "/" + "tts_translate.wav"
            audioFile = File(path)
            if (audioFile != null && audioFile.exists()) {
                audioFile.delete()
            }
            FileOutputStream(audioFile).use { outputStream ->
            while (inputStream.read(buffer).also { length = it } != -1) {
                outputStream.write(buffer, 0, length)
            }
            outputStream.flush()
            outputStream.close()
            }
            inputStream.close()
            return audioFile
        }
        return null
        }
    }

    /**
     * Blocks until the server closes the stream or the end marker arrives. Results are never
     * returned and come only through translationStreamEvent, and every posted bean carries
     * currentIndex so observers can match results to a request.
     */
    fun getTranscriptionsStream(
        file: File,
        srcLanguage: String? = null,
        destLanguage: String,
        currentSrcLanguage: String? = "",
        currentDescLanguage: String? = "",
        duration: String,
        currentIndex: Int
    ) {
        Timber.d("getTranscriptionsStream currentIndex=$currentIndex")
        // The whole file is Base64-encoded into memory and sent inside the JSON body, unlike the
        // multipart upload in getAudioFileToText.
        val encoded = Base64FileUtil.file2Base64(file)
        val fileBean = FileBean(encoded, srcLanguage, destLanguage, currentSrcLanguage, currentDescLanguage
                ,HttpManager.deviceId,duration)
        val static_requestJson = Gson().toJson(fileBean)
        val static_request = Request.Builder()
            .url(URLConfig.healthAzeroUrl + "translate/transcriptions/streamNew")
            .post(
                static_requestJson!!.toRequestBody(
                    "application/json;charset=UTF-8".toMediaTypeOrNull()
                )
            )
            .build()
        okHttpLongClient.newCall(static_request).execute().use { response ->
        var mCurrentTranslationBean = HealthRecordTranslationBean("", "", "", "", "", "", null, currentIndex)
        Timber.d("mCurrentTranslationBean=" + mCurrentTranslationBean.toJson())
        if (response.body != null && response.code == 200) {
            val body = response.body!!
            val inputStream = body.byteStream()
            val reader = BufferedReader(InputStreamReader(inputStream))
            while (response.isSuccessful) {
                val readLine = reader.readLine()
                Timber.d("read line data=$readLine")

                // A null line means the server closed the stream, which ends the call even without
                // the end marker.
                if (readLine == null) {
                    reader.close()
                    return
                }
                Timber.d("index2=$currentIndex")
                // The Zh check has to sit inside, because any "srcLanguageZh" line also contains
                // "srcLanguage"; destLanguage below follows the same rule.
                if (readLine.contains("srcLanguage")) {
                    if (readLine.contains("srcLanguageZh")) {
                        mCurrentTranslationBean.srcLanguageZh = getDataText(readLine)
                    } else {
                        mCurrentTranslationBean.srcLanguage = getDataText(readLine)
                    }
                }
                if (readLine.contains("destLanguage")) {
                    if (readLine.contains("destLanguageZh")) {
                        mCurrentTranslationBean.destLanguageZh = getDataText(readLine)
                    } else {
                        mCurrentTranslationBean.destLanguage = getDataText(readLine)
                    }
                }
                // translationPostIndex marks the stage for observers: 1 is raw source text, 2 is
                // refined source text and 3 is the translation. Posting a copy keeps later
                // assignments to the working bean from changing events already queued.
                if (readLine.contains("srcText")) { //原语言
                    mCurrentTranslationBean.srcText = getDataText(readLine)
                    mCurrentTranslationBean.translationPostIndex = 1
                    val translationStreamTemp =
                        mCurrentTranslationBean.copy()
                    translationStreamEvent.post(translationStreamTemp)
                }
                // Refined text overwrites srcText in place, so after stage 2 the first-pass text
                // is gone from the bean.
                if (readLine.contains("refineText")) {
                    mCurrentTranslationBean.srcText = getDataText(readLine)
                    mCurrentTranslationBean.translationPostIndex = 2
                    val translationStreamTemp =
                        mCurrentTranslationBean.copy()
                    translationStreamEvent.post(translationStreamTemp)
                }
                if (readLine.contains("destText")) {
                    mCurrentTranslationBean.destText = getDataText(readLine)
                    mCurrentTranslationBean.translationPostIndex = 3
                    val translationStreamTemp =
                        mCurrentTranslationBean.copy()
                    translationStreamEvent.post(translationStreamTemp)
                    // A destText line carrying "******" is the last line read; its text is still
                    // posted before the reader closes.
                    if (readLine.contains("******")) { //end
                        reader.close()
                        return
                    }
                }
            }
        }
        }
    }

    // Text between the first ':' and the first '$' of a stream line
    private fun getDataText(readLine: String): String {
        // For example, "srcText:hello$" gives "hello", and "a:b:c$" gives "b:c" because only the
        // first colon counts. A line with no '$', or with '$' before the first ':', gives an empty
        // string.
        return if (readLine.indexOf(":") >= 0 && readLine.indexOf("$") > readLine.indexOf(":")) {
            val textData = readLine.substring(readLine.indexOf(":") + 1, readLine.indexOf("$"))
            textData
        } else {
            ""
        }
    }


    suspend fun getLanguageByRegional(location: String): HealthCountryBean {
        return getUnNeedLoginForHealthApi().getLanguageByRegional(
            location
        )
    }

    suspend fun getTransferText(fileId: String): HealthRecordTransferTextResultBean {
        return getUnNeedLoginForHealthApi().getTransferText(fileId)
    }



    val handler: Handler = Handler(Looper.getMainLooper())


    /**
     * Gson uses these property names as JSON keys. requestId carries HttpManager.deviceId, and
     * unlike the multipart call, the previous languages go out as currentSrcLanguage and
     * currentDescLanguage.
     */
    data class FileBean(
        val fileContent: String? = "",
        val srcLanguage: String? = "",
        val destLanguage: String? = "",
        val currentSrcLanguage: String? = "",
        val currentDescLanguage: String? = "",
        val requestId: String,
        val duration: String
    )

    data class TestBean(
        val text: String
    )
}
