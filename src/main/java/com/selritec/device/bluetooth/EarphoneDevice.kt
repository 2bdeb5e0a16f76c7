/*
 * Tracks a pair of earpieces as left and right SaiBluetoothDevice slots. onDeviceConnected fills a
 * slot by isLeft and isRight and attaches an internal DeviceListener to the device. A slot is
 * cleared either through onDeviceDisconnected or through that listener's onDisconnected hook. Each
 * clearing passes the departed device to every registered DataCallBack. Subclasses supply
 * updateDevice.
 */
package com.selritec.device.bluetooth

import android.bluetooth.BluetoothDevice
import android.text.TextUtils
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.model.DeviceHistory
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 设备的抽象，管理所有设备的公共能力
 */
abstract class EarphoneDevice{
    @Volatile
    public var deviceHistory: DeviceHistory? = null
    public var key: String? = null

    @Volatile
    public var left: SaiBluetoothDevice? = null
    @Volatile
    public var right: SaiBluetoothDevice? = null

    /**
     * Copy-on-write, so noticeDeviceChanged can iterate while other threads add or remove
     * callbacks.
     */
    private val listeners: CopyOnWriteArrayList<DataCallBack<SaiBluetoothDevice>> =
        CopyOnWriteArrayList()

    /**
     * Matches by device name, not by object. It clears slots but stays attached to the device.
     */
    private val listener = object : DeviceListener {
        override fun onDisconnected(bluetoothDevice: BluetoothDevice) {
            // Both sides are checked, so a name held in both slots clears both and notifies twice.
            if (TextUtils.equals(bluetoothDevice.name, left?.name)) {
                // Captured before clearing so callbacks get the SaiBluetoothDevice that was held.
                val preDevice = left
                left = null
                if (preDevice != null) {
                    noticeDeviceChanged(preDevice)
                }
            }
            if (TextUtils.equals(bluetoothDevice.name, right?.name)) {
                val preDevice = right
                right = null
                if (preDevice != null) {
                    noticeDeviceChanged(preDevice)
                }
            }
        }
    }

    /**
     * 判断耳机基类是否已经全部链接
     */
    fun isOk(): Boolean {
        return left != null && right != null
    }

    abstract fun updateDevice(device: SaiBluetoothDevice): Boolean

    /**
     * Destroys and clears both slots without notifying callbacks.
     */
    fun destroy() {
        left?.destroy()
        left = null
        right?.destroy()
        right = null
    }

    fun addDeviceDisconnectedlistener(back: DataCallBack<SaiBluetoothDevice>) {
        listeners.add(back)
    }

    fun removeDeviceDisconnectedlistener(back: DataCallBack<SaiBluetoothDevice>) {
        listeners.remove(back)
    }

    fun noticeDeviceChanged(device: SaiBluetoothDevice) {
        listeners.forEach { back ->
            back.onCallBack(device)
        }
    }

    private fun addDevice(device: SaiBluetoothDevice) {
        device.addListener(listener)
    }

    private fun removeDevice(device: SaiBluetoothDevice) {
        device.removeListener(listener)
    }

    /**
     * A device reporting both sides fills both slots and gets the listener added twice.
     */
    fun onDeviceConnected(device: SaiBluetoothDevice) {
        if (device.isLeft()) {
            left = device
            Timber.i("connect left:" + device.name)
            addDevice(device)
        }
        if (device.isRight()) {
            right = device
            Timber.i("connect right:" + device.name)
            addDevice(device)
        }
    }

    /**
     * A slot is cleared only when both side and name match, so a device whose name differs from
     * the held one is ignored.
     */
    fun onDeviceDisconnected(device: SaiBluetoothDevice) {
        Timber.i("onDeviceDisconnected:" + device.name)
        //current device disconnect
        if (device.isLeft() && TextUtils.equals(device.name, left?.name)) {
            Timber.i("onDeviceDisconnected left remove:" + device.name)
            left = null
            removeDevice(device)
            noticeDeviceChanged(device)
        }
        if (device.isRight() && TextUtils.equals(device.name, right?.name)) {
            Timber.i("onDeviceDisconnected right remove:" + device.name)
            right = null
            removeDevice(device)
            noticeDeviceChanged(device)
        }
    }
}
