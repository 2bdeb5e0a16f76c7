/*
 * Fills a status header for two transmitters and a receiver from one DeviceStateShell snapshot.
 * Each transmitter shows connection, power and a signal icon, and the receiver shows only power.
 */
package com.selritec.microphone.ui.device.module

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.selritec.device.bean.DeviceStateShell
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneWidgetDeviceStatusModuleBinding

class DeviceStatusModuleView(f: Fragment) : ConstraintLayout(f.requireContext()) {

    private val binding by lazy { MicrophoneWidgetDeviceStatusModuleBinding.bind(this) }


    init {
        inflate(context, R.layout.microphone_widget_device_status_module, this)
        setBackgroundResource(R.drawable.microphone_bg_device_top)
    }

    fun setDeviceState(data: DeviceStateShell) {
        data.tx1.run {
            // Only state 1 counts as connected; any other value shows as disconnected.
            binding.bvTx1.isConnect = state == 1
            binding.bvTx1.value = power
            setRssi(binding.ivTx1Signal,rssi)
        }
        data.tx2.run {
            binding.bvTx2.isConnect = state == 1
            binding.bvTx2.value = power
            setRssi(binding.ivTx2Signal,rssi)
        }
        binding.bvRx.run {
            // The receiver is always drawn as connected.
            isConnect = true
            value = data.rxPower
        }
    }

    private fun setRssi(imageView: ImageView,rssi:Int){
        // Maps RSSI to a level from 0 to 4; for example 25 falls in 10..29 and gives 2, and 0 or a
        // negative value gives 0.
        val level = when(rssi){
            in 1..9 -> 1
            in 10..29 -> 2
            in 30..49 -> 3
            in 50..Int.MAX_VALUE -> 4
            else -> 0
        }
        // Sets the drawable level, so the icon in the layout picks the image for that level.
        imageView.setImageLevel(level)
    }
}
