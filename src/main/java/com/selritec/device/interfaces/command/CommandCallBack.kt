/*
 * Callback that hands back data of type T, possibly null, along with a success flag.
 */
package com.selritec.device.interfaces.command

interface CommandCallBack<T> {

    /**
     * 回调通用数据
     */
    fun onCallBack(data: T?, result: Boolean)

}
