/*
 * Shows the earphone binding screen and starts Bluetooth scanning for it. init wires everything:
 * it obtains the adapter, registers two enable-Bluetooth launchers, and observes the view model's
 * device and loading values plus BluetoothController.connectState, each of which redraws the
 * layout through updateUI. Scanning runs along two chains that both gate first on permissions,
 * then on the adapter being on. startScanAuto leads to realStartScanAuto and scans only when no
 * device is bound, while showDialog leads to realShowDialog and scans and opens
 * DeviceDialogFragment. onStop halts any scan.
 */
package com.selritec.earphone.ui.device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.ViewModelLazy
import com.selritec.base.manager.PermissionManager
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.setSafeClickListener
import com.selritec.device.bluetooth.EarphoneDevice
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneFragmentDeviceBinding
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.manager.data.EarProfileKvData
import com.selritec.data.UserManager
import com.selritec.data.router.AppRouter
import com.selritec.data.router.PersonalRouter
import timber.log.Timber

class DeviceFragment : BaseVMFragment<EarphoneFragmentDeviceBinding, DeviceViewModel>() {

    private val deviceDialog = "deviceDialog"

    /**
     * Created once per fragment instance and reused for every show call under the deviceDialog
     * tag.
     */
    private val deviceDialogFragment by lazy { DeviceDialogFragment() }

    private val permissionManager by lazy {
        PermissionManager.create(this)
    }

    private lateinit var bluetoothManager: BluetoothManager
    private lateinit var bluetoothAdapter: BluetoothAdapter

    private lateinit var autoScanLauncher: ActivityResultLauncher<Unit>

    private lateinit var showDialogLaunche: ActivityResultLauncher<Unit>
    /**
     * Scopes the view model to the activity's store, so it is shared with anything else in the
     * same activity that asks for DeviceViewModel this way.
     */
    override fun createViewModel(): Lazy<DeviceViewModel> {
        return ViewModelLazy(
            DeviceViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory }
        )
    }

    /**
     * Asks the system to turn Bluetooth on; the result code is ignored and the outcome is read
     * from the adapter itself, so the Boolean reflects the real adapter state after the system
     * screen closes.
     */
    class ResultContract(
        private val bluetoothAdapter: BluetoothAdapter,
    ) : ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return bluetoothAdapter.isEnabled
        }
    }

    override fun init() {
        super.init()
        mViewModel.init()
        bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter

        // Automatic path: once Bluetooth is on, scans only if no device is bound yet.
        autoScanLauncher = registerForActivityResult(ResultContract(bluetoothAdapter)){
            if (it && !mViewModel.bindDeviceSuccess()){
                mViewModel.startScan()
            }
        }
        // Manual path: once Bluetooth is on, always scans and opens the device dialog.
        showDialogLaunche = registerForActivityResult(ResultContract(bluetoothAdapter)){
            if (it){
                mViewModel.startScan()
                deviceDialogFragment.show(childFragmentManager, deviceDialog)
            }
        }
        // Draws the current value immediately, before any observer has delivered one.
        updateUI(mViewModel.device.value)
        mBinding.clBingLayout.setSafeClickListener {
            showDialog()
        }

        mViewModel.device.observe(viewLifecycleOwner) {
            updateUI(it)
            // Each device change also passes BluetoothController.currentDevice to
            // EarProfileKvData.
            EarProfileKvData.initSavaEarProfile(BluetoothController.currentDevice)

        }

        mBinding.tvContinuePairing.setSafeClickListener {
            showDialog()
        }
        // Observed with the fragment as owner, not viewLifecycleOwner, so it stays registered for
        // the fragment's lifecycle.
        BluetoothController.connectState.observe(this) {
            updateUI(BluetoothController.currentDevice)
        }
        // The progress overlay swallows all touches
        mBinding.flProgressLayout.setOnTouchListener { v, event ->
            true
        }
        // loading is treated as a count: 2 or 1 shows the blocking overlay, 0 or less hides it.
        mViewModel.loading.observe(viewLifecycleOwner) {
            Timber.d("observe:" + it)
            updateProgressLayout(it > 0)
            updateUI(BluetoothController.currentDevice)
        }
        initPermission()
    }

    private fun updateProgressLayout(show: Boolean) {
        mBinding.flProgressLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A device counts as disconnected when it is null or has neither a left nor a right side, e.g.
     * left = null and right = null shows the disconnected layout and a banner whose click does
     * nothing.
     */
    private fun updateUI(device: EarphoneDevice?) {
        if (device == null || device.right == null && device.left == null) {
            mBinding.clConnectedLayout.visibility = View.GONE
            mBinding.clDisconnectLayout.visibility = View.VISIBLE
            mBinding.ivEarDeviceNotice.setImageResource(R.drawable.earphone_ic_ear_device_notice_disconnected)
            mBinding.ivEarDeviceNotice.clickNoRepeat {

            }

        } else {
            mBinding.clConnectedLayout.visibility = View.VISIBLE
            mBinding.clDisconnectLayout.visibility = View.GONE
            mBinding.ivEarDeviceNotice.setImageResource(R.drawable.earphone_banner_member_welfare)
            // In the connected state the banner sends a logged-out user to login and a logged-in
            // user to member code exchange.
            mBinding.ivEarDeviceNotice.clickNoRepeat {
                if (!UserManager.isLogin()) {
                    AppRouter.startLogin()
                } else {
                    PersonalRouter.startMemberCodeExchange()
                }
            }
        }
        updateConnected()
    }

    /**
     * Reads BluetoothController.currentDevice rather than the device passed to updateUI, so side
     * labels follow the controller's state; each missing side shows an empty id and the no-bind
     * text.
     */
    private fun updateConnected() {
        if (BluetoothController.currentDevice.left != null) {
            mBinding.tvLeftEarId.text = BluetoothController.currentDevice.left!!.showName
            mBinding.tvLeftBindResult.setText(R.string.earphone_bind_success)
        } else {
            mBinding.tvLeftEarId.text = ""
            mBinding.tvLeftBindResult.setText(R.string.earphone_no_bind)
        }
        if (BluetoothController.currentDevice.right != null) {
            mBinding.tvRightEarId.text = BluetoothController.currentDevice.right!!.showName
            mBinding.tvRightBindResult.setText(R.string.earphone_bind_success)
        } else {
            mBinding.tvRightEarId.text = ""
            mBinding.tvRightBindResult.setText(R.string.earphone_no_bind)
        }
    }


    /**
     * Runs only after permissions are granted; if Bluetooth is off, the enable request decides
     * whether scanning continues.
     */
    private fun realStartScanAuto(){
        if (bluetoothAdapter.isEnabled){
            if (!mViewModel.bindDeviceSuccess()) {
                mViewModel.startScan()
            }
        }else{
            autoScanLauncher.launch(null)
        }
    }

    /**
     * Fine location is always requested; on API 31 and above the Bluetooth connect and scan
     * permissions are added, giving three entries instead of one.
     */
    private val permissions: List<String> by lazy {
        mutableListOf<String>().also {
            it.add(Manifest.permission.ACCESS_FINE_LOCATION)
            if( Build.VERSION.SDK_INT >= 31){
                it.add( Manifest.permission.BLUETOOTH_CONNECT)
                it.add( Manifest.permission.BLUETOOTH_SCAN)
            }
        }
    }


    private fun realShowDialog() {
        if (bluetoothAdapter.isEnabled){
            mViewModel.startScan()
            deviceDialogFragment.show(childFragmentManager, deviceDialog)
        }else{
            showDialogLaunche.launch(null)
        }
    }

    /**
     * Does nothing when the request is not fully allowed.
     */
    private  fun showDialog(){
        permissionManager.request(requireContext(),permissions ){ allow, _, _ ->
            if (allow){
                realShowDialog()
            }
        }
    }

     internal  fun  startScanAuto() {
        Timber.e("startScan")
        // Uses autoRequest, unlike showDialog's request, and continues only when every permission
        // is allowed.
        permissionManager.autoRequest(requireContext(),permissions) { allow, _, _ ->
            if (allow){
                realStartScanAuto()
            }
        }
    }

    private fun initPermission() {
        super.onStart()
        Timber.i("onResume")

        // When canRequestPermission is true for fine location, an explanation pop is shown first
        // and only its positive button starts the automatic scan; otherwise the scan chain starts
        // straight away.
        if (permissionManager.canRequestPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AlertPop(mActivity) {
                setTitle("权限申请")
                setMsg("需要获取您的位置信息和蓝牙权限，用于蓝牙定位和设备连接。")
                setNegativeButtonText("拒绝")
                setPositiveButtonText("允许")
                setPositiveButtonListener {
                    startScanAuto()
                }
            }.showPop()
        } else {
            startScanAuto()
        }
    }

    /**
     * Stops scanning whenever the fragment leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        mViewModel.stopScan()
    }

    /**
     * Calls callBack only while Bluetooth is on; when it is off nothing happens and no enable
     * request is made.
     */
    fun checkBluetooth(callBack: () -> Unit){
        if (bluetoothAdapter.isEnabled){
            callBack.invoke()
        }
    }
}
