/*
 * Drives a USB microphone device by turning each operation into a command with a one-byte code,
 * built by CommandFactory over the Mirror transport and queued on CommandController. Each command
 * method returns the queued Task, or null when the controller does not accept it. connect() waits
 * for Mirror state changes, then registers this object as the Mirror's data receiver and reads
 * firmware info before it reports success. Incoming bytes pass through onCallBack into
 * MessageManager. firmWareInfo is stored during connection and read later by getDeviceState;
 * mirrorStateListener is attached on connect and removed on disconnect so that a transport drop
 * marks the device disconnected.
 */
package com.selritec.usbdevice

import com.selritec.device.DeviceContacts
import com.selritec.device.MirrorState
import com.selritec.device.bean.DevicePower
import com.selritec.device.bean.DeviceStateShell
import com.selritec.device.bean.FirmWareInfo
import com.selritec.device.bluetooth.ConnectState
import com.selritec.device.bluetooth.DeviceListener
import com.selritec.device.common.CommandController
import com.selritec.device.common.base.BaseSaiDevice
import com.selritec.device.interfaces.Mirror
import com.selritec.device.interfaces.MirrorStateListener
import com.selritec.device.interfaces.Task
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.interfaces.command.CommandCallBack
import com.selritec.device.interfaces.device.SaiMicDevice
import com.selritec.device.model.DeviceInfo
import com.selritec.device.sai.parser.SenderParser
import com.selritec.device.usb.UsbDeviceConfigFactory
import com.selritec.device.utils.HexStringUtils
import com.selritec.usbdevice.manager.MessageManager
import com.selritec.usbdevice.parser.DeviceInfoParser
import com.selritec.usbdevice.parser.DeviceNameParser
import com.selritec.usbdevice.parser.DevicePowerParser
import com.selritec.usbdevice.parser.DeviceStateParser
import com.selritec.usbdevice.parser.FirmWareInfoParser
import com.selritec.usbdevice.parser.MonitorStateParser
import com.selritec.usbdevice.parser.MonitorVolumeParser

import java.nio.charset.StandardCharsets

import timber.log.Timber

/**
 * commandController defaults to a new instance per device object, so queued commands are shared
 * with another device only if the caller passes the same controller in.
 */
class SaiMicDeviceSda300Impl(
    private val mirror: Mirror, info: DeviceInfo,
    private val commandController: CommandController = CommandController()
) :
    BaseSaiDevice(info), SaiMicDevice, DataCallBack<ByteArray> {
    @Volatile
    var deviceSettingInfo: com.selritec.device.bean.DeviceInfo? = null

    /**
     * Set from the firmware reply during connectStep2 and null before that. getDeviceState reads
     * it each time it builds a parser, so a call made before connection passes a null protocol
     * version.
     */
    @Volatile
    var firmWareInfo: FirmWareInfo? = null

    /**
     * Built lazily on first use, which is the first non-null packet in onCallBack. It wraps the
     * same mirror the commands are sent through.
     */
    private val messageManager: MessageManager by lazy {
        MessageManager(mirror)
    }
    /**
     * The buffer length comes from the config for this device's type, so every command built here
     * is sized for that model.
     */
    private val factory = CommandFactory(
        mirror, true, false,
        UsbDeviceConfigFactory.create(info.deviceType).bufferLength
    )
    /**
     * Shared listener attached in onDeviceConnected and removed in onDeviceDisConnected, so it
     * exists only while the device counts as connected.
     */
    private val mirrorStateListener = object : MirrorStateListener {
        override fun onStateChanged(state: MirrorState, deviceInfo: DeviceInfo) {
            if (state == MirrorState.STATE_DISCONNECTED) {
                // Guards against running the disconnect path twice when a disconnect has already
                // been recorded, for example by disConnected's own listener.
                if (isDisConnected().not())
                    onDeviceDisConnected()
            }
        }

    }

    override fun getFirmwareInfo(
        callBack: CommandCallBack<FirmWareInfo>?,
        errorCallBack: ResultCallBack?
    ): Task? {

        // Passes data and result to the caller unchanged; with a null callBack the reply is
        // dropped, but the command still runs.
        val o = object : CommandCallBack<FirmWareInfo> {
            override fun onCallBack(data: FirmWareInfo?, result: Boolean) {
                callBack?.onCallBack(data, result)
            }

        }

        // Code 0x81 with a single zero payload byte; the parser gets the same code, a pattern
        // every command below follows.
        val command = factory.createCommand(
            0x81.toByte(),
            FirmWareInfoParser(0x81.toByte()),
            byteArrayOf(0x00),
            o,
            errorCallBack
        )
        // The Task is returned only if the controller accepts it; on null, no callback should be
        // expected from this call.
        return if (commandController.addCommand(command)) command else null

    }

    /**
     * 获取电池电量与充电信息（设备支持的话）
     */
    override fun getDevicePower(
        callBack: CommandCallBack<List<DevicePower>>?,
        errorCallBack: ResultCallBack?
    ): Task? {
        // Same request shape as firmware info under code 0x82; the caller's callback gets the
        // parsed list directly, with no wrapper.
        val command = factory.createCommand(
            0x82.toByte(),
            DevicePowerParser(0x82.toByte()),
            byteArrayOf(0x00),
            callBack,
            errorCallBack
        )
        return if (commandController.addCommand(command)) command else null
    }


    /**
     * 复位设备
     */
    override fun resetDevice(
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? {
        // Carries no reply data, so SenderParser is used with the command's own code.
        val command = factory.createCommand(
            0x83.toByte(),
            SenderParser(0x83.toByte()),
            byteArrayOf(0x00),
            callBack,
            errorCallBack
        )
        return if (commandController.addCommand(command)) command else null
    }

    /**
     * 重启设备
     */
    override fun rebootDevice(callBack: CommandCallBack<Unit>?, errorCallBack: ResultCallBack?): Task? =
        factory.createCommand(
            0x84.toByte(),
            SenderParser(0x84.toByte()),
            byteArrayOf(0x00),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }

    override fun setOTAMode(callBack: CommandCallBack<Unit>?, errorCallBack: ResultCallBack?): Task? =
        factory.createCommand(
            0x83.toByte(),
            SenderParser(0x83.toByte()),
            byteArrayOf(0x00),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }

    /**
     * The caller's bytes are sent as the payload unchanged. Any split of a large image into
     * several sendOTAData calls is left to the caller.
     */
    override fun sendOTAData(
        data: ByteArray,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? =
        factory.createCommand(
            0x85.toByte(),
            SenderParser(0x85.toByte()),
            data,
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }

    override fun startOTA(callBack: CommandCallBack<Unit>?, errorCallBack: ResultCallBack?): Task? =
        factory.createCommand(
            0x87.toByte(),
            SenderParser(0x87.toByte()),
            byteArrayOf(0x00),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }

    override fun renameDevice(
        name: String,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? {
        // The name is encoded as UTF-8, so the payload length is the byte count, not the character
        // count: an empty name gives an empty payload, and each non-ASCII character takes two to
        // four bytes.
        return factory.createCommand(
            0x88.toByte(),
            SenderParser(0x88.toByte()),
            name.toByteArray(StandardCharsets.UTF_8),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }
    }

    override fun getDeviceName(callBack: CommandCallBack<String>?, errorCallBack: ResultCallBack?): Task? =
        factory.createCommand(
            0x89.toByte(),
            DeviceNameParser(0x89.toByte()),
            byteArrayOf(0x00),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }

    /**
     * Uses code 1, the low-numbered family of setting commands, rather than the 0x8x family.
     */
    override fun getDeviceInfo(
        callBack: CommandCallBack<com.selritec.device.bean.DeviceInfo>?,
        errorCallBack: ResultCallBack?
    ): Task? =
        factory.createCommand(
            1.toByte(),
            DeviceInfoParser(1.toByte()),
            byteArrayOf(0x00),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }

    /**
     * toByte keeps only the low 8 bits, so out-of-range values wrap instead of failing: 300
     * becomes 44 and -1 becomes 0xFF. The same applies to every Int argument sent below.
     */
    override fun setLowCutMode(
        mode: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? =
        factory.createCommand(
            3.toByte(),
            SenderParser(3.toByte()),
            byteArrayOf(mode.toByte()),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }


    override fun setDenoiseMode(
        mode: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? =
        factory.createCommand(
            2.toByte(),
            SenderParser(2.toByte()),
            byteArrayOf(mode.toByte()),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }

    override fun setDenoiseDepth(
        depth: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? =
        factory.createCommand(
            5.toByte(),
            SenderParser(5.toByte()),
            byteArrayOf(depth.toByte()),
            callBack,
            errorCallBack
        ).let {
            if (commandController.addCommand(it)) it else null
        }

    /**
     * device 0、1、2 分别对应命令 8、6、7
     */
    override fun setGain(
        depth: Int,
        device: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? = factory.createCommand(
        when (device) {
            // Any device value other than 0, 1 or 2 throws IllegalArgumentException before a
            // command is built, so the caller gets an exception rather than a null Task.
            0 -> 8.toByte()
            1 -> 6.toByte()
            2 -> 7.toByte()
            else -> throw IllegalArgumentException("The device type is unknown:$device")
        },
        SenderParser(
            when (device) {
                // Repeats the mapping above so the parser's code matches the command code; both
                // tables must be changed together.
                0 -> 8.toByte()
                1 -> 6.toByte()
                2 -> 7.toByte()
                else -> throw IllegalArgumentException()
            }
        ),
        byteArrayOf(depth.toByte()),
        callBack,
        errorCallBack
    ).let { if (commandController.addCommand(it)) it else null }

    override fun setTransportPath(
        path: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? = factory.createCommand(
        9.toByte(),
        SenderParser(9.toByte()),
        byteArrayOf(path.toByte()),
        callBack,
        errorCallBack
    ).let { if (commandController.addCommand(it)) it else null }

    override fun setDeviceLightness(
        lightness: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? = factory.createCommand(
        10.toByte(),
        SenderParser(10.toByte()),
        byteArrayOf(lightness.toByte()),
        callBack,
        errorCallBack
    ).let { if (commandController.addCommand(it)) it else null }

    override fun setMonitorVolume(
        volume: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? = factory.createCommand(
        11.toByte(),
        SenderParser(11.toByte()),
        byteArrayOf(volume.toByte()),
        callBack,
        errorCallBack
    ).let { if (commandController.addCommand(it)) it else null }


    /**
     * Reads the volume under code 15, not the set code 11; MonitorVolumeParser turns the reply
     * into an Int.
     */
    override fun getMonitorVolume(callBack: CommandCallBack<Int>?, errorCallBack: ResultCallBack?): Task? =
        factory.createCommand(
            15.toByte(),
            MonitorVolumeParser(15.toByte()),
            byteArrayOf(0x0),
            callBack,
            errorCallBack
        ).let { if (commandController.addCommand(it)) it else null }

    override fun getMonitorState(callBack: CommandCallBack<Int>?, errorCallBack: ResultCallBack?): Task? =
        factory.createCommand(
            12.toByte(),
            MonitorStateParser(12.toByte()),
            byteArrayOf(0x00),
            callBack,
            errorCallBack
        ).let { if (commandController.addCommand(it)) it else null }

    override fun setDistanceMode(
        mode: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? = factory.createCommand(
        13.toByte(),
        SenderParser(13.toByte()),
        byteArrayOf(mode.toByte()),
        callBack,
        errorCallBack
    ).let { if (commandController.addCommand(it)) it else null }

    /**
     * The protocol version is taken from firmWareInfo when this call is made. A later firmware
     * read does not affect a command already built.
     */
    override fun getDeviceState(
        callBack: CommandCallBack<DeviceStateShell?>?,
        errorCallBack: ResultCallBack?
    ): Task? = factory.createCommand(
        14.toByte(),

        DeviceStateParser(
            14.toByte(),
            firmWareInfo?.protocolVersion
        ),
        byteArrayOf(0x00),
        callBack,
        errorCallBack
    ).let { if (commandController.addCommand(it)) it else null }

    /**
     * Two-byte payload in fixed order: device first, then state, each truncated to its low byte.
     */
    override fun setMuteState(
        device: Int,
        state: Int,
        callBack: CommandCallBack<Unit>?,
        errorCallBack: ResultCallBack?
    ): Task? = factory.createCommand(
        16.toByte(),
        SenderParser(16.toByte()),
        byteArrayOf(device.toByte(), state.toByte()),
        callBack,
        errorCallBack
    ).let { if (commandController.addCommand(it)) it else null }


    /**
     * 连接第三步
     */
    private fun connectStep3(callBack: ResultCallBack?) {
        getDeviceInfo(
            callBack = object : CommandCallBack<com.selritec.device.bean.DeviceInfo> {
                override fun onCallBack(data: com.selritec.device.bean.DeviceInfo?, result: Boolean) {
                    // The reply is stored before onDeviceConnected runs, so any code that reacts
                    // to the connection can already read deviceSettingInfo.
                    deviceSettingInfo = data
                    Timber.e("connectStep3 success!")
                    onDeviceConnected()
                    callBack?.onResult(DeviceContacts.codeSuccess, "成功")
                }
            },
            errorCallBack = object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    Timber.e("connectStep3 fail code：$code  message$message")
                    // A failed read drops the logical connection and passes the error code and
                    // message to the caller unchanged.
                    onDeviceDisConnected()
                    callBack?.onResult(code, message)
                }

            }
        )
    }

    /**
     * 连接第二步
     */
    private fun connectStep2(callBack: ResultCallBack?) {
        getFirmwareInfo(
            callBack = object : CommandCallBack<FirmWareInfo> {
                override fun onCallBack(data: FirmWareInfo?, result: Boolean) {
                    // Stored before onDeviceConnected and the success callback, so getDeviceState
                    // calls made from those callbacks can use the protocol version.
                    firmWareInfo = data

                    Timber.e("connectStep2 success!")

                    onDeviceConnected()
                    callBack?.onResult(DeviceContacts.codeSuccess, "成功")
                }
            },
            errorCallBack = object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    Timber.e("connectStep2 fail code：$code  message$message")
                    // The transport may still be open here; only the logical state is set to
                    // disconnected, and the caller receives the command's error as-is.
                    onDeviceDisConnected()
                    callBack?.onResult(code, message)
                }

            }
        )
    }

    override fun connect(callBack: ResultCallBack?) {
        Timber.d("connect: begin")
        val state = mirror.state
        // Already connected returns success at once, without reading firmware info again.
        if (state == MirrorState.STATE_CONNECTED) {
            callBack?.onResult(DeviceContacts.codeSuccess, "成功")
            return
        } else if (state != MirrorState.STATE_DISCONNECTED) {
            Timber.e("state error:$state")
            callBack?.onResult(DeviceContacts.codeDeviceBusy, "设备正忙，请稍后重试")
            return
        }
        // One-shot listener: it removes itself after the first CONNECTED or DISCONNECTED event and
        // ignores every other state.
        val o = object : MirrorStateListener {
            override fun onStateChanged(state: MirrorState, deviceInfo: DeviceInfo) {
                when (state) {
                    MirrorState.STATE_CONNECTED -> {
                        Timber.e("connect success!")
                        // This receiver is registered before connectStep2 queues its command, so
                        // bytes that arrive in reply reach onCallBack.
                        mirror.addDataCallBack(this@SaiMicDeviceSda300Impl)
                        connectStep2(callBack)
                        mirror.removeMirrorStateListener(this)
                    }
                    MirrorState.STATE_DISCONNECTED -> {
                        Timber.e(" connect device fail!")
                        onDeviceDisConnected()
                        callBack?.onResult(DeviceContacts.codeUnknow, "连接失败，请稍后重试")
                        mirror.removeMirrorStateListener(this)
                    }
                    else -> {}
                }
            }

        }
        mirror.addMirrorStateListener(o)
        // CONNECTING is published before connectDevice, so observers see it even if the state
        // change arrives at once.
        updateState(ConnectState.STATE_CONNECTING)
        // When connectDevice returns false, no state event is expected, so the listener is removed
        // here and the caller is told immediately.
        if (mirror.connectDevice())
            Unit
        else {
            Timber.e("connectDevice fail!")
            onDeviceDisConnected()
            callBack?.onResult(DeviceContacts.codeUnknow, "连接失败，请重试")
            mirror.removeMirrorStateListener(o)
        }


    }

    override fun disConnected(callBack: ResultCallBack?) {
        val state = mirror.state
        // Mirrors connect(): already disconnected succeeds at once, and any state other than
        // connected is reported as busy.
        if (state == MirrorState.STATE_DISCONNECTED) {
            callBack?.onResult(DeviceContacts.codeSuccess, "成功")
            return
        } else if (state != MirrorState.STATE_CONNECTED) {
            callBack?.onResult(DeviceContacts.codeDeviceBusy, "设备正忙，请稍后重试")
            return
        }
        val o = object : MirrorStateListener {
            override fun onStateChanged(state: MirrorState, deviceInfo: DeviceInfo) {
                when (state) {
                    // Success is reported only after the transport confirms DISCONNECTED, not when
                    // the request is sent.
                    MirrorState.STATE_DISCONNECTED -> {
                        onDeviceDisConnected()
                        callBack?.onResult(DeviceContacts.codeSuccess, "成功")
                        mirror.removeMirrorStateListener(this)
                    }
                    else -> {}
                }

            }

        }
        mirror.addMirrorStateListener(o)
        // If the request is refused, the logical state stays connected and only the one-shot
        // listener is removed.
        if (mirror.disConnectDevice())
            Unit
        else {
            Timber.e("disConnectDevice fail!")
            callBack?.onResult(DeviceContacts.codeUnknow, "断开失败，请重试")
            mirror.removeMirrorStateListener(o)
        }
    }


    override fun destroy() {
        Timber.i("destroy")
        // Sends the disconnect request without a callback. If the Mirror then reports
        // DISCONNECTED, mirrorStateListener marks the device disconnected, provided it is still
        // attached.
        mirror.disConnectDevice()

    }

    override fun addListener(listener: DeviceListener) {

    }

    override fun removeListener(listener: DeviceListener) {

    }


    override fun onDeviceConnected() {
        super.onDeviceConnected()
        // Attaching here, and removing it in onDeviceDisConnected, keeps the listener registered
        // only across a logical connection.
        mirror.addMirrorStateListener(mirrorStateListener)
    }

    override fun onDeviceDisConnected() {
        super.onDeviceDisConnected()
        mirror.removeMirrorStateListener(mirrorStateListener)
    }

    private fun saveDeviceInfo() {

    }


    /**
     * A null packet is only logged; each non-null packet goes to messageManager, whose first use
     * here creates it.
     */
    override fun onCallBack(data: ByteArray?) {
        Timber.d("receive data:${HexStringUtils.bytesToHex(data)}")
        data?.let {
            Timber.d("receive data:${HexStringUtils.bytesToHex(data)}")
            messageManager.receiveData(it)
        }
    }
}
