// Stand-in for ViseBle (com.vise.baseble, not served on Maven Central): the BLE entry point, of which
// the app uses the configuration and the scan. A scan runs on the platform's BluetoothLeScanner.
package com.vise.baseble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.common.BleConfig;

public class ViseBle {
    private static final ViseBle INSTANCE = new ViseBle();
    private Context context;

    public static ViseBle getInstance() {
        return INSTANCE;
    }

    public static BleConfig config() {
        return BleConfig.getInstance();
    }

    public void init(Context context) {
        this.context = context;
    }

    public void startScan(ScanCallback scanCallback) {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.startScan(scanCallback.getPlatformCallback());
        }
    }

    public void stopScan(ScanCallback scanCallback) {
        BluetoothLeScanner scanner = scanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback.getPlatformCallback());
        }
    }

    private BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    }
}
