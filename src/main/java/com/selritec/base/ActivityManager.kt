/*
 * Keeps the last Activity passed to setCurrentActivity behind a weak reference, so callers can
 * reach it without keeping it from being garbage collected.
 */
package com.selritec.base

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityManager {


    private var sCurrentActivityWeakRef: WeakReference<Activity>? = null

    /**
     * Null before any call to setCurrentActivity, or once that Activity has been collected.
     */
    val currentActivity: Activity?
        get() {
            var currentActivity: Activity? = null
            if (sCurrentActivityWeakRef != null) {
                currentActivity = sCurrentActivityWeakRef?.get()
            }
            return currentActivity
        }

    fun setCurrentActivity(activity: Activity) {

        sCurrentActivityWeakRef = WeakReference(activity)
    }

}
