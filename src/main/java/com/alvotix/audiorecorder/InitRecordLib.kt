package com.alvotix.audiorecorder

import android.content.Context

/** Entry of the recorder library: the Application calls [init] once, screens use [getInjector]. */
object InitRecordLib {
    private var injector: Injector? = null

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (injector == null) injector = Injector(context.applicationContext)
    }

    @JvmStatic
    fun getInjector(): Injector =
        injector ?: throw IllegalStateException("InitRecordLib.init(context) must run first (in the Application)")
}
