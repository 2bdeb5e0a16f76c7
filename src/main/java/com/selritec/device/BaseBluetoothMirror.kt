/*
 * Wraps one BLE peripheral. It opens a GATT connection, moves it through connect, service
 * discovery and characteristic setup, then lets callers write bytes to one characteristic and
 * receive notifications from another. The GATT callback drives a MirrorState machine and reports
 * each step to every registered BluetoothMirrorCallBack. A main-looper Handler delays setup after
 * discovery and fires a 40-second timeout that each stage restarts. Setup ends in initServices,
 * which caches both characteristics from gattInfo, enables notifications and sets initCompleted;
 * only after that does write() accept data.
 */
package com.selritec.device

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.selritec.device.interfaces.callBack.DataCallBack

import java.util.concurrent.CopyOnWriteArrayList

import timber.log.Timber

/**
 * One instance handles one device; connect() is the only place bluetoothGatt is assigned, so it
 * must come before any other GATT operation.
 */
abstract class BaseBluetoothMirror(
    val context: Context,
    val bluetoothDevice: BluetoothDevice,
    val deviceName: String,
    val gattInfo: GattInfo
) {
    /**
     * disConnect checks isInitialized, but onDisConnected, initServices, write and read assume
     * connect() already set this.
     */
    private lateinit var bluetoothGatt: BluetoothGatt
    private lateinit var writeCharacteristic: BluetoothGattCharacteristic
    private lateinit var readCharacteristic: BluetoothGattCharacteristic

    /**
     * Last raw BluetoothProfile state from onConnectionStateChange; volatile because GATT
     * callbacks run on a Bluetooth binder thread, not the main thread.
     */
    @Volatile
    private var gattState = 0

    /**
     * Written only through updateState; the handler, write() and initServices read it without
     * locking, so volatile gives them the latest value.
     */
    @Volatile
    private var mirrorState = MirrorState.STATE_DISCONNECTED

    val state: MirrorState
        get() = mirrorState

    /**
     * Set true at the end of initServices and reset on disconnect; write() needs it together with
     * STATE_SERVICE_CONNECTED.
     */
    var initCompleted = false

    /**
     * Copy-on-write lists: each loop over them iterates a snapshot, so a listener may add or
     * remove itself while being called without disturbing the loop.
     */
    val callBackList: MutableList<DataCallBack<ByteArray>> =
        CopyOnWriteArrayList<DataCallBack<ByteArray>>()

    val bluetoothMirrorCallBackList: MutableList<BluetoothMirrorCallBack> =
        CopyOnWriteArrayList<BluetoothMirrorCallBack>()

    private val MESSAGE_DISCOVERED = 100
    private val MESSAGE_CONNECTED_TIMEOUT = 101
    private val MESSAGE_SERVICE_CONNECTED = 102

    /**
     * 40 * 1000 ms = 40 s per stage; every refreshTimeOut restarts the full window.
     */
    private val TIME_OUT_TIME = 40 * 1000L

    /**
     * Final teardown after STATE_DISCONNECTED: cancels pending setup and timeout, then closes the
     * GATT client, but only while BLUETOOTH_CONNECT is still granted.
     */
    private fun onDisConnected() {
        Timber.i("onDisConnected:$deviceName")
        initCompleted = false
        handler.removeMessages(MESSAGE_DISCOVERED)
        cleanTimeOut()
        if (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            bluetoothGatt.close()
        }
    }

    /**
     * Without permission it returns before discovery, leaving the state at STATE_CONNECTED with
     * the earlier timeout still running.
     */
    private fun onConnected(gatt: BluetoothGatt) {
        Timber.i("onConnected:$deviceName")
        if (!checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            return;
        }
        updateState(MirrorState.STATE_SERVICE_DISCOVERING)
        callBack {
            it.onServiceDiscover(bluetoothDevice)
        }
        refreshTimeOut()
        gatt.discoverServices()
    }

    /**
     * Bound to the main looper, so the delayed setup and the timeout both run on the main thread
     * instead of the GATT binder thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MESSAGE_DISCOVERED) {
                // A disconnect during the 100 ms delay changes mirrorState; only an unchanged
                // STATE_SERVICE_DISCOVERED proceeds to setup.
                if (mirrorState == MirrorState.STATE_SERVICE_DISCOVERED) {
                    onServicesDiscovered()
                } else {
                    Timber.e("mirrorState state error:$mirrorState")
                }
            } else if (msg.what == MESSAGE_CONNECTED_TIMEOUT) {
                onTimeOut()
            }
        }
    }

    /**
     * Only connection changes, service discovery and characteristic changes drive logic; the other
     * overrides just log and defer to the base class.
     */
    private val coreGattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {

        override fun onPhyUpdate(gatt: BluetoothGatt?, txPhy: Int, rxPhy: Int, status: Int) {
            Timber.i("onPhyUpdate connectSuccess.")
            super.onPhyUpdate(gatt, txPhy, rxPhy, status)
        }

        override fun onPhyRead(gatt: BluetoothGatt?, txPhy: Int, rxPhy: Int, status: Int) {
            Timber.i("onPhyRead .")
            super.onPhyRead(gatt, txPhy, rxPhy, status)
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            Timber.i("onConnectionStateChange .$newState")
            // Each branch updates mirrorState before notifying listeners, so a listener reading
            // state sees the new value.
            gattState = newState
            if (gattState == BluetoothProfile.STATE_CONNECTING) {
                updateState(MirrorState.STATE_CONNECTING)
                // Example: connecting reported at t = 0 means a timeout at t = 40 s unless a later
                // stage refreshes or clears it.
                refreshTimeOut()
                callBack {
                    it.onConnecting(bluetoothDevice)
                }
            } else if (gattState == BluetoothProfile.STATE_CONNECTED) {
                updateState(MirrorState.STATE_CONNECTED)
                callBack {
                    it.onConnected(bluetoothDevice)
                }
                if (gatt != null) {
                    onConnected(gatt)
                }
            } else if (gattState == BluetoothProfile.STATE_DISCONNECTED) {
                // A pending MESSAGE_DISCOVERED is dropped first so setup cannot run on a closing
                // link; listeners hear onDisconnected before the client is closed.
                handler.removeMessages(MESSAGE_DISCOVERED)
                updateState(MirrorState.STATE_DISCONNECTED)
                callBack {
                    Timber.i("onDisConnected:" + deviceName + " :" + it)
                    it.onDisconnected(bluetoothDevice)
                }
                Timber.i("onDisConnected call back end:" + deviceName + " :")
                onDisConnected()
            } else if (gattState == BluetoothProfile.STATE_DISCONNECTING) {
                updateState(MirrorState.STATE_DISCONNECTING)
                refreshTimeOut()
                callBack {
                    it.onDisConnecting(bluetoothDevice)
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            Timber.i("onServicesDiscovered :$status")
            super.onServicesDiscovered(gatt, status)
            // A failed status changes nothing here; the running timeout is then what reports the
            // failure.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                updateState(MirrorState.STATE_SERVICE_DISCOVERED)
                callBack {
                    it.onServiceDiscovered(bluetoothDevice)
                }
                refreshTimeOut()
                // Setup is deferred 100 ms onto the main looper and rechecked there against
                // mirrorState.
                handler.sendEmptyMessageDelayed(MESSAGE_DISCOVERED, 100)
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            Timber.d("onCharacteristicRead ${bytesToHex(characteristic?.value)}")
            super.onCharacteristicRead(gatt, characteristic, status)
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            Timber.i("onCharacteristicWrite:${bytesToHex(characteristic?.value)}")
            super.onCharacteristicWrite(gatt, characteristic, status)

        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            val bs = characteristic?.value
            Timber.i("onCharacteristicChanged  %s:%s .", characteristic?.uuid, bytesToHex(bs))
            if (characteristic != null) {
                onCharacteristicChanged(characteristic)
            }
            super.onCharacteristicChanged(gatt, characteristic)
        }

        override fun onDescriptorRead(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            Timber.i("onDescriptorRead .")
            super.onDescriptorRead(gatt, descriptor, status)

        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            Timber.i("onDescriptorWrite .")
            super.onDescriptorWrite(gatt, descriptor, status)
        }

        override fun onReliableWriteCompleted(gatt: BluetoothGatt?, status: Int) {
            Timber.i("onReliableWriteCompleted")
            super.onReliableWriteCompleted(gatt, status)

        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt?, rssi: Int, status: Int) {
            Timber.i("onReadRemoteRssi .")
            super.onReadRemoteRssi(gatt, rssi, status)
        }

        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
        }

        override fun onServiceChanged(gatt: BluetoothGatt) {
            Timber.i("onServiceChanged:")
            super.onServiceChanged(gatt)
        }
    }

    /**
     * Called from the handler; without BLUETOOTH_CONNECT setup is skipped and the timeout stays
     * armed.
     */
    private fun onServicesDiscovered() {
        if (checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            Timber.d("onServicesDiscovered :$deviceName")
            initServices()
        }
    }

    private fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic) {
        // Only notifications from gattInfo.readCharacteristicUuid reach data listeners, and a null
        // value is dropped; a notification from another characteristic is only logged.
        if (characteristic.uuid == gattInfo.readCharacteristicUuid) {
            val value = characteristic.value
            if (value != null) {
                for (back in callBackList) {
                    back.onCallBack(value)
                }
            }
        }
    }

    /**
     * Each early return leaves initCompleted false, so write() keeps refusing; except in the
     * disconnected case the timeout stays armed and later reports CODE_TIMEOUT.
     */
    private fun initServices() {
        Timber.i("initServices:${gattInfo}")
        val service = bluetoothGatt.getService(gattInfo.serviceUUid)
        if (service == null) {
            Timber.d("initServices  fail！service is null:")
            return
        }
        if (MirrorState.STATE_DISCONNECTED === mirrorState) {
            Timber.d("initServices fail！ mirrorState:$mirrorState")
            return
        }

        val writeCharacteristic =
            service.getCharacteristic(gattInfo.writeCharacteristicUuid)
        val readCharacteristic =
            service.getCharacteristic(gattInfo.readCharacteristicUuid)

        if (writeCharacteristic == null || readCharacteristic == null) {
            Timber.d("initServices fail!")
            return
        }

        this.writeCharacteristic = writeCharacteristic
        this.readCharacteristic = readCharacteristic

        setNotification()
        // initCompleted is set before the state becomes STATE_SERVICE_CONNECTED; write() requires
        // both.
        initCompleted = true
        cleanTimeOut()
        updateState(MirrorState.STATE_SERVICE_CONNECTED)
        // Read again because the GATT thread may have set STATE_DISCONNECTED after the update
        // above; then no onServiceConnected is sent.
        if (MirrorState.STATE_DISCONNECTED !== mirrorState) {
            callBack {
                it.onServiceConnected(bluetoothDevice)
            }
        }
    }

    /**
     * Serializes writers from the GATT and main threads; readers rely on the volatile field
     * instead.
     */
    @Synchronized
    private fun updateState(state: MirrorState) {
        Timber.i("updateState:$state")
        mirrorState = state
    }

    /**
     * Turns on local notification and writes ENABLE_NOTIFICATION_VALUE into every descriptor of
     * the read characteristic; the return values of these calls are not checked.
     */
    private fun setNotification() {
        bluetoothGatt.setCharacteristicNotification(readCharacteristic, true)
        val descriptors = readCharacteristic.descriptors
        for (descriptor in descriptors) {
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            bluetoothGatt.writeDescriptor(descriptor)
        }
    }

    /**
     * A listener already in the list is not added again, so it receives each notification once.
     */
    fun addDataCallBack(callBack: DataCallBack<ByteArray>) {
        if (!callBackList.contains(callBack)) {
            callBackList.add(callBack)
        }
    }

    fun removeDataCallBack(callBack: DataCallBack<ByteArray>) {
        callBackList.remove(callBack)
    }

    fun addBluetoothMirrorCallBack(callBack: BluetoothMirrorCallBack) {
        Timber.d("addBluetoothMirrorCallBack:$callBack")
        if (!bluetoothMirrorCallBackList.contains(callBack)) {
            bluetoothMirrorCallBackList.add(callBack)
        }
    }

    fun removeBluetoothMirrorCallBack(callBack: BluetoothMirrorCallBack) {
        Timber.d("onDisConnected removeBluetoothMirrorCallBack:$callBack")
        bluetoothMirrorCallBackList.remove(callBack)
    }

    /**
     * Returns false only when permission is missing; true means the request was issued, not that
     * it succeeded, and progress arrives through the mirror callbacks. autoConnect is false, so a
     * direct connection is attempted.
     */
    fun connect(): Boolean {
        Timber.i("connect:$deviceName")
        if (!checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            return false;
        }
        // Armed before connectGatt so a connection that never reports a state still ends in
        // CODE_TIMEOUT.
        refreshTimeOut()

        bluetoothGatt =
            bluetoothDevice.connectGatt(context, false, coreGattCallback)
        return true
    }

    private fun cleanTimeOut() {
        handler.removeMessages(MESSAGE_CONNECTED_TIMEOUT)
    }

    /**
     * Removing first keeps at most one pending timeout message.
     */
    private fun refreshTimeOut() {
        handler.removeMessages(MESSAGE_CONNECTED_TIMEOUT)
        handler.sendEmptyMessageDelayed(MESSAGE_CONNECTED_TIMEOUT, TIME_OUT_TIME)
    }

    /**
     * Only reports CODE_TIMEOUT to the mirror listeners; mirrorState is left unchanged.
     */
    private fun onTimeOut() {
        callBack {
            it.onError(bluetoothDevice, MirrorCode.CODE_TIMEOUT, "连接超时,请重试")
        }
    }

    /**
     * Without a prior connect, the thrown exception lands in the catch, which reports
     * onDisconnected directly and returns true. Otherwise it returns false only without
     * permission; the client is closed later in onDisConnected.
     */
    fun disConnect(): Boolean {
        Timber.i("disConnect:$deviceName")
        return try {
            if (!::bluetoothGatt.isInitialized) {
                throw UninitializedPropertyAccessException("bluetoothGatt")
            }
            initCompleted = false
            if (!checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
                return false
            }
            bluetoothGatt.disconnect()
            true
        } catch (e: Exception) {
            callBack {
                it.onDisconnected(bluetoothDevice)
            }
            true
        }
    }

    private fun post(delay: Long, runnable: Runnable) {
        Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
    }

    /**
     * True means the write was handed to the GATT client; the Boolean from writeCharacteristic and
     * the later onCharacteristicWrite status are not used.
     */
    fun write(data: ByteArray): Boolean {
        Timber.d("write:$deviceName ${bytesToHex(data)}")

        if (!initCompleted) {
            Timber.e("write fail!,: $deviceName, state:${mirrorState}")
            return false
        }
        if (mirrorState != MirrorState.STATE_SERVICE_CONNECTED) {
            Timber.e("write fail!,: $deviceName, state:${mirrorState}")
            return false
        }

        writeCharacteristic.value = data
        if (!checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            return false
        }
        bluetoothGatt.writeCharacteristic(writeCharacteristic)
        return true
    }

    /**
     * Precondition: initServices must have assigned readCharacteristic; the result arrives in
     * onCharacteristicRead, which only logs it.
     */
    fun read(): Boolean {
        if (!checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)) {
            return false
        }
        bluetoothGatt.readCharacteristic(readCharacteristic)
        return true
    }

    /**
     * From API 31 BLUETOOTH_CONNECT is a runtime permission: a denial notifies
     * checkSelfPermissionFail on every mirror listener and returns false. Below API 31 it always
     * returns true.
     */
    private fun checkSelfPermission(permission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {// target 31
            val checkSelfPermission = context.checkSelfPermission(permission)
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                Timber.e("checkSelfPermission fail:" + permission)
                callBack {
                    it.checkSelfPermissionFail(permission)
                }
                return false
            }
            true
        } else {
            true
        }
    }

    /**
     * 二进制转十六进制字符串
     * param bytes byte[]
     * return String
     */
    private fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null) {
            return ""
        }
        val builder = StringBuilder()
        for (b in bytes) {
            // Each byte is taken as unsigned and printed in base 16 with no separator, e.g. 0xAB,
            // 0x10 give "ab10".
            builder.append(b.toUByte().toString(16))
        }
        return builder.toString()
    }


    /**
     * disConnect returns false only when the permission is missing, which is the case logged here.
     */
    fun destroy() {
        val b = disConnect()
        if (!b) {
            Timber.e("BluetoothMirror destroy")
        }
    }

    /**
     * Runs the lambda on each mirror listener in turn on the caller's thread; a listener that
     * throws stops the loop for those after it.
     */
    fun callBack(callBack: Function1<BluetoothMirrorCallBack, Unit>) {
        Timber.i("onDisConnected callBack:" + deviceName + " :" + bluetoothMirrorCallBackList.size)
        val iterator = bluetoothMirrorCallBackList.iterator();

        while (iterator.hasNext()) {
            val next = iterator.next()
            callBack(next)
        }
    }

    /**
     * Delivers data to every DataCallBack without the UUID filter used for notifications.
     */
    fun dataCallBack(data: ByteArray) {
        val iterator = callBackList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            next.onCallBack(data)
        }
    }

}
