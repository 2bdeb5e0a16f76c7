/*
 * Full-screen popup for editing a name: it fills the text field with the given name, passes the
 * edited text to the callback on confirm, then dismisses; cancel only dismisses.
 */
package com.selritec.microphone.widget

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophonePopDeviceNameBinding

class DeviceNamePop(context: Context, private val name: String, private val callback: (name: String) -> Unit) : FullScreenPopupView(context) {

	val mBinding by lazy { MicrophonePopDeviceNameBinding.bind(popupImplView) }

	override fun getImplLayoutId() = R.layout.microphone_pop_device_name

	override fun onCreate() {
		super.onCreate()
		mBinding.etName.setText(name)
		// Places the cursor after the last character so that typing adds to the end of the name.
		mBinding.etName.setSelection(name.length)
		mBinding.tvCancel.clickNoRepeat { dismiss() }
		mBinding.tvConfirm.clickNoRepeat {
			callback(mBinding.etName.text.toString())
			dismiss()
		}
	}

}
