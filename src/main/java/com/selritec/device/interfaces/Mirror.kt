/*
 * Describes a device link that can connect, disconnect, write and read, with data callbacks and
 * state listeners held in lists the implementer supplies. The default methods register entries
 * without duplicates and tear the link down through disConnectDevice.
 */
package com.selritec.device.interfaces

import com.selritec.device.MirrorState
import com.selritec.device.interfaces.callBack.DataCallBack
import timber.log.Timber

interface Mirror {

    val state: MirrorState

    /**
     * 连接
     * return true 连接成功,false 连接失败
     */
    fun connectDevice(): Boolean

    /**
     * 开放接口，清理资源使用
     */
    fun destroy() {
        // A failed disconnect is only logged; destroy throws nothing and returns normally.
        if (!disConnectDevice()) {
            Timber.e("BluetoothMirror destroy")
        }
    }


    /**
     * 断开连接
     * return true 断开连接成功,false 断开连接失败
     */
    fun disConnectDevice(): Boolean

    /**
     * 写入数据
     * return true 写入成功,false 写入失败
     */
    fun write(data: ByteArray?): Boolean

    /**
     * 读取数据
     */
    fun read(): ByteArray?

    val callBackList: MutableList<DataCallBack<ByteArray>>

    /**
     * The contains check means adding the same callback twice leaves one entry.
     */
    fun addDataCallBack(callBack: DataCallBack<ByteArray>) {
        if (!callBackList.contains(callBack)) {
            callBackList.add(callBack)
        }
    }

    fun removeDataCallBack(callBack: DataCallBack<ByteArray>) {
        callBackList.remove(callBack)
    }


    val stateListener: MutableList<MirrorStateListener>

    /**
     * Duplicate listeners are ignored, just as duplicate data callbacks are.
     */
    fun addMirrorStateListener(listener: MirrorStateListener) {
        if (!stateListener.contains(listener)) {
            stateListener.add(listener)
        }
    }

    fun removeMirrorStateListener(listener: MirrorStateListener) {
        stateListener.remove(listener)
    }


}
