/*
 * Tracks USB microphone devices from plug-in to removal as a singleton listener registered with
 * SaiUsbManager. A found device goes through a permission request and is typed by
 * UsbDeviceTypeParser. It is then wrapped in a DeviceInfo holding a SaiMicDeviceSda300Impl, added
 * to the base controller's list and connected on an IO coroutine. On connect, the device info is
 * saved to the device data source, and both connect and disconnect are forwarded to connect
 * listeners. doStart starts the shared CommandController before SaiUsbManager initialises, and
 * doStop tears down in reverse order.
 */
package com.selritec.usbdevice.manager

import android.hardware.usb.UsbDevice
import com.selritec.data.database.LocalDataSource
import com.selritec.data.database.device.DeviceDataSource
import com.selritec.device.DeviceType
import com.selritec.device.common.CommandController
import com.selritec.device.common.base.BaseDeviceController
import com.selritec.device.interfaces.device.SaiDevice
import com.selritec.device.model.DeviceInfo
import com.selritec.device.usb.UsbDataMirror
import com.selritec.device.usb.UsbDeviceTypeParser
import com.selritec.usbdevice.SaiMicDeviceSda300Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Callback shapes for a granted USB permission, which receives the device, and a denied one.
 */
typealias usbPermissionTrueFun = (usbDevice: UsbDevice) -> Unit
typealias usbPermissionFalseFun = () -> Unit

object SaiUsbDeviceController : BaseDeviceController(), UsbDeviceListener {

    /**
     * Serialises the permission-granted path and onDeviceRemove, so their list checks and changes
     * do not interleave.
     */
    private val lock = Any()

    /**
     * Resolved on first use, which happens inside the IO coroutine in onDeviceConnected.
     */
    private val deviceDataSource: DeviceDataSource by lazy {
        LocalDataSource.provideDeviceDataSource(context)
    }

    /**
     * One controller is shared by every device built in create, and it runs between doStart and
     * doStop.
     */
    private val commandController = CommandController()

    override fun onDeviceConnected(device: SaiDevice) {
        Timber.i("onDeviceConnected:" + device)
        Timber.i("onDeviceConnected:" + device.deviceInfo)
        // Listeners are notified outside this coroutine, possibly before the save finishes, and
        // even when deviceInfo is null and nothing is stored.
        GlobalScope.launch(Dispatchers.IO) {
            if (device.deviceInfo == null) {
                return@launch
            }
            deviceDataSource.insertOrUpdateDeviceInfo(device.deviceInfo!!)
        }
        notifyConnectListener(device)
    }

    override fun onDeviceDisConnected(device: SaiDevice) {
        Timber.i("onDeviceDisConnected:" + device)
        notifyConnectListener(device)
    }

    override fun doStart() {
        Timber.e("doStart")
        // Started first: init may queue a device's first command at once from an IO thread.
        commandController.start()
        SaiUsbManager.addListener(this)
        SaiUsbManager.init(context)
    }


    override fun doStop() {
        SaiUsbManager.release()
        SaiUsbManager.removeListener(this)
        commandController.stop()
    }

    private fun loadDeviceInfo(deviceInfo: DeviceInfo) {
        Timber.d("loadDeviceInfo:" + deviceInfo)
        // Rechecked on the IO thread, so a device removed after being added is not connected.
        GlobalScope.launch(Dispatchers.IO) {
            if (checkDeviceInfoInList(deviceInfo)) {
                autoConnect(deviceInfo)
            } else {
                Timber.e("device has removed!")
            }
        }
    }


    /**
     * 自动连接设备
     */
    private fun autoConnect(deviceInfo: DeviceInfo) {
        Timber.i("autoConnect device:" + deviceInfo)
        // Nothing happens when no SaiDevice was attached to this info.
        deviceInfo.saiDevice?.let {
            Timber.i("autoConnect device:" + deviceInfo)
            it.connect()
        }
    }

    private fun onDevice(device: UsbDevice, deviceType: DeviceType) {
        // When the device reports no serial number, its device name fills that slot too.
        val deviceInfo = DeviceInfo(device.getDeviceName(), device.getSerialNumber()?: device.getDeviceName(), deviceType).also {
            it.saiDevice = create(device, it)
        }
        // A device already in the list is neither added nor connected again, although a SaiDevice
        // has already been built for it above.
        if (!checkDeviceInfoInList(deviceInfo)) {
            addDevice(deviceInfo)
            loadDeviceInfo(deviceInfo)
        }
    }

    override fun onDeviceFound(device: UsbDevice) {
        Timber.d("onDeviceFound:" + device)
        // The first lambda runs when permission is granted, the second when it is denied. Devices
        // of type UNKNOW are ignored.
        SaiUsbManager.permission(device, {
            synchronized(lock) {
                UsbDeviceTypeParser.getDeviceType(device).also { type ->
                    if (type != DeviceType.UNKNOW) {
                        onDevice(device, type)
                    }
                }
            }
        }, {
            Timber.d("The usb permission is denied")
        })
    }

    override fun onDeviceRemove(device: UsbDevice) {
        Timber.d("onDeviceRemove:" + device)
        synchronized(lock) {
            UsbDeviceTypeParser.getDeviceType(device).also { type ->
                if (type != DeviceType.UNKNOW) {
                    val deviceAddr = device.getDeviceName()
                    val hashCode = device.hashCode()
                    // Looks the device up by name and type only, and force-removes it when listed.
                    if (checkDeviceInfoInListByName(deviceAddr, type)) {
                        forceRemoveDevice(deviceAddr, type)
                    }
                }
            }
        }
    }

    /**
     * Every found device becomes a SaiMicDeviceSda300Impl over a UsbDataMirror, whatever its
     * recognised type.
     */
    fun create(device: UsbDevice, deviceInfo: DeviceInfo): SaiDevice {
        val usbDataMirror = UsbDataMirror(context, device, deviceInfo)
        return SaiMicDeviceSda300Impl(usbDataMirror, deviceInfo, commandController)
    }
}
