/*
 * Shows a dialog that lists Bluetooth devices from a view model shared with the host activity,
 * where a tap connects or disconnects a device. Pull-to-refresh first asks for the runtime
 * permissions and then launches the system prompt to enable Bluetooth. The scan is restarted only
 * when the adapter reports that it is enabled afterwards. The adapter is bound to the view model's
 * deviceList object, so the observers on deviceList, loading and BluetoothController.connectState
 * only call notifyDataSetChanged to show changes made to that object.
 */
package com.selritec.earphone.ui.device

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.selritec.base.manager.PermissionManager
import com.selritec.base.ui.IViewModelCreator
import com.selritec.common.ext.setSafeClickListener
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneDialogFragmentDeviceLayoutBinding
import com.selritec.earphone.manager.BluetoothController

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class DeviceDialogFragment : DialogFragment(), IViewModelCreator<DeviceViewModel> {

    private val mViewModel: DeviceViewModel by createViewModel()

    private lateinit var mBinding: EarphoneDialogFragmentDeviceLayoutBinding
    private val deviceAdapter = DeviceAdapter()

    private lateinit var bluetoothManager: BluetoothManager
    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Assigned in initView during onViewCreated; launching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var autoScanLauncher: ActivityResultLauncher<Unit>


    private val permissionManager: PermissionManager by lazy {
        PermissionManager.create(this)
    }
    /**
     * ACCESS_FINE_LOCATION is always requested; BLUETOOTH_CONNECT and BLUETOOTH_SCAN are added
     * only on API 31 (S) and later, where these runtime permissions exist.
     */
    private val permissions: List<String> by lazy {
        mutableListOf<String>().apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_CONNECT)
                add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment adds the returned view to its dialog
        // itself.
        mBinding = EarphoneDialogFragmentDeviceLayoutBinding.inflate(
            inflater,
            container,
            false
        )
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog and its window exist, so the window can be sized to
        // wrap its content.
        dialog?.window?.setLayout(
           WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.earphone_ear_dialog_bg_color)
    }

    // The view model is shared with the hosting activity.
    override fun createViewModel(): Lazy<DeviceViewModel> {
        return ViewModelLazy(
            DeviceViewModel::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory }
        )
    }

    /**
     * Returns the fragment's own factory; createViewModel above uses the activity's factory
     * instead.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return defaultViewModelProviderFactory
    }

    /**
     * Binding an empty list empties the screen during the 2000 ms pause, and the final
     * setNewInstance binds the adapter back to whatever list deviceList holds after startScan. The
     * coroutine runs in lifecycleScope, so it is cancelled if the fragment is destroyed during the
     * delay.
     */
    private fun refresh() {
        lifecycleScope.launch {
            mViewModel.stopScanTemp()
            mViewModel.clearList()
            deviceAdapter.setNewInstance(CopyOnWriteArrayList<SaiBluetoothDevice>())
            delay(2000)
            mViewModel.startScan()
            mBinding.swipeRefreshLayout.isRefreshing = false
            deviceAdapter.setNewInstance(mViewModel.deviceList.value)
        }
    }

    private fun initView() {
        bluetoothManager = requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothAdapter = bluetoothManager.adapter

        // The callback gets true whenever Bluetooth is on when the prompt returns, whatever the
        // result code. For example, if the user enables Bluetooth, refresh runs; if the user
        // declines, only the spinner is hidden.
        autoScanLauncher=registerForActivityResult(ResultContract(bluetoothAdapter)){
            if (it){
                refresh()
            }else{
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
        }

        mBinding.swipeRefreshLayout.isRefreshing = false
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Permissions come first, then the enable prompt. Any denial hides the spinner that
            // the swipe gesture turned on.
            permissionManager.request(requireContext(), permissions) { allGranted, _, _ ->
                if (allGranted) {
                    autoScanLauncher.launch(null)
                } else {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        mBinding.close.setSafeClickListener {
            dismiss()
        }

        mBinding.tvSave.setSafeClickListener {
            dismiss()
        }

        // The emitted state is not read; each change only repaints the rows so their connected
        // text is current.
        BluetoothController.connectState.observe(this) {
            deviceAdapter.notifyDataSetChanged()
        }
        // Swallow touches so the list below cannot be used while loading.
        mBinding.flProgressLayout.setOnTouchListener { _, _ ->
            true
        }

        // loading works as a counter: any value above zero shows the overlay, for example 1 or 2,
        // and 0 hides it.
        mViewModel.loading.observe(viewLifecycleOwner) {
            Timber.d("observe:${it}")
            updateProgressLayout(it > 0)
            deviceAdapter.notifyDataSetChanged()
        }
        mViewModel.toastMessage.observe(this) { message ->
            Timber.d("toastMessage:${message}")
            Toast.makeText(context, "", Toast.LENGTH_SHORT).apply {
                setText(message)
                show()
            }
        }
        // Binds the current deviceList object before the adapter is attached, so the first layout
        // already shows the known devices.
        deviceAdapter.setNewInstance(mViewModel.deviceList.value)
        mBinding.recyclerView.adapter = deviceAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewModel.deviceList.observe(this) {
            deviceAdapter.notifyDataSetChanged()
        }

        // getItemOrNull returns null for a position outside the list, and such a tap is ignored.
        deviceAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItemOrNull(position) as SaiBluetoothDevice?)?.let { device ->
                if (device.isConnected()) {
                    mViewModel.disConnect(device)
                } else {
                    mViewModel.connect(device)
                }
            }

        }

    }

    private fun updateProgressLayout(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden overlay takes no space and no longer blocks
        // touches.
        mBinding.flProgressLayout.visibility = if (show) View.VISIBLE else View.GONE
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Clears the spinner in case a refresh or permission request is still pending when the
        // dialog closes.
        mBinding.swipeRefreshLayout.isRefreshing = false
        super.onDismiss(dialog)
    }


    /**
     * Turns the ACTION_REQUEST_ENABLE activity into a Boolean. It ignores the result code and the
     * intent and reports whether the adapter is enabled when the activity returns.
     */
    class ResultContract(private val bluetoothAdapter: BluetoothAdapter):ActivityResultContract<Unit,Boolean>(){


        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            return bluetoothAdapter.isEnabled
        }
    }
}
