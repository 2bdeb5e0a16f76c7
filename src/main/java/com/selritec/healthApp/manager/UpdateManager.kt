package com.selritec.healthApp.manager

import com.selritec.base.util.appContext
import com.selritec.supdate.Config
import com.selritec.supdate.SUpdateManager

/** The app's glue to the self-update engine: configures it with this app's version and checks once. */
object UpdateManager {

    fun checkVersion() {
        val manager = SUpdateManager.getInstance()
        manager.attachApplication(appContext)
        manager.config = Config.build {
            setAppIdHeader(appContext.packageName)
            // The update service signs each request with the key it issued to the app; a placeholder,
            // as the app's other service secrets are.
            setSecretKey("YOUR_SECRET_KEY")
            setVersion(appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: "")
            setPollingMode(false)
        }
        manager.start()
    }
}
