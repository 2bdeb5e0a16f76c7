/*
 * Shows the left and right earpiece volumes on two seek bars with percentage labels, and sends the
 * user's changes to the view model. Each side's volume is read from an EarInfo looked up by device
 * name, taken from the currently selected program. Connection-state LiveData enables each bar and
 * resets a disconnected side to zero, and sync mode is offered only while both sides are
 * connected. Device change callbacks are registered in onResume and cleared in onPause. When a
 * drag ends, the value is written to that side's EarInfo and sent through adjustVolume, and also
 * to the other side when sync is on.
 */
package com.selritec.earphone.ui.menu.volume

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.clickNoRepeat
import com.selritec.device.bean.EarInfo
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.earphone.databinding.EarphoneFragmentMenuVolumeBinding
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.sda505.convert.EarInfoStorage
import com.selritec.earphone.ui.menu.EarType
import kotlinx.coroutines.launch
import timber.log.Timber

class MenuVolumeFragment :
    BaseVMFragment<EarphoneFragmentMenuVolumeBinding, EarVolumeViewModel>() {

    /**
     * Follows the selected state of tvSyncAdjustVolume, and is forced back to false whenever
     * either side disconnects.
     */
    private var isSyncAdjust = false

    /**
     * Assigned only by loadLeftEarInfo, which must have run before the stop-tracking handlers read
     * it.
     */
    private lateinit var earInfoLeft: EarInfo
    private lateinit var earInfoRight: EarInfo

    override fun init() {
        super.init()
        mBinding.tvSyncAdjustVolume.isSelected = false
    }

    /**
     * 观察LiveData数据变化
     */
    override fun observeData() {
        super.observeData()
        // state.first is treated as the left side being connected and state.second as the right
        // side; a disconnected bar's reset to 0 is posted to the view's queue rather than set
        // directly.
        BluetoothController.connectState.observe(viewLifecycleOwner, { state ->
            if (!state.first) {
                mBinding.seekbarVolumeLeft.run {
                    post { progress = 0 }
                }
                mBinding.tvEarMenuVolumeLeft.text = "0 %"
            } else {
                updateLeftEar()
            }

            if (!state.second) {
                mBinding.seekbarVolumeRight.run {
                    post { progress = 0 }
                }
                mBinding.tvEarMenuVolumeRight.text = "0 %"
            } else {
                updateRightEar()
            }

            mBinding.seekbarVolumeLeft.isEnabled = state.first
            // When either side is missing, both the selection and the flag are cleared, so a later
            // reconnect starts with sync off.
            if (state.first && state.second) {
                mBinding.tvSyncAdjustVolume.isEnabled = true
            } else {
                mBinding.tvSyncAdjustVolume.isEnabled = false
                mBinding.tvSyncAdjustVolume.isSelected = false
                isSyncAdjust = false
            }
            mBinding.seekbarVolumeRight.isEnabled = state.second
        })
    }

    /**
     * 加载左耳设备信息
     */
    private fun loadLeftEarInfo(): EarInfo {
        (BluetoothController.currentDevice.left?.name ?: "").let {
            // The name is empty when there is no left device or it has no name; a fresh
            // EarInfo("left") is used instead of a storage lookup.
            if (it.isEmpty()) {
                earInfoLeft = EarInfo("left")
            } else {
                earInfoLeft = EarInfoStorage.getEarInfo(it)
            }
        }
        return earInfoLeft
    }

    /**
     * 加载右耳设备信息
     */
    private fun loadRightEarInfo(): EarInfo {
        (BluetoothController.currentDevice.right?.name ?: "").let {
            if (it.isEmpty()) {
                earInfoRight = EarInfo("right")
            } else {
                earInfoRight = EarInfoStorage.getEarInfo(it)
            }
        }
        return earInfoRight
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so callback-driven refreshes happen only while
        // the fragment is resumed.
        BluetoothController.currentDevice.right?.changedCalBack = null
        BluetoothController.currentDevice.left?.changedCalBack = null
    }

    /**
     * 更新音量界面
     */
    fun updateUI() {
        updateLeftEar()
        updateRightEar()
    }

    private fun updateLeftEar() {
        loadLeftEarInfo()
        earInfoLeft.run {
            // Uses the volume of the selected program; for example, a currentVolume of 40 gives
            // progress 40 and the label "40 %".
            programs[currentIndex].currentVolume.let {
                mBinding.seekbarVolumeLeft.progress = it
                mBinding.tvEarMenuVolumeLeft.text = "$it %"
            }
        }
    }

    private fun updateRightEar() {
        loadRightEarInfo()
        earInfoRight.run {
            programs[currentIndex].currentVolume.let {
                mBinding.seekbarVolumeRight.progress = it
                mBinding.tvEarMenuVolumeRight.text = "$it %"
            }
        }
    }

    /**
     * Shared by both sides, so a change reported by either device refreshes both bars.
     */
    private val callBack = object : DataCallBack<Boolean> {
        override fun onCallBack(data: Boolean?) {
            // lifecycleScope runs on the main dispatcher, so the view updates happen on the UI
            // thread whatever thread invokes the callback.
            lifecycleScope.launch {
                updateUI()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        BluetoothController.currentDevice.left?.changedCalBack = callBack
        BluetoothController.currentDevice.right?.changedCalBack = callBack
        updateUI()
    }

    override fun initClick() {
        super.initClick()
        mBinding.tvSyncAdjustVolume.run {
            clickNoRepeat {
                //同步调整
                isSyncAdjust = !isSelected
                isSelected = isSyncAdjust
            }
        }
        mBinding.seekbarVolumeLeft.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Timber.i("onProgressChanged:${seekBar?.progress}..$fromUser")
                mBinding.tvEarMenuVolumeLeft.text = "$progress %"
                // While dragging, only the other bar and its label are mirrored. The other bar's
                // listener then posts the same value back, and setting an unchanged progress does
                // not notify again, so the two bars settle.
                if (isSyncAdjust && mBinding.seekbarVolumeRight.isEnabled) {
                    mBinding.seekbarVolumeRight.run {
                        post { this.progress = progress }
                    }
                    mBinding.tvEarMenuVolumeRight.text = "$progress %"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Timber.i("seekbarVolumeLeft:${seekBar?.progress}")
                seekBar?.let {
                    // Volumes reach the device only when the drag ends, not on each progress step;
                    // with sync on, the right side is sent before the left.
                    if (isSyncAdjust) {
                        earInfoRight.run {
                            // Inside run, setVolume is called on the cached EarInfo, so a later
                            // updateUI reload is what replaces this object.
                            setVolume(it.progress)
                            mViewModel.adjustVolume(it.progress, EarType.EAR_RIGHT)
                        }

                    }
                    earInfoLeft.run {
                        setVolume(it.progress)
                        mViewModel.adjustVolume(it.progress, EarType.EAR_LEFT)
                    }
                }
            }

        })
        mBinding.seekbarVolumeRight.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Timber.i("seekbarVolumeRight:${seekBar?.progress}")
                seekBar?.let {
                    // Mirrors the left-bar handler with the sides swapped: the left side is sent
                    // first when sync is on, then the right.
                    if (isSyncAdjust) {
                        earInfoLeft.run {
                            setVolume(it.progress)
                            mViewModel.adjustVolume(it.progress, EarType.EAR_LEFT)
                        }
                    }
                    earInfoRight.run {
                        setVolume(it.progress)
                        mViewModel.adjustVolume(it.progress, EarType.EAR_RIGHT)
                    }
                }
            }


            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mBinding.tvEarMenuVolumeRight.text = "$progress %"
                // Same mirroring as the left bar: the left bar is updated only if it is enabled,
                // that is, only while the left side is connected.
                if (isSyncAdjust && mBinding.seekbarVolumeLeft.isEnabled) {
                    mBinding.seekbarVolumeLeft.run {
                        post { this.progress = progress }
                    }
                    mBinding.tvEarMenuVolumeLeft.text = "$progress %"
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }
}
