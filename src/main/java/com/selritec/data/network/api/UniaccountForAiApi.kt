/*
 * Declares a single suspend call that fetches a MemberBean for the given userId, which is sent as
 * a query parameter.
 */
package com.selritec.data.network.api

import com.selritec.data.model.MemberBean
import retrofit2.http.GET
import retrofit2.http.Query

interface UniaccountForAiApi {

    /**
     * 会员权益查询
     */
    @GET("member/getMemberDetail")
    suspend fun getMemberDetail(@Query("userId") userId: String): MemberBean

}
