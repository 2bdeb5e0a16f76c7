/*
 * Wraps faceApi calls as suspend functions that turn plain arguments into the map, multipart part
 * or request body each endpoint expects; getJobList always adds status "1".
 */
package com.selritec.healthApp.repository.network

import com.selritec.data.model.ImageBean
import com.selritec.data.model.JobBean
import com.selritec.data.model.RegisterFaceReq
import com.selritec.data.network.api.faceApi
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object FaceRepository {
    suspend fun getWorkInfo(idCard: String) {
        faceApi.getWorkInfo(mapOf("cardNumber" to idCard))
    }

    suspend fun getJobList(instId: String):List<JobBean> {
         return faceApi.getJobList(mapOf("instId" to instId, "status" to "1"))
    }

    suspend fun updateImage(path: String): ImageBean {
        val file = File(path)
        val requestFile = file.asRequestBody(MultipartBody.FORM)
        // The form field is named "file" and carries the file's own name; OkHttp reads the file
        // only when the body is written.
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return faceApi.uploadImage(part)
    }

    suspend fun registerFace(req: RegisterFaceReq) = faceApi.registerFace(req)

    suspend fun getImageUrl(name: String) = faceApi.getImageUrl(mapOf("fileName" to name))
}
