// Stand-in for ViseBle (com.vise.baseble, not served on Maven Central): turns the platform's scan
// results into BluetoothLeDevice and hands each to the app's IScanCallback.
package com.vise.baseble.callback.scan;

import android.bluetooth.le.ScanResult;

import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;

public class ScanCallback {
    private final IScanCallback scanCallback;
    private final BluetoothLeDeviceStore store = new BluetoothLeDeviceStore();
    private final android.bluetooth.le.ScanCallback platformCallback = new android.bluetooth.le.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BluetoothLeDevice device = new BluetoothLeDevice(result.getDevice(), result.getRssi());
            store.addDevice(device);
            scanCallback.onDeviceFound(device);
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanCallback.onScanFinish(store);
        }
    };

    public ScanCallback(IScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public android.bluetooth.le.ScanCallback getPlatformCallback() {
        return platformCallback;
    }
}
