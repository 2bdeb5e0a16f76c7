/*
 * Declares the person record calls against URLConfig.userCenterUrl: card number check, captcha,
 * fetch, save, sync, update and delete. Most bodies are EncryptData; sendCaptcha uses SendCodeReq,
 * and syncPerson and deleteAccount use string maps. personsApi is created lazily through
 * HttpManager.
 */
package com.selritec.data.network.api

import com.selritec.base.EncryptData
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.model.PersonWithAddressBean
import com.selritec.data.model.SendCodeReq
import com.selritec.data.model.SendCodeRsq
import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig

import retrofit2.http.Body
import retrofit2.http.POST

interface PersonsApi {

    @POST("wechat/cardNumberCheck")
    suspend fun checkCardNo(@Body req: EncryptData): String

    /**
     * Marked deprecated, so callers get a compiler warning; the message points to the v2
     * updatePerson path, whose method returns Any instead of PersonInfoBean.
     */
    @POST("wechat/updatePersonByCaptcha")
    @Deprecated("替换到wechat/v2/updatePerson接口")
    suspend fun updateMyInfo(@Body req: EncryptData): PersonInfoBean

    @POST("wechat/v2/vaccinePersons")
    suspend fun getPersons(@Body req: EncryptData): List<PersonInfoBean>

    @POST("wechat/sendCaptcha")
    suspend fun sendCaptcha(@Body req: SendCodeReq): SendCodeRsq

    @POST("wechat/v2/getPerson")
    suspend fun getPerson(@Body req: EncryptData): PersonWithAddressBean

    @POST("wechat/v2/savePerson")
    suspend fun savePerson(@Body req: EncryptData): Any

    @POST("wechat/v2/syncPerson")
    suspend fun syncPerson(@Body req: Map<String, String>): Any

    @POST("wechat/v2/deletePersonRelation")
    suspend fun deletePerson(@Body req: EncryptData): Any

    @POST("wechat/v2/updatePerson")
    suspend fun updatePerson(@Body req: EncryptData): Any

    @POST("wechat/v2/deleteAccount")
    suspend fun deleteAccount(@Body req: Map<String,String>): Any
}

/**
 * Built on first read and reused after.
 */
val personsApi by lazy {
    HttpManager.createApi(PersonsApi::class.java,URLConfig.userCenterUrl)
}
