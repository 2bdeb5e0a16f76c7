// Device stand-in for tests: a simulated pair of SDA505 hearing earbuds sharing one key. install()
// switches the platform's Bluetooth on, advertises both earbuds to the BLE scanner (which the ViseBle
// stand-in's scan reads) and lets each earbud take the GATT connection the app opens to it.
package com.selritec.stub.earphone

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import org.robolectric.Shadows.shadowOf

class Sda505Pair(key: String = "BC-0123456789AB") {
    val left = Sda505Earbud("${key}03", "00:11:22:33:44:03")
    val right = Sda505Earbud("${key}02", "00:11:22:33:44:02")

    fun install(): Sda505Pair {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        for (earbud in listOf(left, right)) {
            val device = adapter.getRemoteDevice(earbud.address)
            shadowOf(device).setName(earbud.name)
            shadowOf(device).setGattConnectionInterceptor { gatt -> earbud.attach(gatt) }
            shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, null, -50, 0))
        }
        return this
    }
}
