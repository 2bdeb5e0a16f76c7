/*
 * Retrofit suspend declarations for reading, creating, updating, deleting and validating person
 * records. Every call except sendCaptcha wraps its payload in EncryptData; sendCaptcha posts a
 * plain SendCodeReq.
 */
package com.selritec.healthApp.repository.network.api

import com.selritec.healthApp.repository.model.AddPersonRsp
import com.selritec.healthApp.repository.model.EncryptData
import com.selritec.healthApp.repository.model.PersonInfoBean
import com.selritec.healthApp.repository.model.SendCodeReq
import com.selritec.healthApp.repository.model.SendCodeRsq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Relative paths without a leading slash, so they resolve beneath the base URL that personsApi
 * supplies.
 */
interface PersonsApi {

    @POST("wechat/getPerson")
    suspend fun getPerson(@Body data: EncryptData): String

    /**
     * Returns a mutable list, so callers can edit the fetched persons in place.
     */
    @POST("wechat/vaccinePersons")
    suspend fun getPersons(@Body data: EncryptData): MutableList<PersonInfoBean>

    @POST("wechat/createPerson")
    suspend fun savePerson(@Body data: EncryptData): AddPersonRsp


    @POST("wechat/updatePerson")
    suspend fun updatePerson(@Body data: EncryptData): PersonInfoBean // return updated one, person info

    @POST("wechat/updatePersonByCaptcha")
    suspend fun updateMyInfo(@Body data: EncryptData): PersonInfoBean

    @POST("wechat/sendCaptcha")
    suspend fun sendCaptcha(@Body req: SendCodeReq): SendCodeRsq

    @POST("wechat/deletePersonRelation")
    suspend fun deletePerson(@Body data: EncryptData): Any

    /**
     * Sends the card number inside EncryptData and gets a String reply.
     */
    @POST("wechat/cardNumberCheck")
    suspend fun checkCardNo(@Body data: EncryptData): String

}
