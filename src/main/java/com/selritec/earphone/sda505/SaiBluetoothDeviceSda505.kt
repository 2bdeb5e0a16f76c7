/*
 * Wraps one BLE earphone as a device object that talks to the hardware through a BluetoothMirror
 * and a native NDKHelper state keyed by the device name. Most setting calls stage a request in
 * that native state and then call fillCommand, which copies the native queue into a
 * BluetoothCommand; CommandController sends the command, and the command's callback reports back
 * to the caller. Connecting runs as a chain: connect opens the mirror, and a one-shot mirror
 * callback calls connectDevice. That reply feeds connectDeviceStep2, whose reply parses the
 * profile, fills program, showName and deviceProfile, and marks the device connected. Native calls
 * and queue draining share `lock`, while connect and disConnected synchronize on the instance
 * itself, a separate monitor.
 */
package com.selritec.earphone.sda505

import com.selritec.device.utils.HexStringUtils
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.kxwxm.ear_magic.NDKHelper
import com.selritec.device.BluetoothMirrorCallBack
import com.selritec.device.DeviceContacts
import com.selritec.device.GattInfo
import com.selritec.device.MirrorCode
import com.selritec.device.MirrorState
import com.selritec.device.bean.ProfileData
import com.selritec.device.bluetooth.ConnectState
import com.selritec.device.bluetooth.DeviceListener
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.device.common.base.BaseSaiDevice
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.model.DeviceInfo
import com.selritec.earphone.sda505.command.CommandFactory
import com.selritec.earphone.sda505.convert.EarInfoStorage
import com.selritec.earphone.sda505.convert.SyncProfileData
import com.vise.baseble.manager.BluetoothDeviceManager
import com.vise.baseble.model.BluetoothLeDevice
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/**
 * One earphone side. context supplies the system BluetoothManager, bluetoothLeDevice supplies the
 * name and the BluetoothDevice for the mirror, and bluetoothDeviceManager carries raw writes from
 * write().
 */
class SaiBluetoothDeviceSda505(
    val context: Context,
    val bluetoothLeDevice: BluetoothLeDevice,
    info: DeviceInfo,
    val bluetoothDeviceManager: BluetoothDeviceManager
) : BaseSaiDevice(info), SaiBluetoothDevice {

    /**
     * Native profile dump stored by connectDeviceStep2 once the profile reply is parsed; profile
     * returns it. It stays null until the first successful connect.
     */
    var deviceProfile: String? = null
    /**
     * Set from HFKrGetDeviceName through cleanName during connectDeviceStep2, so it stays empty
     * until a connect completes.
     */
    override var showName: String = ""

    /**
     * Becomes true only in connectDeviceStep2's reply callback, after the profile has been parsed.
     * disConnected's callback and bluetoothMirrorCallBack.onDisconnected set it back to false.
     * isConnected returns this flag, not the GATT state.
     */
    private var deviceConnected = false
    /**
     * Used only by checkBluetoothConnected to ask the system for the GATT connection state.
     */
    private var bluetoothManager: BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    companion object {
        /**
         * One instance is shared by every device of this class and passed to each new
         * BluetoothMirror. UUID.fromString throws IllegalArgumentException if any Sda505Contacts
         * string is malformed, so the failure would surface on first access to the companion.
         */
        var gattInfo: GattInfo =
            GattInfo(
                UUID.fromString(Sda505Contacts.gattServiceUuid),
                UUID.fromString(Sda505Contacts.writecharacteristicUuid),
                UUID.fromString(Sda505Contacts.readCharacteristicUuid)
            )
    }

    /**
     * Characteristic handed to bluetoothDeviceManager.write in write(); this class never assigns
     * it.
     */
    var write: BluetoothGattCharacteristic? = null
    var read: BluetoothGattCharacteristic? = null


    /**
     * Both flags are derived from the name in init. Both are false when the earphone type matches
     * neither mark, and they are passed to SyncProfileData.update and returned by isLeft and
     * isRight.
     */
    val left: Boolean
    val right: Boolean

    private var inited = false

    /**
     * Chosen once in init. Anything that is not left, including a name that matches neither mark,
     * uses CommandController.right.
     */
    private val commandController: CommandController
    /**
     * Volatile because every command method reads it without holding a lock. connect assigns it
     * and destroy clears it.
     */
    @Volatile
    private var mirror: BluetoothMirror? = null

    /**
     * CopyOnWriteArrayList lets callListener iterate a snapshot, so a listener may add or remove
     * itself during a callback without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<DeviceListener>()

    override val name: String = bluetoothLeDevice.name
    /**
     * Derived from the BLE name by Sda505Utils.getDeviceKey.
     */
    override val key: String = Sda505Utils.getDeviceKey(name)


    init {
        //确认耳机标识
        val earphoneType = Sda505Utils.getEarphoneType(name)
        left = Sda505Contacts.leftMark == earphoneType
        right = Sda505Contacts.rightMark == earphoneType
        // Picks the controller by earphone side, so that all commands from this device go through
        // the same queue.
        commandController = when {
            left -> CommandController.left
            else -> CommandController.right
        }
    }

    /**
     * Held from each NDKHelper staging call through fillCommand and addCommand. This keeps the
     * native queue that one method filled from being drained into another method's command. It
     * also guards the native parsing done in reply callbacks.
     */
    val lock = Any()
    val commandMap = ConcurrentHashMap<Byte, BluetoothCommand>()
    override var program: ProfileData? = null


    /**
     * Same value as name. It is the key for every NDKHelper call and for EarInfoStorage, so two
     * devices with the same name would share native state.
     */
    val deviceName: String = name

    /**
     * Only logs the side while inited is false.
     */
    private fun init() {
        if (!inited) {
            Timber.i("init:$left")
        }
    }

    /**
     * Frees the native state, destroys and drops the mirror, and clears changedCalBack under
     * `lock`. After this call every command method takes its no-mirror branch until connect builds
     * a new mirror.
     */
    override fun destroy() {
        synchronized(lock) {
            NDKHelper.HFFreeDevice(deviceName)
            mirror?.destroy()
            mirror = null
            changedCalBack = null
        }
    }

    /**
     * Rebuilds program from the native dump. The dump is JSON parsed by Sda505Utils.gson into
     * ProfileData, and SyncProfileData.update receives the side flags. Callers rely on this
     * refresh after each reply that changes the profile.
     */
    override fun loadProgram(): ProfileData? {
        synchronized(lock) {
            val dump = NDKHelper.HFDumpDevice(deviceName)
            if (!dump.isNullOrEmpty()) {
                program = Sda505Utils.gson.fromJson(dump, ProfileData::class.java)
                Timber.i("TTT $deviceName")
                SyncProfileData.update(program, left, right)
                program?.let {
                    // Mirrors the device's current program index into the per-device
                    // EarInfoStorage entry.
                    EarInfoStorage.getEarInfo(deviceName).currentIndex = it.current_program
                }
            }
        }
        // If the dump is null or empty, the previously cached program is returned unchanged, and
        // it may be null.
        return program
    }

    /**
     * Re-reads the whole profile through the same two-step chain as connecting. The success
     * callback receives the refreshed program rather than the profile string.
     */
    override fun syncDeviceProgram(
        callBack: DataCallBack<ProfileData>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        // Without a mirror nothing is queued: codeNotReady is reported and false is returned.
        mirror ?: let {
            errorCallBack?.onResult(DeviceContacts.codeNotReady, "设备未连接，请先连接设备")
            return false
        }

        var result = false
        val command = CommandFactory.createRawCommand(
            mirror!!,
            object : CommandCallBack {
                override fun onCallBack(data: ByteArray, result: Boolean) {
                    // The first reply goes into connectDeviceStep2, which parses it and queues the
                    // profile read.
                    connectDeviceStep2(
                        data,
                        object : DataCallBack<String> {
                            override fun onCallBack(data: String?) {
                                // By this point connectDeviceStep2 has already called loadProgram,
                                // so program holds the freshly parsed profile.
                                callBack?.onCallBack(this@SaiBluetoothDeviceSda505.program)
                            }
                        }, errorCallBack
                    )
                }
            },
            errorCallBack
        )

        synchronized(lock) {
            // Freeing and then allocating gives the native side a fresh state before the read, so
            // nothing parsed earlier carries over.
            NDKHelper.HFFreeDevice(deviceName)
            NDKHelper.HFAllocateDevice(deviceName)
            fillCommand(command)
            // addCommand returning false means the controller refused the command. The
            // codeQueuqFull error is reported and false is returned to the caller.
            result = commandController.addCommand(command)
            if (!result) {
                errorCallBack?.onResult(DeviceContacts.codeQueuqFull, "操作太频繁，请稍后执行！")
            }

        }
        return result
    }

    /**
     * Second connect stage. It parses the first reply, queues a profile read, and on the read's
     * reply parses the profile and publishes program, showName, deviceProfile and deviceConnected.
     */
    private fun connectDeviceStep2(
        data: ByteArray,
        callBack: DataCallBack<String>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        var result = false
        mirror ?: let {
            errorCallBack?.onResult(DeviceContacts.codeNotReady, "设备未连接，请先连接设备")
            return false
        }
        val command = CommandFactory.createRawCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                synchronized(lock) {
                    // loadProgram()!! needs a program here: with an empty dump and no cached
                    // program, it throws NullPointerException inside the callback.
                    NDKHelper.HFProfileParse(deviceName, data)
                    EarInfoStorage.updateInfo(loadProgram()!!, this@SaiBluetoothDeviceSda505)
                    val dump = NDKHelper.HFDumpDevice(deviceName)
                    // The native device name is optional. When it is null, showName keeps its
                    // previous value.
                    val name = NDKHelper.HFKrGetDeviceName(deviceName)
                    name?.let {
                        // cleanName removes dashes and uppercases, so "ab-12" becomes "AB12".
                        showName = cleanName(it)
                    }
                    // Both fields are written inside `lock` before the callback runs, so the
                    // callback and any reader of profile or isConnected already see them.
                    deviceConnected = true
                    deviceProfile = dump
                }
                Timber.d(" connectDevice success:${deviceProfile}")
                // Called outside `lock`, so caller code does not run while the native state is
                // locked.
                callBack?.onCallBack(deviceProfile)
            }

        }, errorCallBack
        )

        synchronized(lock) {
            // The connect reply must be parsed before HFProfileRead stages the read request that
            // fillCommand then copies into the command.
            NDKHelper.HFConnectParse(deviceName, data)
            NDKHelper.HFProfileRead(deviceName)
            fillCommand(command)
            result = commandController.addCommand(command)
            if (!result) {
                errorCallBack?.onResult(DeviceContacts.codeQueuqFull, "操作太频繁，请稍后执行！")
            }
        }
        return result
    }

    /**
     * First connect stage, called from connect's onServiceConnected. It allocates native state,
     * sends the queued opening request, and hands the reply to connectDeviceStep2.
     */
    override fun connectDevice(
        callBack: DataCallBack<String>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        mirror ?: let {
            errorCallBack?.onResult(DeviceContacts.codeNotReady, "设备未连接，请先连接设备")
            // With no mirror, the state is also forced to DISCONNECTED, so a caller waiting on
            // state does not stay in CONNECTING.
            updateState(ConnectState.STATE_DISCONNECTED)
            return false
        }

        var result = false


        val command = CommandFactory.createRawCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                connectDeviceStep2(data, callBack, errorCallBack)
            }
        }, errorCallBack)


        synchronized(lock) {
            // Allocation must come before fillCommand, because the queue drained next is read from
            // this device's native state.
            NDKHelper.HFAllocateDevice(deviceName)

            fillCommand(command)
            result = commandController.addCommand(command)
            if (!result) {
                errorCallBack?.onResult(DeviceContacts.codeQueuqFull, "操作太频繁，请稍后执行！")
            }

        }

        return result

    }


    /**
     * Fired with true after each switchProgram reply, in addition to that call's own callback.
     * destroy clears it.
     */
    override var changedCalBack: DataCallBack<Boolean>? = null

    /**
     * Builds its payload directly instead of through fillCommand. It sends two bytes, a fixed
     * first byte followed by the program index, and returns the command as a Task, or null when
     * there is no mirror.
     */
    override fun switchProgram(
        index: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Task? {
        mirror ?: let {
            errorCallBack?.onResult(DeviceContacts.codeNotReady, "设备未连接，请先连接设备")
            return null
        }
        val command = CommandFactory.createSwitchProgram(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                synchronized(lock) {
                    // The reply is parsed as a BLE notification, and the program is reloaded so
                    // that EarInfoStorage gets the new current index.
                    NDKHelper.HFParseBLENotify(deviceName, data)
                    EarInfoStorage.updateInfo(loadProgram()!!, this@SaiBluetoothDeviceSda505)
                }

                callBack?.onCallBack(result)
                changedCalBack?.onCallBack(true)
            }
        })

        synchronized(lock) {
            // index.toByte() keeps only the low 8 bits, so 300 is sent as 44 and 256 as 0.
            command.putData(byteArrayOf(0x03, index.toByte()))
            commandController.addCommand(command)

        }
        return command
    }

    /**
     * Tells the native side which program is current and sends whatever that queued. The callback
     * only passes on the command's result and does not reload program.
     */
    override fun switchBackProgram(
        index: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        mirror ?: let {
            errorCallBack?.onResult(DeviceContacts.codeNotReady, "设备未连接，请先连接设备")
            return false
        }
        val command = CommandFactory.createRawCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                callBack?.onCallBack(result)
            }
        })

        synchronized(lock) {
            // Only the native notice is staged. Once a mirror exists, the method reports true
            // whether or not the command was queued.
            NDKHelper.HFNoticeCurrentProgram(deviceName, index)
            fillCommand(command)
            commandController.addCommand(command)
        }

        return true
    }

    /**
     * Removes every '-' and uppercases using the default locale, so "ab-12" becomes "AB12".
     */
    private fun cleanName(name: String): String {
        return name.replace("-", "").toUpperCase(Locale.getDefault())
    }

    /**
     * Stages the volume in native state and sends the queue. It returns the command as a Task, or
     * null without reporting an error when there is no mirror.
     */
    override fun setVolume(
        volume: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Task? {
        mirror ?: return null
        val command = BluetoothCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                // Reloads program after the reply so that cached values follow the device.
                loadProgram()
                callBack?.onCallBack(result)
            }
        })
        synchronized(lock) {
            NDKHelper.HFSetVolume(deviceName, volume)
            fillCommand(command)
            commandController.addCommand(command)
        }
        return command
    }

    /**
     * Passes the index and the six values straight to HFSetTune. It returns false when there is no
     * mirror and true once a command has been built and handed to the controller.
     */
    override fun setEqualizerTune(
        index: Int,
        value1: Int,
        value2: Int,
        value3: Int,
        value4: Int,
        value5: Int,
        value6: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        mirror ?: return false
        val command = BluetoothCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                callBack?.onCallBack(result)
            }
        })
        synchronized(lock) {
            NDKHelper.HFSetTune(
                deviceName,
                index,
                value1,
                value2,
                value3,
                value4,
                value5,
                value6
            )
            fillCommand(command)
            commandController.addCommand(command)
        }
        return true
    }


    /**
     * Same pattern as setEqualizerTune, with one value staged through HFSetENR.
     */
    override fun setNoiseReduce(
        value: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        mirror ?: return false
        val command = BluetoothCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                callBack?.onCallBack(result)
            }
        })
        synchronized(lock) {
            NDKHelper.HFSetENR(deviceName, value)
            fillCommand(command)
            commandController.addCommand(command)
        }
        return true
    }

    /**
     * Same pattern as setEqualizerTune, with a Double value staged through HFSetEPD.
     */
    override fun setSpeechEnhance(
        value: Double,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        mirror ?: return false
        val command = BluetoothCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                callBack?.onCallBack(result)
            }
        })
        synchronized(lock) {
            NDKHelper.HFSetEPD(deviceName, value)
            fillCommand(command)
            commandController.addCommand(command)
        }
        return true
    }

    /**
     * Same pattern as setEqualizerTune, with the value staged through HFSetISS.
     */
    override fun setImpluseNoise(
        value: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        mirror ?: return false
        val command = BluetoothCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                callBack?.onCallBack(result)
            }
        })
        synchronized(lock) {
            NDKHelper.HFSetISS(deviceName, value)
            fillCommand(command)
            commandController.addCommand(command)
        }
        return true
    }

    /**
     * Same pattern as setEqualizerTune, with the value staged through HFSetWindLevel.
     */
    override fun setWindNoise(
        value: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        mirror ?: return false
        val command = BluetoothCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                callBack?.onCallBack(result)
            }
        })
        synchronized(lock) {
            NDKHelper.HFSetWindLevel(deviceName, value)
            fillCommand(command)
            commandController.addCommand(command)
        }
        return true
    }

    /**
     * Stages a reset through HFReset, which receives deviceName for both of its arguments, and
     * sends the queued data.
     */
    override fun doEarReset(
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        Timber.i(" doEarReset ")
        mirror ?: let {
            errorCallBack?.onResult(DeviceContacts.codeNotReady, "设备未连接，请先连接设备")
            return false
        }
        val command = CommandFactory.createRawCommand(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                callBack?.onCallBack(result)
            }
        })
        synchronized(lock) {
            NDKHelper.HFReset(deviceName, deviceName)
            fillCommand(command)
            commandController.addCommand(command)
        }
        return true
    }

    /**
     * Only call that neither stages native state nor calls fillCommand;
     * CommandFactory.createShutDown supplies the command.
     */
    override fun doShutDown(
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Boolean {
        mirror ?: let {
            errorCallBack?.onResult(DeviceContacts.codeNotReady, "设备未连接，请先连接设备")
            return false
        }
        val command = CommandFactory.createShutDown(mirror!!, object : CommandCallBack {
            override fun onCallBack(data: ByteArray, result: Boolean) {
                callBack?.onCallBack(result)
            }
        })
        synchronized(lock) {
            commandController.addCommand(command)
        }
        return true
    }

    /**
     * The HFTuneActive return value is only logged. Success or failure reaches the caller only
     * through the command's callbacks.
     */
    override fun activeTesting(callBack: DataCallBack<Boolean>?, errorCallBack: ResultCallBack?) {
        mirror ?: return
        val command = BluetoothCommand(
            mirror!!,
            object : CommandCallBack {
                override fun onCallBack(data: ByteArray, result: Boolean) {
                    callBack?.onCallBack(result)
                }
            },
            object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    errorCallBack?.onResult(code, message)
                }
            }
        )

        synchronized(lock) {
            val result = NDKHelper.HFTuneActive(deviceName)
            Timber.d("HFTuneActive result:%s", result)
            fillCommand(command)
            commandController.addCommand(command)
        }

    }

    /**
     * Stages a test tone with frequency, level and duration, and returns the command as a Task, or
     * null when there is no mirror.
     */
    override fun setTune(
        freq: Int,
        db: Int,
        duration: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ): Task? {
        mirror ?: return null
        val command = BluetoothCommand(
            mirror!!,
            object : CommandCallBack {
                override fun onCallBack(data: ByteArray, result: Boolean) {
                    callBack?.onCallBack(result)
                }
            },
            object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    errorCallBack?.onResult(code, message)
                }
            }
        )

        synchronized(lock) {
            NDKHelper.HFTune(deviceName, freq, db, duration)
            fillCommand(command)
            commandController.addCommand(command)
        }

        return command
    }

    /**
     * Ends testing by switching back to the cached current program. It uses program 0 when no
     * program has been loaded.
     */
    override fun stopTesting(callBack: DataCallBack<Boolean>?, errorCallBack: ResultCallBack?) {
        mirror ?: return
        val command = BluetoothCommand(
            mirror!!,
            object : CommandCallBack {
                override fun onCallBack(data: ByteArray, result: Boolean) {
                    callBack?.onCallBack(result)
                }
            },
            object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    errorCallBack?.onResult(code, message)
                }
            }
        )
        synchronized(lock) {
            NDKHelper.HFSwitchProgram(deviceName, program?.current_program ?: 0)
            fillCommand(command)
            commandController.addCommand(command)
        }

    }

    /**
     * Each autoFit variant passes the cached current program, or 0 if none is loaded, ahead of the
     * caller's values.
     */
    override fun autoFit(
        pro_No: Int,
        pre_gain: Int,
        preVolume: Int,
        innerGain: Int,
        externalGain: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ) {

        mirror ?: return
        val command = BluetoothCommand(
            mirror!!,
            object : CommandCallBack {
                override fun onCallBack(data: ByteArray, result: Boolean) {
                    callBack?.onCallBack(result)
                }
            },
            object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    errorCallBack?.onResult(code, message)
                }
            }
        )
        synchronized(lock) {

            NDKHelper.HFAutoFit(
                deviceName,
                program?.current_program ?: 0,
                pro_No,
                pre_gain,
                preVolume,
                innerGain,
                externalGain
            )
            fillCommand(command)
            commandController.addCommand(command)
        }

    }

    /**
     * Same flow as autoFit, staged through HFAutoFitAll.
     */
    override fun autoFitAll(
        pro_No: Int,
        pre_gain: Int,
        preVolume: Int,
        innerGain: Int,
        externalGain: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ) {
        mirror ?: return
        val command = BluetoothCommand(
            mirror!!,
            object : CommandCallBack {
                override fun onCallBack(data: ByteArray, result: Boolean) {
                    callBack?.onCallBack(result)
                }
            },
            object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    errorCallBack?.onResult(code, message)
                }
            }
        )
        synchronized(lock) {
            NDKHelper.HFAutoFitAll(
                deviceName,
                program?.current_program ?: 0,
                pro_No,
                pre_gain,
                preVolume,
                innerGain,
                externalGain
            )
            fillCommand(command)
            commandController.addCommand(command)
        }
    }

    /**
     * Same flow as autoFit, with per-band levels staged through HFAutoFitCustom.
     */
    override fun autoFitCustom(
        pro_No: Int,
        pre_gain: Int,
        per_Volume: Int,
        L500: Int,
        L800: Int,
        L1KHZ: Int,
        L2K: Int,
        L3K: Int,
        L5k: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ) {
        mirror ?: return
        val command = BluetoothCommand(
            mirror!!,
            object : CommandCallBack {
                override fun onCallBack(data: ByteArray, result: Boolean) {
                    callBack?.onCallBack(result)
                }
            },
            object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    errorCallBack?.onResult(code, message)
                }
            }
        )
        synchronized(lock) {
            NDKHelper.HFAutoFitCustom(
                deviceName,
                program?.current_program ?: 0,
                pro_No,
                pre_gain,
                per_Volume,
                L500,
                L800,
                L1KHZ,
                L2K,
                L3K,
                L5k
            )
            fillCommand(command)
            commandController.addCommand(command)
        }
    }

    /**
     * Same flow as autoFitCustom, staged through HFAutoFitCustomAll.
     */
    override fun autoFitCustomAll(
        pro_No: Int,
        pre_gain: Int,
        per_Volume: Int,
        L500: Int,
        L800: Int,
        L1KHZ: Int,
        L2K: Int,
        L3K: Int,
        L5k: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ) {
        mirror ?: return
        val command = BluetoothCommand(
            mirror!!,
            object : CommandCallBack {
                override fun onCallBack(data: ByteArray, result: Boolean) {
                    callBack?.onCallBack(result)
                }
            },
            object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    errorCallBack?.onResult(code, message)
                }
            }
        )
        synchronized(lock) {
            NDKHelper.HFAutoFitCustomAll(
                deviceName,
                program?.current_program ?: 0,
                pro_No,
                pre_gain,
                per_Volume,
                L500,
                L800,
                L1KHZ,
                L2K,
                L3K,
                L5k
            )
            fillCommand(command)
            commandController.addCommand(command)
        }
    }

    /**
     * Stages the mute value through HFSetMute and sends the queue; without a mirror it returns
     * silently.
     */
    override fun setMute(
        mute: Int,
        callBack: DataCallBack<Boolean>?,
        errorCallBack: ResultCallBack?
    ) {

        mirror ?: return

        val command =
            BluetoothCommand(
                mirror!!,
                object : CommandCallBack {
                    override fun onCallBack(data: ByteArray, result: Boolean) {
                        callBack?.onCallBack(result)
                    }
                },
                object : ResultCallBack {
                    override fun onResult(code: Int, message: String) {
                        errorCallBack?.onResult(code, message)
                    }
                }
            )

        synchronized(lock) {
            NDKHelper.HFSetMute(deviceName, mute)
            fillCommand(command)
            commandController.addCommand(command)
        }
    }

    /**
     * Asks the system BluetoothManager for the GATT state of this BluetoothDevice, independent of
     * the mirror's own state.
     */
    private fun checkBluetoothConnected(): Boolean {
        return bluetoothManager.getConnectionState(
            bluetoothLeDevice.device,
            BluetoothProfile.GATT
        ) == BluetoothProfile.STATE_CONNECTED
    }

    /**
     * Copies every native queue entry into the command in index order. For example, a size of 3
     * appends the data at indexes 0, 1 and 2, while a size of 0 leaves the command without data.
     */
    private fun fillCommand(command: BluetoothCommand) {
        val count = NDKHelper.HFGetQueueSize(deviceName)
        Timber.i("count:%s", count)
        for (index in 0 until count) {
            val data = NDKHelper.HFGetQueueData(deviceName, index)
            Timber.i("data:${HexStringUtils.bytesToHex(data)}")
            command.putData(data)
        }
    }

    /**
     * Opens the BLE link and then runs connectDevice. A link that is already service-connected is
     * reused only if it is really up; otherwise it is torn down first. Any mirror state other than
     * disconnected is answered as busy.
     */
    @Synchronized
    override fun connect(callBack: ResultCallBack?) {
        if (null == mirror) {
            mirror = BluetoothMirror(
                context,
                bluetoothLeDevice.device,
                name,
                gattInfo
            )
        }
        // Attaches the long-lived forwarder on every call, so listener events flow whichever
        // branch follows.
        mirror?.addBluetoothMirrorCallBack(bluetoothMirrorCallBack)
        var state = mirror!!.state
        Timber.i("current state:$state")
        if (state == MirrorState.STATE_SERVICE_CONNECTED) {
            // Success is reported without reconnecting only when the system sees GATT connected
            // and this device already reached STATE_CONNECTINGED; otherwise the link is dropped
            // and re-opened.
            if (checkBluetoothConnected() && this.state == ConnectState.STATE_CONNECTINGED) {
                callBack?.onResult(MirrorCode.CODE_SUCCESS, "成功")
                return
            } else {
                mirror?.disConnect()
                try {
                    // The 100 ms pause gives the mirror time to change state before it is read
                    // again; an interruption is ignored.
                    Thread.sleep(100)
                } catch (e: Exception) {

                }
            }
        }
        state = mirror!!.state
        // If the mirror has not reached DISCONNECTED, for example because it is still
        // disconnecting after the pause, CODE_TIMEOUT is reported and nothing is started.
        if (state != MirrorState.STATE_DISCONNECTED) {
            callBack?.onResult(MirrorCode.CODE_TIMEOUT, "设备正忙，请稍后")
            return
        }
        // One-shot listener: each handler removes it after the first event, so a later disconnect
        // does not call this connect's callback again.
        val btMirror = object : BluetoothMirrorCallBack {
            override fun onServiceConnected(device: BluetoothDevice) {
                Timber.d("connect onServiceConnected")
                // Device state becomes STATE_CONNECTINGED only after the connectDevice chain
                // reports success, not when the service connects.
                connectDevice(
                    object : DataCallBack<String> {
                        override fun onCallBack(data: String?) {
                            updateState(ConnectState.STATE_CONNECTINGED)
                            callBack?.onResult(MirrorCode.CODE_SUCCESS, "成功")
                        }
                    },
                    object : ResultCallBack {
                        override fun onResult(code: Int, message: String) {
                            updateState(ConnectState.STATE_DISCONNECTED)
                            callBack?.onResult(code, message)
                        }
                    }
                )
                // Removed right after connectDevice is queued. The outcome arrives later through
                // the callbacks passed to connectDevice.
                mirror?.removeBluetoothMirrorCallBack(this)
            }


            override fun onDisconnected(device: BluetoothDevice) {
                Timber.d("connect onDisconnected")
                // The state is lowered only if a connect was in progress or done, so a disconnect
                // reported during STATE_DISCONNECTING leaves that state alone.
                if (connectState == ConnectState.STATE_CONNECTING
                    || connectState == ConnectState.STATE_CONNECTINGED
                ) {
                    updateState(ConnectState.STATE_DISCONNECTED)
                }
                callBack?.onResult(DeviceContacts.codeNotReady, "设备已经断开")
                mirror?.removeBluetoothMirrorCallBack(this)
            }

            override fun onError(device: BluetoothDevice, code: Int, message: String) {
                Timber.e("connect onError code:$code message:$message")
                if (connectState == ConnectState.STATE_CONNECTING
                    || connectState == ConnectState.STATE_CONNECTINGED
                ) {
                    updateState(ConnectState.STATE_DISCONNECTED)
                }
                callBack?.onResult(code, message)
                mirror?.removeBluetoothMirrorCallBack(this)
            }
        }
        if (state == MirrorState.STATE_DISCONNECTED) {
            mirror?.addBluetoothMirrorCallBack(btMirror)
            // The state is set to CONNECTING before mirror.connect, so that callbacks fired by the
            // connect see it.
            updateState(ConnectState.STATE_CONNECTING)
            mirror?.connect()
        }
    }


    /**
     * Closes the link and reports success only when the mirror reports onDisconnected. A mirror
     * that is already disconnected answers success at once.
     */
    @Synchronized
    override fun disConnected(callBack: ResultCallBack?) {
        Timber.d(" disConnected")
        if (null == mirror) {
            callBack?.onResult(DeviceContacts.codeNotReady, "设备未连接，请先连接设备")
            return
        }
        if (mirror?.state == MirrorState.STATE_DISCONNECTED) {
            callBack?.onResult(MirrorCode.CODE_SUCCESS, "成功")
            return
        }

        // One-shot listener that removes itself after the first disconnect or error.
        val btMirror = object : BluetoothMirrorCallBack {

            override fun onDisconnected(device: BluetoothDevice) {
                updateState(ConnectState.STATE_DISCONNECTED)
                Timber.d(" onDisconnected")
                deviceConnected = false
                callBack?.onResult(MirrorCode.CODE_SUCCESS, "成功！")
                mirror?.removeBluetoothMirrorCallBack(this)
            }

            override fun onError(device: BluetoothDevice, code: Int, message: String) {
                callBack?.onResult(code, message)
                mirror?.removeBluetoothMirrorCallBack(this)
            }
        }

        mirror?.addBluetoothMirrorCallBack(btMirror)
        Timber.d("DeviceDialogFragment mirror?.getState():${mirror?.state}")
        // A second disConnect is not issued while one is running; the caller gets codeDeviceBusy
        // instead.
        if (mirror?.state != MirrorState.STATE_DISCONNECTING) {
            updateState(ConnectState.STATE_DISCONNECTING)
            mirror?.disConnect()
        } else {
            callBack?.onResult(DeviceContacts.codeDeviceBusy, "设备正忙，请稍后")
        }
    }

    /**
     * Forwards the raw bytes to bluetoothDeviceManager using the `write` characteristic and
     * returns true without waiting for the write.
     */
    override fun write(
        byteArray: ByteArray,
        dataCallBack: DataCallBack<ByteArray?>?,
        callBack: ResultCallBack?
    ): Boolean {
        bluetoothDeviceManager.write(
            bluetoothLeDevice, write,
            byteArray
        )
        return true
    }


    /**
     * Reports the flag set by the connect chain, not the live GATT state; checkBluetoothConnected
     * checks that.
     */
    override fun isConnected(): Boolean {
        return deviceConnected
    }

    override val profile: String?
        get() = deviceProfile

    override fun isLeft(): Boolean {
        return left
    }

    override fun isRight(): Boolean {
        return right
    }

    @Synchronized
    override fun done() {
    }

    /**
     * Adds a listener only if it is not already present, so each one is called once per event.
     */
    override fun addListener(listener: DeviceListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: DeviceListener) {
        listeners.remove(listener)
    }


    /**
     * Runs the given action as an extension call on each registered listener, in insertion order.
     */
    fun callListener(action: DeviceListener.() -> Unit) {
        listeners.forEach {
            it.action()
        }
    }

    /**
     * Long-lived mirror listener added by connect that forwards each mirror event to all
     * DeviceListeners.
     */
    var bluetoothMirrorCallBack: BluetoothMirrorCallBack = object : BluetoothMirrorCallBack {
        override fun checkSelfPermissionFail(permission: String) {
            Timber.i("checkSelfPermissionFail:$permission")
            callListener { checkSelfPermissionFail(permission) }
        }

        override fun onConnecting(bluetoothDevice: BluetoothDevice) {
            Timber.i("onConnecting:$name")
            callListener { onConnecting(bluetoothDevice) }
        }

        override fun onConnected(bluetoothDevice: BluetoothDevice) {
            Timber.i("onConnected:$name")
            callListener { onConnected(bluetoothDevice) }
        }

        // Only event here that also changes this device's own state: it marks the device
        // disconnected and clears deviceConnected before notifying listeners.
        override fun onDisconnected(bluetoothDevice: BluetoothDevice) {
            Timber.i("onDisconnected:$name")
            updateState(ConnectState.STATE_DISCONNECTED)
            deviceConnected = false
            callListener { onDisconnected(bluetoothDevice) }
        }

        override fun onDisConnecting(bluetoothDevice: BluetoothDevice) {
            Timber.i("onDisConnecting:$name")
            callListener { onDisConnecting(bluetoothDevice) }
        }

        override fun onServiceDiscover(bluetoothDevice: BluetoothDevice) {
            Timber.i("onServiceDiscover:$name")
            callListener { onServiceDiscover(bluetoothDevice) }
        }

        override fun onServiceDiscovered(bluetoothDevice: BluetoothDevice) {
            Timber.i("onServiceDiscovered:$name")
            callListener { onServiceDiscovered(bluetoothDevice) }
        }

        override fun onServiceConnected(bluetoothDevice: BluetoothDevice) {
            Timber.i("onServiceConnected:$name")
            callListener { onServiceConnected(bluetoothDevice) }
        }

        override fun onError(bluetoothDevice: BluetoothDevice, code: Int, message: String) {
            Timber.i("onError:$name  code:$code,message；$message")
            callListener { onError(bluetoothDevice, code, message) }
        }
    }
}
