// Stand-in for the vendor class com.vise.baseble.manager.BluetoothDeviceManager (ViseBle is not served
// on Maven Central): a write through ViseBle's own connection. It keeps no connection of its own
// (the app connects through the platform's GATT), so a write reports false.
package com.vise.baseble.manager;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.vise.baseble.model.BluetoothLeDevice;

public class BluetoothDeviceManager {
    private static final BluetoothDeviceManager INSTANCE = new BluetoothDeviceManager();

    public static BluetoothDeviceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public boolean write(BluetoothLeDevice device, BluetoothGattCharacteristic characteristic, byte[] data) {
        return false;
    }
}
