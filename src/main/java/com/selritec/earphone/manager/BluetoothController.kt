/*
 * A singleton that scans for BLE devices whose names start with the Sda505 prefix and wraps each
 * new one as a SaiBluetoothDeviceSda505. It tracks these devices in a name-keyed map and a list,
 * and pairs connected left and right units into one earphone object. Scan hits pass through
 * updateDevice, which registers the device, auto-connects it when its name matches a saved left or
 * right name, and notifies listeners. Command controllers run from the first bound lifecycle owner
 * until the last is destroyed. Connect results come back through connect and onDeviceConnected
 * into LiveData, while disconnects arrive through onCallBack.
 */
package com.selritec.earphone.manager

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.selritec.common.utils.DeviceUtils
import com.selritec.device.DeviceContacts
import com.selritec.device.DeviceType
import com.selritec.device.bluetooth.ConnectState
import com.selritec.device.bluetooth.EarphoneDevice
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.model.DeviceHistory
import com.selritec.device.model.DeviceInfo
import com.selritec.earphone.sda505.CommandController
import com.selritec.earphone.sda505.EarphoneDeviceSda505
import com.selritec.earphone.sda505.SaiBluetoothDeviceSda505
import com.selritec.earphone.sda505.Sda505Contacts
import com.selritec.earphone.sda505.Sda505Utils
import com.selritec.earphone.ui.leftEnable
import com.selritec.earphone.ui.rightEnable
import com.selritec.earphone.util.EarSpUtil
import com.vise.baseble.ViseBle
import com.vise.baseble.callback.scan.IScanCallback
import com.vise.baseble.callback.scan.ScanCallback
import com.vise.baseble.manager.BluetoothDeviceManager
import com.vise.baseble.model.BluetoothLeDevice
import com.vise.baseble.model.BluetoothLeDeviceStore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object BluetoothController : DataCallBack<SaiBluetoothDevice>, DefaultLifecycleObserver {

    /**
     * Iteration works on a snapshot, so a listener may add or remove listeners during a callback
     * without a ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<BluetoothDeviceListener>()

    /**
     * Holds the left and right units once connected; the init block registers this object as its
     * disconnect listener, so unit losses come back through onCallBack.
     */
    val currentDevice: EarphoneDevice = EarphoneDeviceSda505()

    init {
        currentDevice.addDeviceDisconnectedlistener(this)
    }

    /**
     * True only when a left unit is held and reports connected; an empty slot gives false.
     */
    fun isLeftEnable(): Boolean {
        var result = false
        currentDevice.left?.let {
            result = it.isConnected()
        }
        return result
    }

    fun isRightEnable(): Boolean {
        var result = false
        currentDevice.right?.let {
            result = it.isConnected()
        }
        return result
    }

    /**
     * Registers an owner whose lifetime keeps the controller active; the first owner added to an
     * empty set starts both command controllers.
     */
    fun bindView(lifecycleOwner: LifecycleOwner) {
        Timber.i("bindView $lifecycleOwner")

        // A destroyed lifecycle would never deliver onDestroy to a new observer, so adding it
        // would leave the owner in hashSet forever and the controllers running.
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        // Returning early on duplicates keeps each owner counted and observed once.
        if (hashSet.contains(lifecycleOwner)) {
            Timber.i("already bindView$lifecycleOwner")
            return
        }

        if (hashSet.isEmpty()) {
            CommandController.left.start()
            CommandController.right.start()
        }

        hashSet.add(lifecycleOwner)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Runs as each bound owner is destroyed; when the last one leaves, devices are destroyed and
     * both controllers stop, so a later bindView starts them again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        Timber.i("onDestroy $owner")
        owner.lifecycle.removeObserver(this)
        hashSet.remove(owner)

        if (hashSet.isEmpty()) {
            Timber.i("hashSet is empty  clear device")
            clearDevice()
            CommandController.left.stop()
            CommandController.right.stop()
        }
    }

    fun addListener(listener: BluetoothDeviceListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: BluetoothDeviceListener) {
        listeners.remove(listener)
    }

    fun startScan() {
        Timber.i("startScan")
        ViseBle.getInstance().startScan(scanCallback)
        isScanning = true
    }

    fun stopScan() {
        ViseBle.getInstance().stopScan(scanCallback)
        isScanning = false
    }

    //扫描到设备回调
    var scanCallback = ScanCallback(object : IScanCallback {

        override fun onScanTimeout() {
        }

        // Drops null results, nameless devices and names without the Sda505 prefix; updateDevice
        // then ignores names already tracked, so repeated hits register a device once.
        override fun onDeviceFound(bluetoothLeDevice: BluetoothLeDevice?) {
            if (bluetoothLeDevice == null) {
                return
            }
            if (bluetoothLeDevice.device == null) {
                return
            }

            val bluetoothName = bluetoothLeDevice.device.name
            if (TextUtils.isEmpty(bluetoothName)) {
                return
            }
            if (!bluetoothName.startsWith(Sda505Contacts.deviceNameHead)) {
                return
            }

            updateDevice(bluetoothLeDevice)
        }

        override fun onScanFinish(bluetoothLeDeviceStore: BluetoothLeDeviceStore?) {
        }
    })

    /**
     * The name fills both leading DeviceInfo fields; an earphone type equal to leftMark selects
     * DEVICE_INDEX_LEFT, and every other type falls to DEVICE_INDEX_RIGHT.
     */
    private fun createDeviceInfo(device: BluetoothLeDevice): DeviceInfo {
        val name = device.name
        Sda505Utils.getDeviceKey(name)
        val instance = DeviceHistoryManager

        val deviceType = Sda505Utils.getEarphoneType(name)
        val position =
            if (Sda505Contacts.leftMark.equals(deviceType)) instance.DEVICE_INDEX_LEFT else {
                instance.DEVICE_INDEX_RIGHT
            }
        return DeviceInfo(device.name, device.name, DeviceType.EARPHONE_SAI_SDA505, position)
    }

    /**
     * Bound lifecycle owners; whether it is empty decides when the command controllers start and
     * stop.
     */
    private val hashSet = HashSet<LifecycleOwner>()
    /**
     * Keyed by device name for duplicate checks, while deviceList holds the same devices in
     * insertion order.
     */
    private val saiDeviceMap = ConcurrentHashMap<String, SaiBluetoothDevice>()
    val deviceList: MutableList<SaiBluetoothDevice> = CopyOnWriteArrayList()
    /**
     * loading mirrors loadingState, the number of connect attempts still awaiting a result; 0
     * means none pending.
     */
    val loading: MutableLiveData<Int> by lazy { MutableLiveData<Int>(0) }
    val loadingState = AtomicInteger(0)
    /**
     * Posted as (left connected, right connected) after every connect and disconnect.
     */
    val connectState = MutableLiveData<Pair<Boolean, Boolean>>()

    private var isScanning = false

    /**
     * Synchronized so two concurrent scan hits cannot both pass the containsKey check and add one
     * name twice. The wrapper is stored first, then may auto-connect, and listeners hear of it
     * last.
     */
    @Synchronized
    private fun updateDevice(device: BluetoothLeDevice) {
        Timber.i("updateDevice :${device.name} ${device.address}   $device  $this")
        val name = device.name
        if (name == null || name.isEmpty()) {
            Timber.i("updateDevice name is empty:")
            return
        }
        if (saiDeviceMap.containsKey(name)) {
            Timber.i("updateDevice contains device:")
            return
        }
        Timber.d("BluetoothDeviceAdd updateDevice:$device")

        val saiDevice = SaiBluetoothDeviceSda505(
            DeviceUtils.getContext()!!,
            device,
            createDeviceInfo(device),
            BluetoothDeviceManager.getInstance()
        )

        Timber.d("updateDevice onBluetoothDeviceAdd:$name")
        addDevice(saiDevice)
        checkDevice(saiDevice)
        for (listener in listeners) {
            listener.onBluetoothDeviceAdd(saiDevice)
        }
    }

    /**
     * addDevice and removeDevice change the map and list together so both keep the same set of
     * devices.
     */
    @Synchronized
    private fun addDevice(saiBluetoothDevice: SaiBluetoothDevice) {
        Timber.d("addDevice:${saiBluetoothDevice.name}")
        saiDeviceMap[saiBluetoothDevice.name] = saiBluetoothDevice
        deviceList.add(saiBluetoothDevice)
    }

    @Synchronized
    private fun removeDevice(saiBluetoothDevice: SaiBluetoothDevice) {
        Timber.d("removeDevice:${saiBluetoothDevice.name}")
        saiDeviceMap.remove(saiBluetoothDevice.name)
        deviceList.remove(saiBluetoothDevice)
    }

    /**
     * Makes init run once; later calls, whatever their context, are ignored.
     */
    private var inited = false
    fun init(context: Context) {
        if (!inited) {
            // Besides endless scanning, connects time out after 10 s and operations after 5 s,
            // each retried 3 times 1000 ms apart, with at most 3 connections at once.
            ViseBle.config().setScanTimeout(-1)//扫描超时时间，这里设置为永久扫描
                .setScanRepeatInterval(5000)//扫描间隔
                .setConnectTimeout(10 * 1000)
                .setOperateTimeout(5 * 1000)
                .setConnectRetryCount(3)
                .setConnectRetryInterval(1000)
                .setOperateRetryCount(3)
                .setOperateRetryInterval(1000)
                .setMaxConnectCount(3)
            //初始化BLE
            ViseBle.getInstance().init(context.applicationContext)
            inited = true

        }
    }

    /**
     * Destroys every tracked device and the paired earphone and empties both collections without
     * telling listeners.
     */
    @Synchronized
    fun clearDevice() {
        for ((_, device) in saiDeviceMap) {
            device.destroy()
        }

        saiDeviceMap.clear()
        deviceList.clear()
        currentDevice.destroy()
    }

    /**
     * Removes each tracked device that remove(device) accepts and notifies listeners for it; the
     * ConcurrentHashMap iterator tolerates removal during the loop. Returns true whatever was
     * removed.
     */
    @Synchronized
    fun remove(): Boolean {
        val cache: MutableList<SaiBluetoothDevice> = ArrayList(saiDeviceMap.size)
        for ((_, device) in saiDeviceMap) {
            if (remove(device)) {
                Timber.i("onBluetoothDeviceRemove:${device.name}")
                for (listener in listeners) {
                    listener.onBluetoothDeviceRemove(device)
                }
                cache.add(device)
            }
        }

        for (it in cache) {
            removeDevice(it)
        }
        return true
    }

    /**
     * Applies the same per-device rule to the given list; refused devices stay tracked and raise
     * no event. Returns true in every case.
     */
    @Synchronized
    fun remove(list: List<SaiBluetoothDevice>): Boolean {
        for (item in list) {
            if (remove(item)) {
                Timber.i("onBluetoothDeviceRemove:${item.name}")
                for (listener in listeners) {
                    listener.onBluetoothDeviceRemove(item)
                }
            }
        }
        return true
    }

    /**
     * Returns false when the name matches the held left or right unit, or when the state is not
     * STATE_DISCONNECTED; otherwise it stops tracking the device silently, leaving events to the
     * caller.
     */
    @Synchronized
    fun remove(device: SaiBluetoothDevice): Boolean {
        //不能已设备中已选择的设备
        val left = currentDevice.left?.name
        val right = currentDevice.right?.name
        Timber.i("remove device:${device.name}")
        if (TextUtils.equals(left, device.name)) {
            return false
        }

        if (TextUtils.equals(right, device.name)) {
            return false
        }

        if (device.state != ConnectState.STATE_DISCONNECTED) {
            return false
        }
        removeDevice(device)
        return true
    }

    /**
     * The earphone slots are updated before history is written, so updateDeviceHistory sees this
     * unit in place.
     */
    @Synchronized
    fun onDeviceConnected(device: SaiBluetoothDevice) {
        Timber.d("onDeviceConnected:${device.name} ${saiDeviceMap.containsValue(device)}")
        currentDevice.onDeviceConnected(device)
        connectState.postValue(Pair(isLeftEnable(), isRightEnable()))
        updateDeviceHistory(device)
    }

    /**
     * Passes the earphone's existing history only when the opposite slot is filled; for example, a
     * left unit joining a held right unit passes currentDevice.deviceHistory, while a lone first
     * unit passes null.
     */
    private fun updateDeviceHistory(saiDevice: SaiBluetoothDevice) {
        var otherDeviceHistory: DeviceHistory? = null
        if (saiDevice.isLeft()) {
            if (null != currentDevice.right) {
                otherDeviceHistory = currentDevice.deviceHistory
            }
        } else {
            if (null != currentDevice.left) {
                otherDeviceHistory = currentDevice.deviceHistory
            }
        }

        Timber.d("updateDeviceHistory")
        DeviceHistoryManager.onDeviceConnected(otherDeviceHistory, currentDevice, saiDevice)
    }

    /**
     * Removing the unit from tracking lets a later scan hit with the same name register it afresh;
     * listeners get a remove event and the new left and right pair is posted.
     */
    @Synchronized
    fun onDeviceDisconnected(device: SaiBluetoothDevice) {
        Timber.i("onDeviceDisconnected:${device.name}")
        currentDevice.onDeviceDisconnected(device)
        removeDevice(device)
        Timber.i("onDeviceDisconnected:${device.name}")

        for (listener in listeners) {
            listener.onBluetoothDeviceRemove(device)
        }
        connectState.postValue(Pair(isLeftEnable(), isRightEnable()))
    }

    /**
     * Auto-connects a newly found device whose name equals the saved left or right name, launching
     * connect on the main thread.
     */
    private fun checkDevice(devce: SaiBluetoothDevice) {
        if (TextUtils.equals(devce.name, EarSpUtil.leftDeviceName)) {
            GlobalScope.launch(Dispatchers.Main) {
                connect(devce)
            }
        }

        if (TextUtils.equals(devce.name, EarSpUtil.rightDeviceName)) {
            GlobalScope.launch(Dispatchers.Main) {
                connect(devce)
            }
        }
    }

    /**
     * True when the left slot is empty or holds a disconnected unit, meaning a new left connection
     * is allowed.
     */
    private fun checkLeftEra(): Boolean {
        var result = true
        currentDevice.left?.let {
            result = !it.isConnected()
        }
        return result
    }

    private fun checkRightEra(): Boolean {
        var result = true
        currentDevice.right?.let {
            result = !it.isConnected()
        }
        return result
    }

    //连接选中的设备
    fun connect(device: SaiBluetoothDevice) {
        // An attempt is refused when the matching slot already holds a connected unit; a device
        // reporting both sides must pass both checks.
        if (device.isLeft() && !checkLeftEra()) {
            Timber.e("checkLeftEra fail!")
            return
        }

        if (device.isRight() && !checkRightEra()) {
            Timber.e("checkRightEra fail!")
            return
        }

        // Incremented before each attempt and decremented in the callback whatever the result, so
        // loading returns to 0 once every callback has arrived.
        loading.postValue(loadingState.incrementAndGet())
        device.connect(object : ResultCallBack {
            override fun onResult(code: Int, msg: String) {
                loading.postValue(loadingState.decrementAndGet())
                // Only success attaches the device, but its name is saved as the preferred side
                // either way, so checkDevice will retry it on later scans.
                if (code == DeviceContacts.codeSuccess) {
                    onDeviceConnected(device)
                }

                if (device.isLeft()) {
                    EarSpUtil.leftDeviceName = device.name
                }
                if (device.isRight()) {
                    EarSpUtil.rightDeviceName = device.name
                }
                rightEnable.postValue(currentDevice.right?.isConnected() ?: false)
                leftEnable.postValue(currentDevice.left?.isConnected() ?: false)
            }
        })
    }

    /**
     * Disconnect notice from the paired earphone; a null device is ignored.
     */
    override fun onCallBack(data: SaiBluetoothDevice?) {
        Timber.i("onDeviceDisconnected onCallBack:${data?.name}")
        data?.let {
            Timber.i("onCallBack onDeviceDisconnected:")
            onDeviceDisconnected(it)
        }
    }
}
