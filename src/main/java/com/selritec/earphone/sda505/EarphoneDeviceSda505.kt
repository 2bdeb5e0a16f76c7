/*
 * Accepts a scanned Bluetooth device into an earphone pair when its name passes
 * Sda505Utils.checkDeviceName and it carries a non-empty key matching the pair's key. The first
 * key seen is adopted, so later devices must share it, and each side slot is filled only once.
 */
package com.selritec.earphone.sda505

import android.text.TextUtils
import com.selritec.device.bluetooth.EarphoneDevice
import com.selritec.device.bluetooth.SaiBluetoothDevice
import timber.log.Timber

class EarphoneDeviceSda505 : EarphoneDevice() {

    override fun updateDevice(device: SaiBluetoothDevice): Boolean {
        val name = device.name
        Timber.i("updateDevice:$name")
        if (!Sda505Utils.checkDeviceName(name)) {
            Timber.d("checkDeviceName fail!")
            return false
        }
        val key = device.key
        if (key.isNullOrEmpty()) {
            Timber.d("key fail!")
            return false
        }
        // The key is adopted or checked before the slot test, so a device rejected because its
        // slot is filled may still have set the pair's key.
        if (!updateKey(key)) {
            Timber.d("updateKey  fail!")
            return false
        }

        when {
            device.isLeft() && left == null -> {
                Timber.d("isLeft：$left")
                left = device
                return true
            }
            device.isRight() && right == null -> {
                Timber.d("isRight$right")
                right = device
                return true
            }
            else -> Timber.d("updateDevice  end!")
        }
        return false
    }


    /**
     * The first non-empty key is stored and accepted; after that, only an equal key returns true.
     */
    fun updateKey(key: String): Boolean {
        return if (this.key.isNullOrEmpty()) {
            this.key = key
            true
        } else TextUtils.equals(this.key, key)
    }
}
