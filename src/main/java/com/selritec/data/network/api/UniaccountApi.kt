/*
 * Declares the calls sent to the account server: phone login, the area-code list, phone change,
 * profile fetch and update, the membership check and account closure. Login and phone change pass
 * their maps as query parameters, while updateAccount posts its map as the request body.
 */
package com.selritec.data.network.api

import com.selritec.data.model.CountryBean
import com.selritec.data.model.LoginRsp
import com.selritec.data.model.PersonCenterBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * changePhone, updateAccount and closeAccount return Any, so callers that need a result must
 * inspect it. validMember resumes with the Boolean decoded from the response body.
 */
interface UniaccountApi {

    /**
     * 用户登录
     */
    @GET("login/phone")
    suspend fun login(@QueryMap map: Map<String, String>): LoginRsp


    /**
     * 获取区号
     */
    @GET("login/getCountryCode")
    suspend fun getAreaCode(): MutableList<CountryBean>


    /**
     * 更改手机号
     */
    @GET("account/phoneNumberChange")
    suspend fun changePhone(@QueryMap map: Map<String, String>): Any


    /**
     * 个人中心 通过
     */
    @GET("account/queryAccountByUserId")
    suspend fun queryAccountByUserId(@Query("userId") userId: String): PersonCenterBean


    /**
     * 更新个人信息
     */
    @POST("account/updateAccount")
    suspend fun updateAccount(@Body map: Map<String, String>): Any


    /**
     * 会员有效期查询
     */
    @GET("member/validMember")
    suspend fun validMember(@Query("userId") userId: String): Boolean


    /**
     * 注销接口
     */
    @GET("login/logoff")
    suspend fun closeAccount(@Query("userId") userId: String): Any


}
