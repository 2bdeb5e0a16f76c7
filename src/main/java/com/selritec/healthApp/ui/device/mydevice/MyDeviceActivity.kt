/*
 * Shows the user's known devices in a grid and sends taps on connected ones to the matching device
 * screen. Device history from MyDeviceViewModel fills the adapter, and a USB connect listener
 * updates each card's connection state. On every onStart it requests location permission, plus the
 * Bluetooth scan and connect permissions on Android 12 and later. It then asks the user to turn
 * Bluetooth on if it is off, and starts a Bluetooth scan unless the current device already reports
 * ok. onStop stops the scan.
 */
package com.selritec.healthApp.ui.device.mydevice

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import com.selritec.base.decoration.DividerOrientation
import com.selritec.base.manager.PermissionManager
import com.selritec.base.util.divider
import com.selritec.base.util.jump
import com.selritec.base.util.showToast
import com.selritec.data.database.device.DeviceDataSource
import com.selritec.data.router.MicrophoneRouter
import com.selritec.device.DeviceType
import com.selritec.device.interfaces.callBack.ConnectListener
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.ui.EarphoneActivity
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.ActivityMyDeviceBinding
import com.selritec.healthApp.ui.device.add.AddDeviceActivity
import com.selritec.usbdevice.manager.SaiUsbDeviceController
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * @description: 我的设备页
 */
@AndroidEntryPoint(BaseVMActivity::class)
class MyDeviceActivity : Hilt_MyDeviceActivity<ActivityMyDeviceBinding, MyDeviceViewModel>() {

    @Inject
    lateinit var dataSource: DeviceDataSource

    private val deviceAdapter = DeviceAdapter()

    private val permissionManager: PermissionManager by lazy {
        PermissionManager.create(this)
    }

    /**
     * Fine location is always requested. The two Bluetooth runtime permissions exist only from API
     * 31 (S), so on older releases the list has a single entry.
     */
    private val permissions: List<String> by lazy {
        mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_CONNECT)
                add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }
    }


    private lateinit var bluetoothManager: BluetoothManager
    private lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var autoScanLauncher: ActivityResultLauncher<Unit>
    private lateinit var requestLaunche: ActivityResultLauncher<Unit>

    /**
     * Connection changes may arrive off the main thread, so the adapter update is posted to the UI
     * thread. The listener is added in initUsb and removed in onDestroy.
     */
    private val connectListener = ConnectListener { device, state ->
        runOnUiThread {
            deviceAdapter.updateConnectDevice(device.deviceInfo, state)
        }
    }

    override fun init() {
        super.init()
        hideStatusBarView()
        // Sets the lateinit bluetoothAdapter and autoScanLauncher that realStartScanAuto reads, so
        // it has to run before any scan is attempted.
        initBlue()
        // Registers connectListener before starting and binding the USB controller.
        initUsb()

        mBinding.banner.setItems(intArrayOf(R.drawable.banner_my_device1, R.drawable.banner_my_device2))

        mBinding.rvDevices.divider {
            setOrientation(DividerOrientation.GRID)
            setDivider(15, true)
        }
        mBinding.rvDevices.adapter = deviceAdapter

        // The last item is always the add-device entry. With three history cards, itemCount is 4,
        // so position 3 opens AddDeviceActivity. Any other position opens a screen only when it is
        // connected, chosen by its first child's deviceType. first() throws if the children list
        // is empty, and types not listed do nothing.
        deviceAdapter.itemListener = itemListener@{ position ->
            Timber.d("pos:${position}")
            //跳转到添加设备页
            if (position == deviceAdapter.itemCount - 1) {
                jump(AddDeviceActivity::class.java)
                return@itemListener
            }
            if (deviceAdapter.getConnectStateByPosition(position)) {
                val deviceType = deviceAdapter.getItem(position).children.first().deviceType
                when (deviceType) {
                    DeviceType.EARPHONE_SAI_SDA505 -> {
                        jump(EarphoneActivity::class.java)
                    }

                    DeviceType.MIC_SAI_SDA300, DeviceType.MIC_SAI_SDA301 -> {
                        MicrophoneRouter.startMain()
                    }

                    else -> {

                    }
                }
            } else {
                showToast("设备未连接")
            }
        }

        //监听设备历史记录信息变化
        mViewModel.deviceHistory.observe(this) {
            deviceAdapter.setList(it)
        }

    }


    private fun initBlue() {
        BluetoothController.init(application)
        BluetoothController.bindView(this)
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter

        // When the enable-Bluetooth prompt returns, the scan is retried only if the adapter is now
        // on.
        autoScanLauncher =
            registerForActivityResult(ResultContract(bluetoothAdapter)) { result: Boolean ->
                if (result) realStartScanAuto()
            }

        requestLaunche = registerForActivityResult(
            ResultContract(bluetoothAdapter)
        ) {}
    }

    private fun initUsb() {
        Timber.e("initUsb")
        SaiUsbDeviceController.addConnectListener(connectListener)
        SaiUsbDeviceController.init(this)
        SaiUsbDeviceController.bindView(this)
    }

    override fun initClick() {
        super.initClick()

    }

    override fun observeData() {
        super.observeData()
    }

    /**
     * parseResult ignores resultCode and reports the adapter's real enabled state. The caller sees
     * true only when Bluetooth ended up on, however the dialog was closed.
     */
    class ResultContract(private val bluetoothAdapter: BluetoothAdapter) :
        ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit) =
            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)

        override fun parseResult(resultCode: Int, intent: Intent?) = bluetoothAdapter.isEnabled
    }

    /**
     * Scans only when Bluetooth is on and no device is already ok. Otherwise it asks the user to
     * enable Bluetooth, and that launcher's callback calls back here on success.
     */
    private fun realStartScanAuto() {
        if (bluetoothAdapter.isEnabled) {
            if (!BluetoothController.currentDevice.isOk()) {
                BluetoothController.startScan()
            }
        } else {
            autoScanLauncher.launch(null)
        }
    }

    /**
     * 开始扫描
     */
    private fun startScanAuto() {
        Timber.e("startScan")
        // The scan starts only when autoRequest reports success. Otherwise scanning stays off
        // until the next onStart.
        permissionManager.autoRequest(this, permissions) { success, _, _ ->
            if (success) {
                realStartScanAuto()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on each return to the foreground and pairs with stopScan in onStop.
        startScanAuto()
    }

    override fun onStop() {
        super.onStop()
        BluetoothController.stopScan()

    }

    override fun onDestroy() {
        super.onDestroy()

        SaiUsbDeviceController.removeConnectListener(connectListener)
    }
}
