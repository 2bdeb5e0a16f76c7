/*
 * Keeps one app-wide view of attached USB devices. Attach and detach broadcasts reach addDevice
 * and removeDevice, which skip devices that UsbDeviceTypeParser maps to DeviceType.UNKNOW and
 * notify every registered UsbDeviceListener. init must run first: it stores the application
 * context, registers that receiver, gets UsbManager and announces devices already plugged in, so
 * listeners added later miss those devices. permission either calls back at once or asks the
 * system and waits on a one-shot receiver, and release unregisters only the attach/detach
 * receiver.
 */
package com.selritec.usbdevice.manager

import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.selritec.device.DeviceType
import com.selritec.device.usb.UsbDeviceTypeParser
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/**
 * USB设备管理类
 */
object SaiUsbManager {

    /**
     * Set in init; any call that reads it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mUsbService: UsbManager

    private lateinit var context: Application

    /**
     * Copy-on-write, so a listener may add or remove listeners, even itself, during a notification
     * loop without a ConcurrentModificationException; each loop walks a snapshot.
     */
    private val listeners: CopyOnWriteArrayList<UsbDeviceListener> = CopyOnWriteArrayList()

    private fun getAllDevices(): List<UsbDevice> {
       return mUsbService.deviceList.values.toList()
    }

    fun init(context: Context) {
        this.context = context.applicationContext as Application
        registerReceiver()
        mUsbService = context.getSystemService(Context.USB_SERVICE) as UsbManager
        Timber.d("init")
        Timber.d("init:${getAllDevices()}")
        // Each init call announces all recognised attached devices again, so calling it twice
        // sends duplicate onDeviceFound events.
        getAllDevices().forEach { this.addDevice(it) }
    }

    fun release() {
        unRegisterReceiver()
    }

    private fun checkDevice(device: UsbDevice): Boolean {
        return UsbDeviceTypeParser.getDeviceType(device) != DeviceType.UNKNOW
    }

    @Synchronized
    fun addDevice(device: UsbDevice) {
        Timber.d("addDevice:$device")
        if (!checkDevice(device)) {
            Timber.d("check device fail!:$device")
            return
        }
        Timber.d("addDevice 2:$device")
        Timber.d("listeners: $listeners")
        listeners.forEach {
            it.onDeviceFound(device)
        }
    }


    @Synchronized
    fun removeDevice(device: UsbDevice) {
        if (!checkDevice(device)) return
        listeners.forEach {
            it.onDeviceRemove(device)
        }
    }

    fun addListener(listener: UsbDeviceListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: UsbDeviceListener) {
        listeners.remove(listener)
    }

    private fun registerReceiver() {
        // The null check keeps repeated init calls from registering a second attach/detach
        // receiver.
        if (receiver == null) {
            receiver = USBReceiver()
            val filter = IntentFilter()
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            context.registerReceiver(receiver, filter)
        }
    }

    private fun unRegisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver)
            receiver = null
        }
    }

    /**
     * When access is already held, grantedCallback runs synchronously on the caller's thread;
     * otherwise one of the callbacks runs later from the permission broadcast.
     */
    fun permission(device: UsbDevice, grantedCallback: () -> Unit, deniedCallback: () -> Unit) {
        if (mUsbService.hasPermission(device)) {
            grantedCallback()
        } else {
            requestPermission(device, grantedCallback, deniedCallback)
        }
    }

    private var receiver: BroadcastReceiver? = null

    private fun requestPermission(
        device: UsbDevice,
        grantedCallback: () -> Unit,
        deniedCallback: () -> Unit
    ) {
        val usbReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Both the action and the device must match, so an answer for another device is
                // ignored and this receiver stays registered until its own answer arrives.
                if (ACTION_USB_PERMISSION == intent.action &&
                    device == intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                ) {
                    synchronized(this) {
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            grantedCallback()
                        } else {
                            deniedCallback()
                        }
                        // Unregistering after the first matching answer makes each
                        // requestPermission call deliver exactly one callback.
                        context?.unregisterReceiver(this)
                    }
                }
            }
        }
        val permissionIntent =
            PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION), 0)
        val filter = IntentFilter(ACTION_USB_PERMISSION)
        // Registered before the request so the system's reply cannot arrive while nothing is
        // listening.
        context.registerReceiver(usbReceiver, filter)
        mUsbService.requestPermission(device, permissionIntent)
    }

    private const val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"

    /**
     * Routes attach broadcasts to addDevice and detach broadcasts to removeDevice; an intent
     * without a device extra is ignored.
     */
    class USBReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val device: UsbDevice?
            val action = intent?.action
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) {
                device = intent?.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                device?.let { addDevice(it) }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) {
                device = intent?.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                device?.let { removeDevice(it) }
            }
        }
    }

}
