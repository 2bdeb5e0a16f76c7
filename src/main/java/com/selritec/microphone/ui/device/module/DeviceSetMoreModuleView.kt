/*
 * A vertical settings panel for a microphone device: it inflates its layout, then hides or
 * relabels rows by device type. setDeviceInfo, setVolume and setEarState push device state into
 * radio groups, seekbars and a text value. Listeners set in the second init block send user
 * changes back through MicrophoneViewModel. The two init blocks and the property initializers run
 * in declaration order. So the layout is already inflated before the lazy binding is first read in
 * the second block.
 */
package com.selritec.microphone.ui.device.module

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.selritec.base.callbacks.OnSeekBarStopTrackingListener
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.getResString
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertBottomPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.device.DeviceType
import com.selritec.device.bean.DeviceInfo
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneWidgetDeviceSetMoreModuleBinding
import com.selritec.microphone.ui.device.MicrophoneViewModel
import com.selritec.microphone.widget.FaderPop

/** 设备设置-更多模块 */
@SuppressLint("SetTextI18n")
class DeviceSetMoreModuleView @JvmOverloads constructor(fragment: Fragment, private val type: DeviceType) :
    LinearLayout(fragment.requireContext()) {

    private val mLifecycleOwner: FragmentActivity

    init {
        orientation = VERTICAL
        // Attaches the layout's children to this view; binding.bind(this) looks them up here, so
        // inflation must come before any access to binding.
        inflate(context, R.layout.microphone_widget_device_set_more_module, this)

        mLifecycleOwner = fragment.requireActivity()
    }

    /**
     * The view model is scoped to the hosting fragment, so it is the same instance the fragment
     * itself uses.
     */
    val vm: MicrophoneViewModel by fragment.viewModels()

    val binding by lazy { MicrophoneWidgetDeviceSetMoreModuleBinding.bind(this) }

    fun setDeviceInfo(data: DeviceInfo) {
        // Only this model uses the incoming data; for every other type the call changes nothing.
        if (type == DeviceType.MIC_SAI_SDA301) {
            // Maps transportPath 0, 1 and 2 to the first, second and third button, e.g. 1 selects
            // rb2. Any other value leaves the current selection untouched.
            when (data.transportPath) {
                0 -> R.id.rb1
                1 -> R.id.rb2
                2 -> R.id.rb3
                else -> null
            }?.run {
                // RadioGroup.check fires the listener set in init when the selection changes,
                // which passes the same index on to vm.setTransportPath.
                binding.itemChannelSelect.radioGroup.check(this)
            }

            // Only 0 selects the indoor button; every other distanceMode value selects outdoor.
            binding.itemRangeModel.radioGroup.check(
                if (data.distanceMode == 0)
                    R.id.rb1
                else
                    R.id.rb2
            )

            // The raw lightness becomes the progress with no scaling; SeekBar clamps it to its own
            // range.
            binding.itemRxScreenLuminance.seekbar.progress = data.deviceLightness
        }
    }

    fun setVolume(volume: Int) {
        binding.itemVolume.seekbar.progress = volume
    }

    /** 音频监听状态 0，未插入耳机，1，已插入耳机 */
    fun setEarState(state: Int) {
        // Only 0 counts as no headphones; any other state shows as inserted.
        binding.itemMonitor.value =
            if (state == 0) "未插入" else "已插入"
    }

    init {
        // Model SDA300 hides four rows; all other types keep them and get titles and option
        // labels.
        if (type == DeviceType.MIC_SAI_SDA300) {
            //SDA300 屏蔽增益、声道选择、距离模式、屏幕亮度
            binding.itemFader.visibility = View.GONE
            binding.itemChannelSelect.root.visibility = View.GONE
            binding.itemRangeModel.root.visibility = View.GONE
            binding.itemRxScreenLuminance.root.visibility = View.GONE

            binding.itemMonitor.position = 0
        } else {
            //其他型号：设置各项标题与选项
            binding.itemChannelSelect.tvTitle.text = "声道选择"
            binding.itemRangeModel.tvTitle.text = "距离模式"
            binding.itemRangeModel.rb1.text = "室内"
            binding.itemRangeModel.rb2.text = "室外"
            binding.itemRangeModel.ivHelp.visibility = View.GONE
            // Leaves only two distance options, matching the two values the listener below
            // handles.
            binding.itemRangeModel.rb3.visibility = View.GONE

            binding.itemRxScreenLuminance.tvTitle.text = "RX屏幕亮度"
            binding.itemRxScreenLuminance.ivIcon1.visibility = View.GONE
            binding.itemRxScreenLuminance.ivIcon2.setImageResource(R.drawable.base_ic_sun)
        }
        binding.itemVolume.tvTitle.text = "监听音量"


        // 录音文件
        binding.itemRecordFile.clickNoRepeat {

        }

        // 声道选择帮助
        binding.itemChannelSelect.ivHelp.clickNoRepeat {
            AlertBottomPop(context) {
                it.title = "声道选择"
                it.msg = getResString(R.string.microphone_channel_select_tip)
                it.buttonText = "知道了"
            }.showPop()
        }

        // 设置增益
        binding.itemFader.clickNoRepeat {
            FaderPop(context) {
                // Seeds the dialog from the latest UI state; if the state or its deviceInfo is
                // null, the dialog keeps its own starting values.
                vm.uiState.value?.deviceInfo?.let { it ->
                    tx1Value = it.tx1Gain

                    tx2Value = it.tx2Gain

                    rxValue = it.rxGain
                }
                callback = { tx1, tx2 ->
                    vm.setGain(tx2, tx1)
                }
            }.showPop()
        }

        // 恢复出厂设置
        binding.itemResetDevice.clickNoRepeat {
            AlertPop.Builder(context).apply {
                setTitle("恢复出厂设置")
                setMsg("确定要恢复出厂设置吗? 恢复出厂设置后设备将重启，重启后恢复默认状态")
                setPositiveButtonText("确定")
                setNegativeButtonText("取消")
                // The reset is requested only from the confirm button; cancelling sends nothing.
                setPositiveButtonListener {
                    vm.resetDevice()
                }
            }.build().showPop()
        }

        // 屏幕亮度调节
        binding.itemRxScreenLuminance.seekbar.setOnSeekBarChangeListener(OnSeekBarStopTrackingListener { p0: SeekBar? ->
            p0?.run { vm.setDeviceLightness(progress) }
        })

        // 监听音量
        binding.itemVolume.seekbar.setOnSeekBarChangeListener(OnSeekBarStopTrackingListener { p0: SeekBar? ->
            p0?.run { vm.setMonitorVolume(progress) }
        })

        // 距离模式
        binding.itemRangeModel.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The reverse of the mapping in setDeviceInfo: indoor is 0 and outdoor is 1. Any
                // other id sends nothing.
                R.id.rb1 -> 0
                R.id.rb2 -> 1
                else -> null
            }?.run {
                vm.setDistanceMode(this)
            }
        }

        // 声道选择
        binding.itemChannelSelect.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // The inverse of the transportPath mapping in setDeviceInfo, so a value read back
                // from the device selects the same button it came from.
                R.id.rb1 -> 0
                R.id.rb2 -> 1
                R.id.rb3 -> 2
                else -> null
            }?.run {
                vm.setTransportPath(this)
            }
        }

        // 增益调节帮助
        binding.itemFader.setClickHelpListener {
            // A help dialog with a single acknowledge button and no action attached.
            AlertPop.Builder(context).apply {
                setTitle("增益调节")
                setMsg(getResString(R.string.microphone_fader_help))
                setPositiveButtonText("知道了")
            }.build().showPop()
        }
    }
}
