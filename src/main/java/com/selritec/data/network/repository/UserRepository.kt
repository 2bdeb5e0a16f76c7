/*
 * Wraps the SMS, account and membership APIs behind suspend calls, for code that runs in
 * coroutines. Calls on the current account read the user id from the stored user in SpUtil and
 * fall back to an empty string, so a user should be logged in first. closeAccount and
 * getMemberDetail take the id as an argument instead. Each call returns the API result unchanged,
 * and since nothing here catches, any network error reaches the caller.
 */
package com.selritec.data.network.repository

import com.selritec.data.model.CountryBean
import com.selritec.data.model.LoginRsp
import com.selritec.data.model.MemberBean
import com.selritec.data.model.PersonCenterBean
import com.selritec.data.model.SendCodeRsp
import com.selritec.data.network.api.smsApi
import com.selritec.data.network.api.uniaccountApi
import com.selritec.data.network.api.uniaccountForAiApi
import com.selritec.data.sp.SpUtil

object UserRepository {

    /**
     * The country code defaults to +86 when the caller gives none; the keys differ from those that
     * login sends.
     */
    suspend fun sendVerificationCode(phone: String,code:String="+86"): SendCodeRsp {
        return smsApi.sendVerificationCode(mapOf("phone_number" to phone,"country_code" to code))
    }

    /**
     * Sends the phone number, the verification code and the country code, then returns the login
     * response unchanged.
     */
    suspend fun login(phone: String, code: String,countryCode:String): LoginRsp {
        val map = mapOf("phone" to phone, "verifyCode" to code,"countryCode" to countryCode)
        return uniaccountApi.login(map)
    }

    suspend fun updateNickName(nickname: String): Any {
        val userId = SpUtil.getUser()?.userId?:""
        val map = mapOf(
            "nickname" to nickname,
            "userId" to userId
        )
        return uniaccountApi.updateAccount(map)
    }

    /**
     * Sends personName under the nickname key, through the same endpoint that updateNickName uses.
     */
    suspend fun updateAccount(cardNumber:String, cardType: String, personName:String): Any {
        val userId = SpUtil.getUser()?.userId?:""
        val map = mapOf(
            "nickname" to personName,
            "userId" to userId
        )
        return uniaccountApi.updateAccount(map)
    }

    suspend fun queryAccountByUserId(): PersonCenterBean {
        val userId = SpUtil.getUser()?.userId?:""
        return uniaccountApi.queryAccountByUserId(userId)
    }

    /**
     * Uses the id the caller passes rather than the stored user's id.
     */
    suspend fun closeAccount(userId: String): Any {
        return uniaccountApi.closeAccount(userId)
    }

    suspend fun changePhone(phone: String, code: String): Any {

        val userId = SpUtil.getUser()?.userId?:""
        val map = mapOf(
            "phoneNumber" to phone,
            "verifyCode" to code,
            "userId" to userId
        )

        return uniaccountApi.changePhone(
            map
        )
    }

    suspend fun getAreaCode(): MutableList<CountryBean> {
        return uniaccountApi.getAreaCode()
    }

    /**
     * Uses a different API client from the other account calls.
     */
    suspend fun getMemberDetail(userId:String): MemberBean {
        return uniaccountForAiApi.getMemberDetail(userId)
    }
    /**
     * 校验会员
     */
    suspend fun validMember():Boolean{
        val userId = SpUtil.getUser()?.userId ?: ""
        return uniaccountApi.validMember(userId)
    }
}
