/*
 * Stands in for the SDA300 / SDA301 USB conference microphone (a device, not rebuilt), for tests
 * and the start example only. The simulated mic is a USB HID device (vendor 0x301A, product 0x6820
 * or 0x6821) that Robolectric's ShadowUsbManager reports as attached with permission granted. It
 * has one HID interface (class 3) whose endpoint 0 is IN and endpoint 1 is OUT, as UsbDataMirror
 * indexes them, and it answers the command frames as com.selritec.device / .usbdevice build them:
 * `5A cmd control len payload crc` in, one `5B cmd 00 len status payload crc` out (in parts, each
 * after the host's continue frame, when too long for a 32-byte report), the CRC made by the app's
 * own Crc8. It answers each query that the app's usbdevice parsers read (firmware 0x81,
 * power 0x82, settings 0x01, state 0x0E, monitor volume 0x0F, name 0x89) and acknowledges each
 * setting command (0x02, 0x03, 0x05-0x0B, 0x0D, 0x88), keeping the value it is sent, so a later
 * query returns it (a name too long for one frame is joined from its parts); other commands and
 * frames with a bad CRC get no answer, as from a device that ignores them.
 *
 * Robolectric's own UsbDeviceConnection shadow treats every transfer as a write, so
 * [SimulatedMicConnection] (given to a test through @Config(shadows = ...)) hands OUT transfers to
 * the mic and answers IN transfers with its queued replies.
 */
package com.selritec.stub.usb

import android.content.Context
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import com.selritec.device.utils.Crc8
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

class SimulatedMic(
    productId: Int = SDA300,
    val serialNumber: String = "SDA300-0001",
    // Each plug-in gets the next device number, as on a real bus, so a connection left open by an
    // earlier test never reaches this mic.
    deviceName: String = "/dev/bus/usb/001/%03d".format(plugged.incrementAndGet())
) {
    /** Firmware a.b.c.d and protocol a.b.c.d, as the 0x81 reply carries them. */
    var firmware = byteArrayOf(1, 2, 3, 4)
    var protocol = byteArrayOf(0, 1, 0, 7)

    /** denoiseMode, lowCut, denoiseDepth, tx1Gain, tx2Gain, rxGain, transportPath, lightness, distance. */
    var settings = byteArrayOf(0, 1, 2, 10, 10, 8, 2, 60, 1)

    /** Each transmitter's state, rssi, power and mute (tx1 then tx2), then the receiver's power and the earphone state. */
    var state = byteArrayOf(1, 60, 80, 0, 1, 60, 80, 0, 90, 0)

    /** Battery and charging of the receiver and the two transmitters, a pair each. */
    var power = byteArrayOf(90, 0, 80, 0, 80, 0)

    @Volatile
    var monitorVolume: Byte = 5

    @Volatile
    var name = "SDA300"

    /** The status byte of every reply; 0 is success. */
    @Volatile
    var status: Byte = 0

    private val replies = LinkedBlockingQueue<ByteArray>()

    val device: UsbDevice = UsbDevice.Builder(
        deviceName, VENDOR, productId, 0, 0, 0, "Selritec", "SDA300", "1.00",
        arrayOf(UsbConfiguration(1, "hid", 0x80, 50).apply {
            setInterfaces(arrayOf(UsbInterface(0, 0, "mic", UsbConstants.USB_CLASS_HID, 0, 0).apply {
                setEndpoints(arrayOf(
                    UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 32, 1),
                    UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, 32, 1)
                ))
            }))
        }),
        serialNumber, false, false, false, false, false
    ).build(object : IUsbSerialReader.Stub() {
        override fun getSerial(packageName: String?): String = serialNumber
    })

    /** Plugs the mic in: listed by UsbManager with permission granted. */
    fun attach(context: Context) {
        attached[device.deviceName] = this
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
    }

    /** Unplugs it: gone from the USB manager, and the system's detach broadcast is sent. */
    fun detach(context: Context) {
        shadowOf(context.getSystemService(UsbManager::class.java)).removeUsbDevice(device)
        attached.remove(device.deviceName)
        context.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** One 32-byte report from the host. */
    fun write(report: ByteArray) {
        if (report[0] != 0x5A.toByte()) return
        val length = report[3].toInt()
        if (length < 0 || length + 5 > report.size || !Crc8.checkCrc8(report, length + 4)) return
        val cmd = report[1]
        val value = report[4]
        if (report[2].toInt() and 0xF0 == 0x40) {
            parts.removeFirstOrNull()?.let(replies::put)
            return
        }
        when (val code = cmd.toInt() and 0xFF) {
            0x81 -> reply(cmd, firmware + protocol)
            0x82 -> reply(cmd, power)
            0x01 -> reply(cmd, settings)
            0x0E -> reply(cmd, stateReport())
            0x0F -> reply(cmd, byteArrayOf(monitorVolume))
            0x89 -> reply(cmd, name.toByteArray(Charsets.UTF_8))
            0x0B -> { monitorVolume = value; reply(cmd) }
            0x88 -> { rename(report, length); reply(cmd) }
            in SETTING_INDEX -> { settings[SETTING_INDEX.getValue(code)] = value; reply(cmd) }
        }
    }

    /** A name's parts so far, while it comes in more than one frame. */
    private var nameParts = ByteArray(0)

    /**
     * A name in one frame (control 0x00) is whole. A longer one comes as a first part (0x10), middle
     * parts (0x30) and a last part (0x20); joined, they end in one CRC byte over the name before it.
     */
    private fun rename(report: ByteArray, length: Int) {
        val part = report.copyOfRange(4, 4 + length)
        when (report[2].toInt() and 0xF0) {
            0x00 -> name = String(part, Charsets.UTF_8)
            0x10 -> nameParts = part
            0x30 -> nameParts += part
            0x20 -> {
                val whole = nameParts + part
                if (Crc8.checkCrc8(whole)) name = String(whole, 0, whole.size - 1, Charsets.UTF_8)
            }
        }
    }

    /** The next reply for the host, or null when none comes within [timeout] ms. */
    fun read(timeout: Long): ByteArray? = replies.poll(timeout, TimeUnit.MILLISECONDS)

    /**
     * The 0x0E payload in the layout of the mic's protocol: 11 bytes for 1.0.7 (each transmitter
     * with its mute byte), 9 for earlier ones; the last byte is the denoise mode now set.
     */
    private fun stateReport(): ByteArray =
        if (protocol[3] >= 7) state + settings[0]
        else state.sliceArray(0..2) + state.sliceArray(4..6) + state.sliceArray(8..9) + settings[0]

    /** The later parts of a reply too long for one report, each sent when the host asks with a continue frame. */
    private val parts = ArrayDeque<ByteArray>()

    /**
     * The status byte and [payload] in one frame when they fit in a 32-byte report. Longer, they and
     * one CRC byte over them go in parts (control 0x10 first, 0x30 middle, 0x20 last), as the host
     * joins them.
     */
    private fun reply(cmd: Byte, payload: ByteArray = ByteArray(0)) {
        val body = byteArrayOf(status) + payload
        parts.clear()
        if (body.size <= PART) return replies.put(frame(cmd, 0x00, body))
        val whole = body + 0
        Crc8.updateCrc8(whole)
        val chunks = (whole.indices step PART).map { whole.copyOfRange(it, minOf(it + PART, whole.size)) }
        chunks.forEachIndexed { i, chunk -> parts.add(frame(cmd, if (i == 0) 0x10 else if (i == chunks.lastIndex) 0x20 else 0x30, chunk)) }
        replies.put(parts.removeFirst())
    }

    private fun frame(cmd: Byte, control: Int, payload: ByteArray): ByteArray {
        val frame = ByteArray(payload.size + 5)
        frame[0] = 0x5B
        frame[1] = cmd
        frame[2] = control.toByte()
        frame[3] = payload.size.toByte()
        payload.copyInto(frame, 4)
        Crc8.updateCrc8(frame)
        return frame
    }

    companion object {
        const val VENDOR = 0x301A
        const val SDA300 = 0x6820
        const val SDA301 = 0x6821

        /** Setting command -> its index in [settings]; gain 0x08 is the receiver's, 0x06 and 0x07 the transmitters'. */
        private val SETTING_INDEX = mapOf(0x02 to 0, 0x03 to 1, 0x05 to 2, 0x06 to 3, 0x07 to 4, 0x08 to 5, 0x09 to 6, 0x0A to 7, 0x0D to 8)

        /** The most payload bytes a 32-byte reply frame holds. */
        private const val PART = 27

        internal val attached = ConcurrentHashMap<String, SimulatedMic>()
        private val plugged = AtomicInteger(1)
    }
}

/** The connection that UsbManager.openDevice hands out, wired to the attached [SimulatedMic]. */
@Implements(UsbDeviceConnection::class)
class SimulatedMicConnection {

    @RealObject
    private lateinit var connection: UsbDeviceConnection

    private fun mic(): SimulatedMic? =
        SimulatedMic.attached[ReflectionHelpers.getField<UsbDevice>(connection, "mDevice").deviceName]

    @Implementation
    protected fun claimInterface(intf: UsbInterface, force: Boolean): Boolean = mic() != null

    @Implementation
    protected fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
        val mic = mic() ?: return -1
        if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
            mic.write(buffer.copyOf(length))
            return length
        }
        // Waits a little at most, so a read loop stops soon after the host disconnects.
        val frame = mic.read(minOf(timeout, 100).toLong()) ?: return -1
        frame.copyInto(buffer, 0, 0, minOf(frame.size, length))
        return frame.size
    }
}
