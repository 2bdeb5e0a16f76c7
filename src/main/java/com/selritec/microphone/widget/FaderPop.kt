/*
 * Bottom popup with three seek bars for channel gains. The builder lambda runs inside onCreate to
 * set the starting gains and the callback. The seek bars are then positioned from those gains.
 * Each bar reports its gain only when the user stops dragging it.
 */
package com.selritec.microphone.widget

import android.content.Context
import android.widget.SeekBar
import com.lxj.xpopup.core.BottomPopupView
import com.selritec.base.callbacks.OnSeekBarStopTrackingListener
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophonePopFaderBinding

class FaderPop(context: Context, private val builder: FaderPop.() -> Unit) : BottomPopupView(context) {
	val mBinding by lazy { MicrophonePopFaderBinding.bind(popupImplView) }

	var tx1Value = 0
	var tx2Value = 0
	var rxValue = 0

	var callback: ((channel: Int, gain: Int) -> Unit)? = null

	override fun getImplLayoutId() = R.layout.microphone_pop_fader

	override fun onCreate() {
		super.onCreate()
		// The builder must run before setGain, or the bars would start from the default gains of
		// 0.
		this.builder()
		setGain(mBinding.seekbarTx1, tx1Value)
		setGain(mBinding.seekbarTx2, tx2Value)
		setGain(mBinding.seekbarRx, rxValue)
		mBinding.seekbarTx1.setOnSeekBarChangeListener(OnSeekBarStopTrackingListener {
			// Channel numbers are 1 for tx1, 2 for tx2 and 0 for rx.
			it?.let { callback?.invoke(1, getGain(it)) }
		})
		mBinding.seekbarTx2.setOnSeekBarChangeListener(OnSeekBarStopTrackingListener {
			it?.let { callback?.invoke(2, getGain(it)) }
		})
		mBinding.seekbarRx.setOnSeekBarChangeListener(OnSeekBarStopTrackingListener {
			it?.let { callback?.invoke(0, getGain(it)) }
		})
	}

	// Seek bar progress is the gain offset by 12
	private fun getGain(seekBar: SeekBar): Int {
		return seekBar.progress - 12
	}

	private fun setGain(seekBar: SeekBar, value: Int) {
		// For example, a gain of -12 gives progress 0, and a gain of 0 gives progress 12.
		seekBar.progress = value + 12
	}
}
