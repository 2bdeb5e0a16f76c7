/*
 * Uploads log files in the background after getting an access token. updateLog launches a
 * coroutine that calls getToken once, then posts each existing file in its own multipart request.
 * getToken chooses between a full device login, a refresh, or reusing the stored token.
 * deviceLogin makes the call and overwrites the Auth persisted through LogConfig.
 */
package com.selritec.data.network.log

import com.selritec.data.model.Auth
import com.selritec.data.model.DeviceParameter
import com.selritec.data.sp.LogConfig
import com.selritec.sailog.LogUploadRepository
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

object LogRepository : LogUploadRepository {

    /**
     * Reads and writes go straight to LogConfig, so this object keeps no copy of its own.
     */
    private var auth: Auth?
        get() = LogConfig.auth
        set(value) {
            LogConfig.auth = value
        }

    override fun updateLog(
        files: List<File>?,
        productType: String,
        sn: String,
        callback: LogUploadRepository.Callback?
    ) {
        // An exception from the login or from any upload ends the remaining uploads and reports
        // error once.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable.localizedMessage)
            callback?.error()
        }
        CoroutineScope(Dispatchers.Default + handler).launch {
            val token = getToken(sn)
            files?.forEach { file ->
                if (file.exists()) {
                    val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val part =
                        MultipartBody.Part.createFormData("file", file.name, fileBody)

                    // brand and type carry the same value, and uniqueId is a fresh random UUID for
                    // each file.
                    val param = hashMapOf<String, RequestBody>(
                        "brand" to "${productType}_pro".toRequestBody("text/plain".toMediaTypeOrNull()),
                        "type" to "${productType}_pro".toRequestBody("text/plain".toMediaTypeOrNull()),
                        "uniqueId" to UUID.randomUUID().toString()
                            .toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                    logApi.uploadLog("Bearer $token", param, part)
                    // Runs only after uploadLog returns without throwing, so a failed upload keeps
                    // its file. success is reported once per uploaded file.
                    file.delete()
                    callback?.success()
                }
            }
        }
    }

    private suspend fun getToken(sn: String): String {
        // refresh_token 有效使用 refresh_token 获得token, 否则再认证
        if (auth == null || auth?.refresh_token.isNullOrBlank()) {
            // Full login when nothing is stored or the refresh token is blank.
            deviceLogin(sn, GRANT_TYPE_AUTHORIZATION_CODE, null)
        } else {
            // Refreshes once the time since requestTime reaches half of expires_in. For example,
            // with expires_in 7200, a difference of 3600 or more triggers a refresh.
            if ((System.currentTimeMillis() - auth!!.requestTime) >= auth!!.expires_in / 2) {
                deviceLogin(sn, GRANT_TYPE_REFRESH_TOKEN, auth!!.refresh_token)
            }
        }
        return auth?.access_token ?: ""
    }

    private suspend fun deviceLogin(sn: String, grantType: String, refreshToken: String?) {
        val param = DeviceParameter(
            grant_type = grantType,
            client_id = "YOUR_CLIENT_ID",
            client_secret = "YOUR_CLIENT_SECRET",
            product_id = "Selritec_APP",
            refresh_token = refreshToken,
            device_sn = sn
        )

        val res = azeroApi.deviceLogin(param)
        // A non-zero code clears the stored Auth, so getToken returns an empty token and the next
        // call does a full login.
        auth = if (res.code == 0) {
            Auth(
                res.access_token,
                res.refresh_token,
                res.token_type,
                res.expires_in,
                System.currentTimeMillis()
            )
        } else null
    }
}
