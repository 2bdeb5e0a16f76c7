// Device stand-in for tests: one simulated SDA505 hearing earbud (left "...03" or right "...02"),
// reached through the GATT connection the app opens on the platform's Bluetooth (Robolectric's
// shadows). It answers every packet the app's earphone.sda505 command layer writes with exactly one
// notification, [0, code, index, status, payload...] for a raw packet and [type, status, program]
// for a program switch, in the packet format of the NDKHelper stand-in, and keeps what it stored.
package com.selritec.stub.earphone

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.os.Handler
import android.os.Looper
import com.kxwxm.ear_magic.NDKHelper
import com.selritec.earphone.sda505.Sda505Contacts
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class Sda505Earbud(val name: String, val address: String) {
    /** Per program: volume, enr, epd x100, iss, wind, bands a..f. */
    val programs = Array(NDKHelper.PROGRAMS) { defaults() }
    @Volatile var currentProgram = 0
    @Volatile var testing = false
    @Volatile var muted = false
    @Volatile var resets = 0
    @Volatile var connected = false
    /** (frequency Hz, level dB, duration ms) of each tone played. */
    val tones = CopyOnWriteArrayList<Triple<Int, Int, Int>>()
    /** Operation and arguments of each fitting received. */
    val fits = CopyOnWriteArrayList<Pair<Int, List<Int>>>()

    /** Status byte of the answers (0 = done); anything else makes the app's command fail. */
    @Volatile var status = 0
    /** When false the earbud receives but never answers (the app times out). */
    @Volatile var answers = true

    private lateinit var gatt: BluetoothGatt
    private lateinit var appCallback: BluetoothGattCallback
    private lateinit var notifyChar: BluetoothGattCharacteristic

    private fun defaults() = intArrayOf(18, 2, 50, 0, 0, -15, -15, -15, -15, -15, -15)

    val volume get() = programs[currentProgram][0]

    /** Called when the app connects: offers the SDA505 service and wires writes to this earbud. */
    fun attach(gatt: BluetoothGatt) {
        this.gatt = gatt
        val service = BluetoothGattService(UUID.fromString(Sda505Contacts.gattServiceUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(
            UUID.fromString(Sda505Contacts.writecharacteristicUuid),
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE
        )
        notifyChar = BluetoothGattCharacteristic(
            UUID.fromString(Sda505Contacts.readCharacteristicUuid),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_READ,
            BluetoothGattCharacteristic.PERMISSION_READ
        )
        notifyChar.addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE))
        service.addCharacteristic(write)
        service.addCharacteristic(notifyChar)
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(service)
        appCallback = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt?, status: Int, newState: Int) =
                appCallback.onConnectionStateChange(g, status, newState)

            override fun onServicesDiscovered(g: BluetoothGatt?, status: Int) =
                appCallback.onServicesDiscovered(g, status)

            override fun onDescriptorWrite(g: BluetoothGatt?, d: BluetoothGattDescriptor?, status: Int) =
                appCallback.onDescriptorWrite(g, d, status)

            override fun onCharacteristicWrite(g: BluetoothGatt?, c: BluetoothGattCharacteristic?, status: Int) {
                appCallback.onCharacteristicWrite(g, c, status)
                if (c != null && c.uuid == write.uuid) receive(c.value.clone())
            }
        })
        connected = true
        Handler(Looper.getMainLooper()).post { shadow.notifyConnection(address) }
    }

    /** Drops the link, as when the earbud is switched off or goes out of range. */
    fun drop() {
        connected = false
        Handler(Looper.getMainLooper()).post { shadowOf(gatt).notifyDisconnection(address) }
    }

    private fun receive(frame: ByteArray) {
        val data = xor(frame)
        val type = data[0].toInt() and 0xFF
        if (type and 0x80 != 0) {
            // A program switch [A1, 03, program] or a shutdown [A5].
            if (type == 0xA5) {
                drop()
                return
            }
            currentProgram = data[2].toInt()
            answer(byteArrayOf(data[0], status.toByte(), data[2]))
            return
        }
        val op = data[3].toInt()
        val args = (4 until data.size).map { data[it].toInt() }
        val payload = apply(op, args)
        answer(byteArrayOf(0, data[1], data[2], status.toByte()) + payload)
    }

    private fun apply(op: Int, args: List<Int>): ByteArray {
        val program = programs[currentProgram]
        when (op.toByte()) {
            NDKHelper.OP_HELLO -> return name.toByteArray()
            NDKHelper.OP_READ_PROFILE -> {
                val profile = profile()
                val from = args[0] * NDKHelper.CHUNK
                return profile.copyOfRange(from, minOf(profile.size, from + NDKHelper.CHUNK))
            }
            NDKHelper.OP_VOLUME -> program[0] = args[0]
            NDKHelper.OP_ENR -> program[1] = args[0]
            NDKHelper.OP_EPD -> program[2] = args[0]
            NDKHelper.OP_ISS -> program[3] = args[0] and 0xFF
            NDKHelper.OP_WIND -> program[4] = args[0]
            NDKHelper.OP_TUNE -> for (i in 0 until 6) programs[args[0]][5 + i] = args[1 + i]
            NDKHelper.OP_RESET -> {
                for (i in programs.indices) programs[i] = defaults()
                currentProgram = 0
                resets++
            }
            NDKHelper.OP_TUNE_ACTIVE -> testing = true
            NDKHelper.OP_TONE -> tones.add(
                Triple(
                    (args[0] and 0xFF shl 8) or (args[1] and 0xFF), args[2],
                    (args[3] and 0xFF shl 8) or (args[4] and 0xFF)
                )
            )
            NDKHelper.OP_MUTE -> muted = args[0] == 1
            NDKHelper.OP_SWITCH_PROGRAM -> {
                testing = false
                currentProgram = args[0]
            }
            NDKHelper.OP_NOTICE_PROGRAM -> currentProgram = args[0]
            else -> fits.add(op to args)
        }
        return ByteArray(0)
    }

    private fun profile(): ByteArray {
        val out = ByteArray(NDKHelper.PROFILE_SIZE)
        out[0] = currentProgram.toByte()
        programs.forEachIndexed { p, values ->
            values.forEachIndexed { i, v -> out[1 + p * NDKHelper.PROGRAM_SIZE + i] = v.toByte() }
        }
        return out
    }

    private fun answer(reply: ByteArray) {
        if (!answers) return
        notifyChar.value = xor(reply)
        @Suppress("DEPRECATION")
        appCallback.onCharacteristicChanged(gatt, notifyChar)
    }

    private fun xor(data: ByteArray) = ByteArray(data.size) {
        (data[it].toInt() xor Sda505Contacts.xorKeys[it % Sda505Contacts.xorKeys.size].toInt()).toByte()
    }

    companion object {
        private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
