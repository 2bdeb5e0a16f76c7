/*
 * Wraps memberApi calls as suspend functions, adding the logged-in user's id where an endpoint
 * needs one. The id comes from UserManager.user for the effective-card, renewal and duration
 * calls, but from SpUtil.getUser for the free data package calls. A missing id makes the card and
 * renewal lookups throw, while the other calls send an empty string.
 */
package com.selritec.data.network.repository

import com.selritec.data.UserManager
import com.selritec.data.model.MemberBenefitRsp
import com.selritec.data.model.MemberStatusRsp
import com.selritec.data.model.SelritecCardBean
import com.selritec.data.network.api.memberApi
import com.selritec.data.sp.SpUtil

object MemberRepository {
    //获取生效的会员信息
    suspend fun getInEffectFirst(): SelritecCardBean {
        // Throws IllegalArgumentException before any request is made when no user is loaded;
        // getAllMemberOrder does the same.
        val userId = UserManager.user.value?.userId ?: throw IllegalArgumentException("userId cannot be null")
        return memberApi.getInEffectFirst(userId)
    }

    //会员续费列表
    suspend fun getAllMemberOrder(): List<SelritecCardBean> {
        val userId = UserManager.user.value?.userId ?: throw IllegalArgumentException("userId cannot be null")
        return memberApi.getAllMemberOrder(userId)
    }

    //权益对比
    suspend fun queryRightsCompare(packageType: String): MemberBenefitRsp {
        return memberApi.queryRightsCompare(packageType)
    }

    //获取会员有效时长
    suspend fun getVaildDuration(): String {
        // Unlike getInEffectFirst, a missing user does not throw here; the request goes out with
        // an empty userId.
        val userId = UserManager.user.value?.userId ?: ""
        return memberApi.getVaildDuration(userId)
    }

    //判断会员是否生效中
    suspend fun isEffectiveDuration(): Boolean {
        return memberApi.isEffectiveDuration()
    }

    /**
     * 判断是否开通了免费流量包
     */
    suspend fun getOneDataPackage(): Boolean {
        val uid = SpUtil.getUser()?.userId ?: ""
        return memberApi.getTryPackageInfo(uid)
    }

    //开通免费流量包
    suspend fun subscribeOneDataPackage(): Boolean {
        val uid = SpUtil.getUser()?.userId ?: ""
        memberApi.subscribeOneDataPackage(uid)
        // Returns true whenever the subscribe call returns without throwing; its response is
        // ignored, and failures reach the caller only as exceptions.
        return true
    }

    //获取会员状态
    suspend fun getMemberStatus(): MemberStatusRsp {
        return memberApi.getMemberStatus()
    }
}
