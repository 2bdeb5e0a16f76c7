/*
 * Opens in-app web pages: every entry point builds a fixed or query-carrying URL and passes it,
 * with an optional title, to jumpWeb, which logs the URL and starts WebActivity.
 */
package com.selritec.healthApp.util.router

import android.content.Context

import com.selritec.common.utils.Logger
import com.selritec.healthApp.AppConst
import com.selritec.healthApp.manager.UserManager
import com.selritec.healthApp.repository.model.UserBean
import com.selritec.healthApp.ui.WebActivity
import com.selritec.data.sp.SpUtil

object WebRouter {

    /**
     * 核酸地图
     */
    fun startNucleicAcidMap(context: Context) {
        // The token comes from stored preferences and the user id from UserManager's current
        // value; if either is null, the template writes the text null into the query.
        val token = SpUtil.getUser()?.token
        val userId = UserManager.getUser().value?.userid
        WebRouter.jumpWeb(
            context,
            AppConst.NUCLEIC_ACID_MAP + "?token=$token&appPlatCode=YOUR_APP_PLAT_CODE&userInfoUserId=$userId",
            "核酸地图"
        )
    }

    fun startHPVWeb(context: Context) {
        val url =
            "https://mp.weixin.qq.com/s?__biz=Mzg3NjU4MDE3Nw==&mid=2247514894&idx=1&sn=eef480cfc074f2cebcdcc3437f5c2d3c&chksm=cf32e730f8456e264ecf5b932a83369bff08501eca770bb51dcaff37a5dcad37f400833de0f7&token=1120683299&lang=zh_CN#rd"
        // No title is passed here, so WebActivity receives null.
        jumpWeb(context, url)
    }

    // 用户协议
    fun startUserProtocol(context: Context) {
        val url = "https://agreements.example/user-agreement.html"
        jumpWeb(context, url, "用户协议")
    }

    // 隐私政策
    fun startPrivacyPolicy(context: Context) {
        val url = "https://agreements.example/secret-agreement.html"
        jumpWeb(context, url, "隐私政策")
    }

    /**
     * All routes end here; title defaults to null when a caller omits it.
     */
    fun jumpWeb(context: Context, url: String, title: String? = null) {
        Logger.d("url:" + url)
        WebActivity.start(context, url, title)
    }
}
