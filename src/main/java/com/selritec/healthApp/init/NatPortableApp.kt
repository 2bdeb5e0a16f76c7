/*
 * Sets up process-wide state in onCreate, before any activity runs. The app context is stored in
 * several helpers' static fields, the update manager is attached and MMKV is initialized. A
 * lifecycle callback then keeps ActivityManager pointing at the activity most recently created or
 * resumed.
 */
package com.selritec.healthApp.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.selritec.base.ActivityManager
import com.selritec.base.util.appContext
import com.selritec.common.utils.ApplicationStore
import com.selritec.common.utils.DeviceUtils
import com.selritec.earphone.sda505.Sda505Utils
import com.selritec.supdate.SUpdateManager
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application: sets the process-wide values the code reads before any screen starts; what
 * may run only after the user agrees to the privacy terms is in [InitAll.initAfterUserAgree].
 */
@HiltAndroidApp(Application::class)
class NatPortableApp : Hilt_NatPortableApp() {

    override fun onCreate() {
        // The Hilt-generated base does the app's injection in this call, before any of the
        // assignments below.
        super.onCreate()
        appContext = this
        DeviceUtils.context = this
        Sda505Utils.context = this
        ApplicationStore.application = this
        SUpdateManager.getInstance().attachApplication(this)
        MMKV.initialize(this)
        // Both created and resumed update the current activity, so returning to an earlier screen
        // makes it current again. No callback clears it when an activity is paused or destroyed.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.setCurrentActivity(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                ActivityManager.setCurrentActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
