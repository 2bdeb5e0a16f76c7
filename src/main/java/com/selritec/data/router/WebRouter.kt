/*
 * Opens web pages either in the app's own web screen through AppRouter, or in an outside browser
 * through a view Intent. The named launchers pair a fixed URL from UrlConst or AppConst with a
 * fixed page title and pass both to jumpWeb. One of them appends the stored token and user id as
 * query parameters. jumpBrowser serves the shop product link.
 */
package com.selritec.data.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selritec.common.utils.Logger
import com.selritec.data.AppConst
import com.selritec.data.UrlConst
import com.selritec.data.sp.SpUtil

object WebRouter {

    fun startNucleicAcidMap(context: Context) {
        val token = SpUtil.getToken()
        // The token, platform code, user id and page source are joined into the query string as
        // plain text.
        jumpWeb(context,
            AppConst.NUCLEIC_ACID_MAP+"?token=$token&appPlatCode=YOUR_APP_PLAT_CODE&userId=${SpUtil.getUser()?.userId}&pageFrom=szjk-app"
        ,"核酸地图")
    }

    fun startUserProtocol(context: Context) {
        jumpWeb(context, UrlConst.userAgreementUrl,"用户协议")
    }
    fun startPrivacyPolicy(context: Context) {
        jumpWeb(context, UrlConst.secretAgreementUrl,"隐私政策")
    }


    /**
     * 充值协议
     */
    fun startChargeWeb(context: Context) {
        // The second argument becomes the title shown by the in-app web screen.
        jumpWeb(context, UrlConst.chargeAgreementUrl,"小易豆充值协议")
    }
    /**
     * 发热门诊
     */
    fun startFeverClinic(context: Context) {
        jumpWeb(context, UrlConst.feverClinicUrl,"北京急诊发热门诊地图")
    }

    /**
     * 打开京东
     */
    fun startJDMall(context: Context) {
        // Unlike the other launchers, this link leaves the app and opens in an outside browser.
        jumpBrowser(context , "https://item.m.jd.com/product/10066567925125.html?&utm_source=iosapp&utm_medium=appshare&utm_campaign=t_335139774&utm_term=CopyURL&ad_od=share&utm_user=plusmember&gx=RnFsxW4IPWGKyNRP–")
    }
    /**
     * 打开内置浏览器
     */
    fun jumpWeb(context: Context, url: String,title:String?=null) {
        Logger.d("url:$url")
        // Passes the title through unchanged; a null title is stored in the bundle as null.
        AppRouter.startWebActivity(url,title)
    }

    /**
     * 打开外部浏览器
     */
    fun jumpBrowser(context: Context, url: String) {
        // The URL goes to whichever app handles ACTION_VIEW for it, and startActivity throws if no
        // such app is installed.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }
}
