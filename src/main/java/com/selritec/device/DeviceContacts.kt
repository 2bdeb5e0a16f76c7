package com.selritec.device

import android.os.ParcelUuid
import java.util.UUID

/**
 * Codes from 100 up describe load (busy, queue full) rather than link failures; MirrorCode reuses
 * some of these values.
 */
object DeviceContacts {

    /** Success. */
    val codeSuccess = 0
    /** Device is disconnected. */
    val codeDisconnect = -1
    /** timeout. */
    val codeTimeout = 1
    /** The error that caused the connection to fail. */
    val codeConnectErr = 2
    /** Error connecting Gatt (service). */
    val codeGattErr = 3
    /** And the remote device initiates the disconnection. */
    val codeInitiatedErr = 4
    /** write failure. */
    val codeWriteFail = 5
    /** read error. */
    val codeReadeFail = 6
    /** read timeout. */
    val codeReadeTimeOut = 7
    /** The device is not ready. */
    val codeNotReady = 8
    /** Data parsing error. */
    val codeParserData = 9
    /** The device is busy. */
    val codeDeviceBusy = 100
    /** The queue is full. */
    val codeQueuqFull = 101

    /** The cause is unknown. */
    val codeUnknow = 999

    /**
     * The advertised UUID differs from GATT_SERVICE_UUID in its second group, so scan filtering
     * and service lookup need separate constants.
     */
    val ADVERTISED_UUID = ParcelUuid.fromString("00ff6500-ad70-1000-8000-00805f9b34fb")
    val GATT_SERVICE_UUID: UUID = UUID.fromString("00ff6500-ad71-1000-8000-00805f9b34fb")
    /**
     * The characteristic UUIDs differ from each other only in their first group.
     */
    val CHARACTERISTICS_WRITE_UUID: UUID = UUID.fromString("00ff6501-ad71-1000-8000-00805f9b34fb")
    val CHARACTERISTICS_READ_UUID: UUID = UUID.fromString("00ff6502-ad71-1000-8000-00805f9b34fb")
    val CHARACTERISTICS_MESSAGE_UUID: UUID =
            UUID.fromString("00ff6503-ad71-1000-8000-00805f9b34fb")
    val CHARACTERISTICS_DESCRIPTOR_UUID: UUID =
            UUID.fromString("00ff6504-ad71-1000-8000-00805f9b34fb")
    /**
     * Built on first access; each entry pairs a USB vendor id and product id with a DeviceType.
     */
    val usbDeviceTypes by lazy {
        arrayOf(
                DeviceTypeInfo(DeviceType.MIC_SAI_SDA300, 0x301a, 0x2f),
                DeviceTypeInfo(DeviceType.MIC_SAI_SDA300, 0x301a, 0x2f)
        )
    }
}
