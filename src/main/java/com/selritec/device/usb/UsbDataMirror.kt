/*
 * Bridges one USB device to the Mirror interface. It opens a connection, claims the interface
 * whose class matches a config picked from the device's type, and runs a background loop that
 * forwards non-zero packets to the registered callbacks. When permission is missing, connectDevice
 * asks the user and registers a private receiver. That receiver calls doConnect again when the
 * grant broadcast for this same device arrives while the state is still CONNECTING. Every state
 * change goes through updateState, which notifies stateListener, and the read loop runs only while
 * the state is CONNECTED.
 */
package com.selritec.device.usb

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager

import com.selritec.device.MirrorState
import com.selritec.device.interfaces.Mirror
import com.selritec.device.interfaces.MirrorStateListener
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.model.DeviceInfo
import com.selritec.device.utils.HexStringUtils

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class UsbDataMirror(val context: Context, val device: UsbDevice, val deviceInfo: DeviceInfo) : Mirror {
    private val ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION"
    private val mUsbService by lazy {
        context.getSystemService(Context.USB_SERVICE) as UsbManager
    }
    private var currentConnection: UsbDeviceConnection? = null
    private var mUsbInterface: UsbInterface? = null

    /**
     * Copy-on-write lists let the IO read loop iterate over callbacks while other threads add or
     * remove them.
     */
    override val stateListener: MutableList<MirrorStateListener> = CopyOnWriteArrayList()
    override val callBackList: MutableList<DataCallBack<ByteArray>> = CopyOnWriteArrayList()
    /**
     * Volatile because the read coroutine checks it without holding this object's monitor.
     */
    @Volatile
    private var mirrorState = MirrorState.STATE_DISCONNECTED
    private var readJob: Job? = null

    /**
     * Endpoint indices, interface class, timeout and buffer length all come from this per-type
     * config.
     */
    private val usbDeviceConfig = UsbDeviceConfigFactory.create(UsbDeviceTypeParser.getDeviceType(device))
    /**
     * Reused for every write, and its length sets the size of each bulk transfer whatever the
     * payload length.
     */
    private val writeBuffer = ByteArray(usbDeviceConfig.bufferLength)
    private val lock = Any()

    @Synchronized
    override fun connectDevice(): Boolean {
        // An existing connection counts as success, and CONNECTED is announced to listeners again.
        if (currentConnection != null) {
            Timber.w("already connected!")
            onDeviceConnected()
            return true
        }
        // A pending permission request leaves the state at CONNECTING, so a second call returns
        // false here.
        if (mirrorState != MirrorState.STATE_DISCONNECTED) {
            Timber.w("mirrorState is wrong")
            return false
        }
        return if (mUsbService.hasPermission(device)) {
            doConnect()
        } else {
            // Returns true before any connection exists; the real outcome arrives later through
            // usbReceiver and the state listeners.
            requestPermission()
            true
        }
    }

    @Synchronized
    override fun disConnectDevice(): Boolean {
        Timber.i("disConnectDevice")
        // Drops any pending permission receiver so that a late grant cannot reconnect.
        unregisterReceiver()
        currentConnection?.close()
        // Setting DISCONNECTED also makes the read loop's while condition fail, alongside the
        // cancel below.
        updateState(MirrorState.STATE_DISCONNECTED)
        readJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        readJob = null
        currentConnection = null
        return true
    }

    override fun write(data: ByteArray?): Boolean {
        if (currentConnection != null && mUsbInterface != null && data != null) {
            return doWrite(data)
        }
        return false
    }

    override fun read(): ByteArray? {
        if (currentConnection != null && mUsbInterface != null) {
            synchronized(lock) {
                // Blocks for up to the config timeout and returns null only when there is no
                // connection or interface.
                return doRead(usbDeviceConfig.timeOutTime)
            }
        }
        return null
    }

    /**
     * 消息函数
     */
    private fun doWrite(data: ByteArray): Boolean {
        if (currentConnection != null && mUsbInterface != null && data != null) {
            // Zero-filling stops bytes from an earlier, longer write from being resent. Data
            // longer than the buffer makes arraycopy throw.
            writeBuffer.fill(0, 0, writeBuffer.size)
            System.arraycopy(data, 0, writeBuffer, 0, data.size)
            Timber.d("bulkTransfer write:${HexStringUtils.bytesToHex(writeBuffer)}")
            val ret = currentConnection?.bulkTransfer(mUsbInterface!!.getEndpoint(usbDeviceConfig.endpointOut), writeBuffer, writeBuffer.size, usbDeviceConfig.timeOutTime)
            // Success is a return equal to the full buffer length or 0; for example, with
            // bufferLength 64 a return of 64 or 0 passes and -1 fails.
            return ret == 0 || ret == writeBuffer.size
        }
        return false
    }

    /**
     * 读取函数
     */
    fun doRead(time: Int): ByteArray? {
        if (currentConnection != null && mUsbInterface != null) {
            // Fixed 32-byte buffer, and the transfer's length result is not checked. Unfilled
            // bytes stay 0, so a timed-out read returns 32 zero bytes.
            val data = ByteArray(32)
            currentConnection?.let {
                it.bulkTransfer(mUsbInterface!!.getEndpoint(usbDeviceConfig.endpointIn), data, data.size, time)
                return data
            }
        }
        return null
    }

    private fun doConnect(): Boolean {
        // Checked again because this also runs from the permission broadcast, where the user may
        // have refused access.
        if (!mUsbService.hasPermission(device)) {
            unregisterReceiver()
            onDeviceDisConnected()
            return false
        }
        updateState(MirrorState.STATE_CONNECTING)
        currentConnection = mUsbService.openDevice(device)
        if (currentConnection == null) {
            Timber.e("")
            unregisterReceiver()
            onDeviceDisConnected()
            return false
        }
        // Only the first interface whose class matches the config is claimed, and force=true lets
        // Android detach a kernel driver from it.
        for (i in 0 until device.interfaceCount) {
            val ui = device.getInterface(i)
            if (ui.interfaceClass == usbDeviceConfig.interfaceClass) {
                mUsbInterface = ui
                val b = currentConnection?.claimInterface(ui, true)
                // The state becomes CONNECTED before startRead so the loop condition holds at
                // launch. The return value reflects only claimInterface.
                onDeviceConnected()
                startRead()
                return b == true
            }
        }
        // No interface matched, so the connection is closed and DISCONNECTED is reported.
        currentConnection?.close()
        currentConnection = null
        onDeviceDisConnected()
        return false
    }

    @get:Synchronized
    override val state: MirrorState get() {
        return mirrorState
    }

    private fun onDeviceConnected() {
        updateState(MirrorState.STATE_CONNECTED)
        // The permission flow is finished once connected, so the receiver is removed.
        unregisterReceiver()
    }

    private fun onDeviceDisConnected() {
        updateState(MirrorState.STATE_DISCONNECTED)
    }

    @Synchronized
    private fun updateState(state: MirrorState) {
        Timber.d("updateState:$state")
        mirrorState = state
        // Listeners run synchronously on the caller's thread while this object's monitor is held.
        stateListener.forEach {
            it.onStateChanged(mirrorState, deviceInfo)
        }
    }

    private fun requestPermission() {
        Timber.i("requestPermission")
        updateState(MirrorState.STATE_CONNECTING)
        registerReceiver()
        mUsbService.requestPermission(device, createPermissionIntent())
    }

    private fun createPermissionIntent(): PendingIntent {
        val intent = Intent(ACTION_USB_PERMISSION)
        intent.putExtra(UsbManager.EXTRA_DEVICE, device)
        // The device extra lets usbReceiver match the reply to this device.
        return PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE)
    }

    private var receiverState = false

    @Synchronized
    private fun registerReceiver() {
        // The flag prevents double registration and prevents unregistering a receiver that was
        // never registered, which the platform rejects with an exception.
        if (receiverState) {
            return
        }
        receiverState = true
        val filter = IntentFilter()
        filter.addAction(ACTION_USB_PERMISSION)
        context.registerReceiver(usbReceiver, filter)
    }

    @Synchronized
    private fun unregisterReceiver() {
        if (receiverState) {
            context.unregisterReceiver(usbReceiver)
            receiverState = false
        }
    }

    private val usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            Timber.i("onReceive $action")
            when (action) {
                ACTION_USB_PERMISSION -> {
                    intent?.let {
                        val dev = it.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                        if (dev == null) {
                            return
                        }
                        // Broadcasts for other devices are ignored. doConnect checks permission
                        // again, so a denial ends in DISCONNECTED.
                        if (UsbTools.checkEquals(dev, device)) {
                            if (this@UsbDataMirror.mirrorState == MirrorState.STATE_CONNECTING) {
                                doConnect()
                            }
                        }
                    }

                }
            }
        }
    }

    private fun startRead() {
        readJob = GlobalScope.launch(Dispatchers.IO) {
            while (isActive && mirrorState == MirrorState.STATE_CONNECTED) {
                // A null read means the connection or interface is gone, and the loop keeps
                // polling until the state changes or the job is cancelled.
                var data: ByteArray? = doRead(1000) ?: continue
                // Skips packets that are empty, shorter than 6 bytes or all zero, such as the
                // buffer left by a timed-out read.
                if (data!!.isEmpty() || data.size < 6 || checkDataZero(data)) {
                    continue
                }
                // A leading 0 byte is stripped: for example, 00 A5 01 … (32 bytes) becomes A5 01 …
                // (31 bytes).
                if (data[0].toInt() == 0) {
                    data = data.copyOfRange(1, data.size)
                }
                if (checkDataZero(data)) {
                    continue
                }
                Timber.d("bulkTransfer read:${HexStringUtils.bytesToHex(data)}")
                // Callbacks run on the IO dispatcher thread, not the main thread.
                callBackList.forEach {
                    it.onCallBack(data)
                }
            }
        }
    }

    /**
     * Returns true for an empty array too, and any non-zero byte ends the scan early.
     */
    private fun checkDataZero(array: ByteArray): Boolean {
        array.forEach {
            if (it.toInt() != 0) {
                return false
            }
        }
        return true
    }

}
