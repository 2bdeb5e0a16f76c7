/*
 * Shows the user's stored identity details in a face-registration form and lets them capture a
 * face photo. init copies the name, card type, card number and phone from LocalDataUtils into the
 * form fields. initClick makes the face image open a bottom option pop, and its first entry
 * launches the camera through PictureSelector. The captured photo's path is then loaded back into
 * that same image view.
 */
package com.selritec.healthApp.ui.usercenter.registerface

import android.content.Context
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.load
import com.selritec.base.util.showPop
import com.selritec.common.utils.Logger
import com.selritec.data.LocalDataUtils
import com.selritec.healthApp.databinding.AppFragmentRegisterFaceBinding
import com.selritec.healthApp.widget.pop.BottomOptionPop
import com.selritec.healthApp.widget.pop.SinglePicker

class RegisterFaceFragment : BaseVMFragment<AppFragmentRegisterFaceBinding, RegisterFaceViewModel>() {

    private var _postPicker: SinglePicker<String>? = null
    /**
     * Built lazily, on its first show; the callback receives the chosen entry's index, and index 0
     * starts the camera.
     */
    private val _picPicker by lazy {
        BottomOptionPop(mActivity as Context, listOf("拍摄", "从相册中选择")) { index ->
            when (index) {
                0 -> openCamera()
            }
        }
    }
    private val _instId by lazy {
        // Read once, on first access; if the instId argument is missing, that access throws.
        arguments?.getString("instId")!!
    }

    override fun init() {
        super.init()
        mBinding.apply {
            cvName.value = LocalDataUtils.myName
            cvCardType.value = LocalDataUtils.myCardType
            cvCardNo.value = LocalDataUtils.myCardNumber
            cvPhone.value = LocalDataUtils.myPhone
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.apply {
            //选择人脸照片
            ivFace.clickNoRepeat {
                _picPicker.showPop()
            }
        }

    }

    fun openCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Only the first returned item is used; a null or empty result leaves the
                    // current face image unchanged.
                    result?.firstOrNull()?.let {
                        mBinding.ivFace.load(it.path)
                    }
                }

                override fun onCancel() {
                    Logger.d("cancel")
                }
            })
    }
}
