package com.alvotix.audiorecorder

import android.content.Context
import com.alvotix.audiorecorder.audio.BluetoothDeviceManager

/**
 * Entry of the recorder library: the Application calls [init] once, screens use [getInjector].
 * The library serves one application: init with another one starts over with that one.
 */
object InitRecordLib {
    private var injector: Injector? = null

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        if (injector?.context !== context.applicationContext) {
            injector = Injector(context.applicationContext)
            BluetoothDeviceManager.getInstance().init(context.applicationContext)
        }
    }

    @JvmStatic
    fun getInjector(): Injector =
        injector ?: throw IllegalStateException("InitRecordLib.init(context) must run first (in the Application)")
}
