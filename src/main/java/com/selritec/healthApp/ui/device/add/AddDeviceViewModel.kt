/*
 * Looks up and connects the microphone for the add-device screen.
 */
package com.selritec.healthApp.ui.device.add

import android.app.Application
import com.selritec.base.ui.BaseViewModel
import com.selritec.device.DeviceContacts
import com.selritec.device.DeviceType
import com.selritec.device.interfaces.callBack.ResultCallBack
import com.selritec.device.model.DeviceInfo
import com.selritec.microphone.utils.SaiMicHelper
import com.selritec.usbdevice.manager.SaiUsbDeviceController

class AddDeviceViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Recomputed on each read: the first device of either listed type known to the USB controller,
     * or null when there is none.
     */
    val device: DeviceInfo?
        get() = SaiUsbDeviceController.saiDevices(DeviceType.MIC_SAI_SDA301, DeviceType.MIC_SAI_SDA300).firstOrNull()

    /**
     * With no helper device, connect is never called and callBack never runs; callBack runs only
     * on codeSuccess.
     */
    fun connectedDevice(callBack: () -> Unit) {
        SaiMicHelper.getSaiMicDevice()
            ?.connect(object : ResultCallBack {
                override fun onResult(code: Int, message: String) {
                    if (code == DeviceContacts.codeSuccess) {
                        callBack()
                    }
                }
            })
    }

}
