/*
 * Reports the device model and Android release string from Build.
 */
package com.selritec.base.util

import android.os.Build

object SystemUtil{
    fun getModel():String{
        return Build.MODEL
    }

    fun getSystemVersion():String{
        return Build.VERSION.RELEASE
    }
}
