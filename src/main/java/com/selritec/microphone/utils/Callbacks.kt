package com.selritec.microphone.utils

import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.interfaces.command.CommandCallBack

/** The device layer's command callback, written as a lambda: `CommandCallback<T> { data, result -> }`. */
inline fun <T> CommandCallback(crossinline block: (T?, Boolean) -> Unit): CommandCallBack<T> =
    object : CommandCallBack<T> {
        override fun onCallBack(data: T?, result: Boolean) = block(data, result)
    }

/** The device layer's error callback, written as a lambda: `ResultCallback { code, message -> }`. */
inline fun ResultCallback(crossinline block: (Int, String) -> Unit): ResultCallBack =
    ResultCallBack { code, message -> block(code, message) }
