/*
 * Collects route paths and argument keys for the app's screens and starts those screens through
 * routeActivity with ARouter. Launchers that take arguments pack them into a Bundle under fixed
 * keys such as index, target, url and title. The target screen must read them with the same names.
 * The device manager is fetched as a Fragment rather than started.
 */
package com.selritec.data.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

object AppRouter {
    //app
    const val MAIN = "/app/main"
    const val LOGIN = "/app/login"
    const val APP_FEEDBACK = "/app/feedback"
    const val APP_MINE_SETTING = "/app/setting"
    const val DEVICE_MANAGER = "/app/devicemanager"
    const val WEB_ACTIVITY = "/app/webactivity"
    const val ADD_PERSON = "/app/addperson"
    const val WRITE = "/write/towrite"
    /**
     * NAV_WRITING_ID is not a path; startMainHome sends it as a value under the target key.
     */
    const val NAV_WRITING_ID=   "NAV_WRITING_ID"
    const val APP_MINE_SETTING_SETTING = "APP_MINE_SETTING_SETTING"
    const val APP_MINE_SETTING_AGREEMENT = "APP_MINE_SETTING_AGREEMENT"
    const val APP_MINE_SETTING_ABOUT = "APP_MINE_SETTING_ABOUT"

    /**
     * 登录
     */
    fun startLogin(){
        routeActivity(LOGIN)

    }

    fun startFeedback(){
        routeActivity(APP_FEEDBACK)
    }

    fun toAddPerson() {
        routeActivity(ADD_PERSON)
    }

    /**
     * A null index still puts the index key into the bundle, holding null.
     */
    fun startMain(index:Int?=null){
      routeActivity(MAIN,bundleOf("index" to index))
    }

    fun toPersonCenter(target:String){
        routeActivity(APP_MINE_SETTING,bundleOf("target" to target))
    }

    /** The shell reads its tab under "index": 2 is the writing tab. */
    fun startMainHome(){
        routeActivity(MAIN, bundleOf("target" to NAV_WRITING_ID, "index" to 2))
    }


    fun startWebActivity(url: String,title:String?){
        routeActivity(WEB_ACTIVITY, bundleOf("url" to url, "title" to title))
    }

    fun startWrite(url:String){
        routeActivity(WRITE,bundleOf("url" to url))
    }

    /**
     * Returns null when the route does not resolve to a Fragment, so callers must handle the case
     * where no page comes back.
     */
    fun getDeviceManagerFragment(): Fragment? {
        return ARouter.getInstance()
            .build(DEVICE_MANAGER)
            .navigation() as? Fragment
    }
}
