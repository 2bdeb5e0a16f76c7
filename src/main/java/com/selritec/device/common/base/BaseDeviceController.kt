/*
 * Keeps a shared registry of DeviceInfo entries and notifies registered listener lists as entries
 * are added, removed or change state. The controller starts when the first LifecycleOwner is bound
 * and stops after the last bound owner is destroyed, which first force-removes every device. Each
 * added device gets one shared state listener that forwards connect and disconnect to the abstract
 * hooks; removal detaches it again. A DISCONNECTED mirror state removes the matching device before
 * state listeners are told. Removal works two ways: forced removal destroys entries outright,
 * while safe removal destroys only entries whose device is not connected.
 */
package com.selritec.device.common.base

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selritec.device.DeviceType
import com.selritec.device.MirrorState
import com.selritec.device.interfaces.MirrorStateListener
import com.selritec.device.interfaces.callBack.ConnectListener
import com.selritec.device.interfaces.device.DeviceController
import com.selritec.device.interfaces.device.DeviceListener
import com.selritec.device.interfaces.device.DeviceStateListener
import com.selritec.device.interfaces.device.SaiDevice
import com.selritec.device.model.DeviceInfo
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/**
 * Describe: DeviceController逻辑实现，线程保护，设备校验，默认初始化
 */
abstract class BaseDeviceController : DeviceController, DefaultLifecycleObserver, MirrorStateListener, DeviceListener {

    /**
     * Holds the application context stored by init(); reading it before init() throws because it
     * is lateinit.
     */
    lateinit var context: Context
        protected set

    /**
     * Guards start() and stop() so that doStart() and doStop() run once per change of state.
     */
    private var startState = false

    // ---------------------- ConnectListener   保存功能 --------------------------

    // Notified on the command thread while screens add and remove theirs, as the lists below are.
    private val mDeviceConnectListeners: MutableList<ConnectListener> = CopyOnWriteArrayList()

    /**
     * Adding a listener that is already present (by equals) keeps a single entry.
     */
    override fun addConnectListener(listener: ConnectListener) {
        if (!mDeviceConnectListeners.contains(listener)) {
            mDeviceConnectListeners.add(listener)
        }
    }

    override fun removeConnectListener(listener: ConnectListener) {
        mDeviceConnectListeners.remove(listener)
    }

    protected fun notifyConnectListener(device: SaiDevice) {
        mDeviceConnectListeners.forEach {
            it.onChange(device)
        }
    }
    // ---------------------- ConnectListener:end  --------------------------

    // ---------------------- 声明周期绑定 --------------------------
    private val hashSet = HashSet<LifecycleOwner>()

    /**
     * Stop runs only after forceRemoveAllDevice(), so every device is destroyed and reported
     * removed before doStop().
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Timber.i("onDestroy $owner")
        owner.lifecycle.removeObserver(this)
        hashSet.remove(owner)
        if (hashSet.isEmpty()) {
            Timber.i("hashSet is empty  clear device")
            forceRemoveAllDevice()
            stop()
        }
    }


    /**
     * Only the application context is kept, not the one passed in.
     */
    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Example: binding A starts the controller, binding B does not; destroying A leaves B bound;
     * destroying B removes all devices and stops. Owners that are already destroyed are refused,
     * so none is left registered without a later onDestroy.
     */
    override fun bindView(lifecycleOwner: LifecycleOwner) {
        Timber.i("bindView $lifecycleOwner")
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            Timber.e(" check state fail!")
            return
        }
        if (hashSet.contains(lifecycleOwner)) {
            Timber.i("already bindView$lifecycleOwner")
            return
        }
        if (hashSet.isEmpty()) {
            start()
        }
        hashSet.add(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    abstract fun doStart()

    /**
     * startState is set only after doStart() returns, so if doStart() throws, a later call tries
     * again.
     */
    @Synchronized
    override fun start() {
        Timber.i("start $startState")
        if (startState) {
            return
        }
        doStart()
        startState = true
    }

    abstract fun doStop()

    @Synchronized
    override fun stop() {
        if (!startState) {
            return
        }
        doStop()
        startState = false
    }

    //  ---------------------------- MirrorStateListener   ------------------------------
    override fun onStateChanged(state: MirrorState, deviceInfo: DeviceInfo) {
        // Removal uses deviceName and deviceType, and it happens before state listeners are
        // called, so they already see the list without this device.
        if (state == MirrorState.STATE_DISCONNECTED) {
            forceRemoveDevice(deviceInfo)
        }
        stateListener.forEach {
            it.onStateChanged(state, deviceInfo)
        }
    }

    // ------------------ DeviceController  ------------------
    protected val deviceList: MutableList<DeviceInfo> = CopyOnWriteArrayList()
    protected val listeners: MutableList<DeviceListener> = CopyOnWriteArrayList()
    private val stateListener: MutableList<MirrorStateListener> = CopyOnWriteArrayList()

    /**
     * Returns a new list in registry order; calling with no types gives an empty list.
     */
    override fun saiDevices(vararg deviceTypes: DeviceType): List<DeviceInfo> {
        val arrayList = ArrayList<DeviceInfo>()
        deviceList.filter {
            deviceTypes.contains(it.deviceType)
        }.forEach {
            arrayList.add(it)
        }
        return arrayList
    }

    /**
     * TextUtils.equals treats two nulls as equal; the first entry matching both serial and type
     * wins.
     */
    override fun saiDevices(serialNumber: String, deviceType: DeviceType): DeviceInfo? {
        deviceList.forEach {
            if (TextUtils.equals(serialNumber, it.serialNumber)) {
                if (deviceType == it.deviceType) {
                    return it
                }
            }
        }
        return null
    }

    override fun addDeviceListener(listener: DeviceListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeDeviceListener(listener: DeviceListener) {
        listeners.remove(listener)
    }

    override fun addStateListener(listener: MirrorStateListener) {
        if (!stateListener.contains(listener)) {
            stateListener.add(listener)
        }
    }

    override fun removeStateListener(listener: MirrorStateListener) {
        stateListener.remove(listener)
    }

    @Synchronized
    override fun forceRemoveAllDevice() {
        // A CopyOnWriteArrayList iterates over a snapshot, so removing entries inside forEach does
        // not skip or repeat any.
        deviceList.forEach {
            it.saiDevice?.destroy()
            deviceList.remove(it)
            callDeviceRemove(it)
        }
    }

    @Synchronized
    override fun forceRemoveAllDevice(deviceType: DeviceType) {
        deviceList.forEach {
            if (it.deviceType == deviceType) {
                it.saiDevice?.destroy()
                deviceList.remove(it)
                callDeviceRemove(it)
            }
        }
    }

    /**
     * Matches by name and type, while safeRemoveDevice and checkDeviceInfoInList match by serial
     * number and type.
     */
    @Synchronized
    override fun forceRemoveDevice(deviceInfo: DeviceInfo) {
        forceRemoveDevice(deviceInfo.deviceName, deviceInfo.deviceType)
    }

    @Synchronized
    override fun forceRemoveDevice(deviceName: String, deviceType: DeviceType) {
        deviceList.forEach {
            if (it.deviceType == deviceType && it.deviceName == deviceName) {
                it.saiDevice?.destroy()
                deviceList.remove(it)
                callDeviceRemove(it)
            }
        }
    }

    @Synchronized
    override fun safeRemoveAllDevice() {
        deviceList.forEach {
            // The check is true both when the device reports it is disconnected and when saiDevice
            // is null, so only entries with a connected device stay.
            if (it.saiDevice?.isDisConnected() != false) {
                it.saiDevice?.destroy()
                deviceList.remove(it)
                callDeviceRemove(it)
            }
        }
    }

    @Synchronized
    override fun safeRemoveAllDevice(deviceType: DeviceType) {
        deviceList.forEach {
            if (it.deviceType == deviceType) {
                if (it.saiDevice?.isDisConnected() != false) {
                    it.saiDevice?.destroy()
                    deviceList.remove(it)
                    callDeviceRemove(it)
                }
            }
        }
    }

    @Synchronized
    override fun safeRemoveDevice(deviceInfo: DeviceInfo) {
        safeRemoveDevice(deviceInfo.serialNumber, deviceInfo.deviceType)
    }

    @Synchronized
    override fun safeRemoveDevice(serialNumber: String, deviceType: DeviceType) {
        deviceList.forEach {
            if (it.deviceType == deviceType) {
                if (TextUtils.equals(serialNumber, it.serialNumber)) {
                    if (it.saiDevice?.isDisConnected() != false) {
                        it.saiDevice?.destroy()
                        deviceList.remove(it)
                        callDeviceRemove(it)
                    }
                }
            }
        }
    }

    /**
     * An entry's identity here is its serial number together with its device type.
     */
    fun checkDeviceInfoInList(deviceInfo: DeviceInfo): Boolean {
        deviceList.forEach {
            if (TextUtils.equals(deviceInfo.serialNumber, it.serialNumber)) {
                if (deviceInfo.deviceType == it.deviceType) {
                    return true
                }
            }
        }
        return false
    }

    protected fun checkDeviceInfoInList(serialNumber: String, deviceType: DeviceType): Boolean {
        deviceList.forEach {
            if (TextUtils.equals(serialNumber, it.serialNumber)) {
                if (deviceType == it.deviceType) {
                    return true
                }
            }
        }
        return false
    }

    protected fun checkDeviceInfoInListByName(name: String, deviceType: DeviceType): Boolean {
        deviceList.forEach {
            if (TextUtils.equals(name, it.deviceName)) {
                if (deviceType == it.deviceType) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * A duplicate serial and type is ignored and triggers no listener call.
     */
    @Synchronized
    override fun addDevice(deviceInfo: DeviceInfo) {
        if (!checkDeviceInfoInList(deviceInfo)) {
            deviceList.add(deviceInfo)
            callDeviceAdd(deviceInfo)
        }
    }

    override fun onDeviceAdd(deviceInfo: DeviceInfo) {
        if (!checkDeviceInfoInList(deviceInfo)) {
            addDevice(deviceInfo)
        }
    }

    /**
     * Presence is checked by serial number, but removal goes through forceRemoveDevice, which
     * matches by name.
     */
    override fun onDeviceRemove(deviceInfo: DeviceInfo) {
        if (checkDeviceInfoInList(deviceInfo)) {
            forceRemoveDevice(deviceInfo)
        }
    }

    /**
     * A single instance, so callDeviceRemove can detach the same object that callDeviceAdd
     * attached.
     */
    private val deviceStateListener = object : DeviceStateListener {
        override fun onConnected(device: SaiDevice) {
            Timber.d("onConnected:${device.deviceInfo}")
            onDeviceConnected(device)
        }

        override fun onDisConnected(device: SaiDevice) {
            Timber.d("onDisConnected:${device.deviceInfo}")
            onDeviceDisConnected(device)
        }
    }

    /**
     * Device listeners hear of the entry before the controller subscribes to its connect and
     * disconnect events.
     */
    private fun callDeviceAdd(deviceInfo: DeviceInfo) {
        listeners.forEach {
            it.onDeviceAdd(deviceInfo)
        }
        Timber.d("callDeviceAdd:$deviceInfo")
        deviceInfo.saiDevice?.addStateListener(deviceStateListener)
    }

    /**
     * Detaches the state listener after device listeners are told, so a removed device no longer
     * reaches onDeviceConnected or onDeviceDisConnected.
     */
    private fun callDeviceRemove(deviceInfo: DeviceInfo) {
        listeners.forEach {
            it.onDeviceRemove(deviceInfo)
        }
        Timber.d("callDeviceRemove:$deviceInfo")
        deviceInfo.saiDevice?.removeStateListener(deviceStateListener)
    }

    abstract fun onDeviceConnected(device: SaiDevice)

    abstract fun onDeviceDisConnected(device: SaiDevice)

}
