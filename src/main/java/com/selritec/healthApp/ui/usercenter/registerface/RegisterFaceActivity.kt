/*
 * Lets the user register a face photo along with a person type for the institution id passed in
 * the intent. On start it fills the name, card type, card number and phone cells from
 * LocalDataUtils and asks the view model to check status. Observers build the type picker from
 * jobLD and show a confirmation dialog when the event value is 0. The chosen photo path is kept in
 * the ImageView's tag and the chosen JobBean in the CellView's tag. Upload reads both tags and
 * passes them to submit.
 */
package com.selritec.healthApp.ui.usercenter.registerface

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.CardType
import com.selritec.data.model.JobBean
import com.selritec.healthApp.databinding.AppFragmentRegisterFaceBinding
import com.selritec.healthApp.util.GlideEngine
import com.selritec.healthApp.widget.CellView
import com.selritec.healthApp.widget.pop.BottomOptionPop
import com.selritec.healthApp.widget.pop.SinglePicker

class RegisterFaceActivity :
    BaseVMActivity<AppFragmentRegisterFaceBinding, RegisterFaceViewModel>() {

    /**
     * The !! throws if the intent has no "instId" extra. init reads it first, so a missing extra
     * fails on startup.
     */
    private val _instId by lazy { intent?.getStringExtra("instId")!! }

    /**
     * Stays null until jobLD emits, and until then tapping the job cell only shows a toast.
     */
    private var _jobPicker: SinglePicker<JobBean>? = null

    private val _picPicker by lazy {
        // Option index 0 opens the camera, and any other index opens the gallery.
        BottomOptionPop(this, listOf("拍摄", "从相册中选择")) {
            if (it == 0) getPhotoFormCamera()
            else getPhotoFromGallery()
        }
    }

    /**
     * Both picture sources share this callback. Only the first result is used, and cancelling
     * keeps the current photo.
     */
    private val pictureCallback by lazy {
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                result.firstOrNull()?.let { setPath(mBinding.ivFace, it.path) }
            }

            override fun onCancel() {
            }
        }
    }

    override fun init() {
        super.init()
        setTitle("个人信息")

        mBinding.cvName.value = LocalDataUtils.myName
        // An unknown type name falls back to an empty string.
        mBinding.cvCardType.value = CardType.getTypeName(LocalDataUtils.myCardType.toInt()) ?: ""
        mBinding.cvCardNo.value = LocalDataUtils.myCardNumber
        mBinding.cvPhone.value = LocalDataUtils.myPhone

        mViewModel.checkStatus(_instId)
    }

    override fun observeData() {
        super.observeData()
        observe(mViewModel.jobLD) {
            // Each emission replaces the picker, and a selection is stored on cvJob through
            // setJob.
            _jobPicker = SinglePicker(this, it).apply {
                callback = { mBinding.cvJob.setJob(it) }
            }
        }
        mViewModel.event.observe(this) {
            // Null events are ignored. Only 0 shows the dialog, and any other value does nothing.
            if (it == null) return@observe

            if (it == 0) {
                val pop = AlertPop.Builder(this)
                    .apply {
                        setTitle("温馨提示")
                        setMsg("您的账户已经与一个地区绑定，二次扫属地码，将变更您的属地归属信息，并需要重新填写个人信息")
                        setNegativeButtonText("取消")
                        setPositiveButtonText("确认变更")
                        setPositiveButtonListener {
                            // nothing
                        }
                    }.build()
                pop.showPop()
            }
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.ivFace.clickNoRepeat { _picPicker.showPop() }
        mBinding.ivClear.clickNoRepeat { setPath(mBinding.ivFace, null) }
        mBinding.cvJob.clickNoRepeat {
            if (_jobPicker != null) _jobPicker!!.show()
            else showToast("没有可用的人员类型")
        }
        mBinding.btnUpload.clickNoRepeat {
            // Nothing is submitted while no photo path is stored. The job may be null if none was
            // picked.
            val imagePath = getPath(mBinding.ivFace) ?: return@clickNoRepeat
            mViewModel.submit(imagePath, _instId, mBinding.cvJob.getJob())
        }
    }

    private fun getPhotoFormCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(pictureCallback)
    }

    private fun getPhotoFromGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .forResult(pictureCallback)
    }


    /**
     * Returns null when the tag holds no JobBean.
     */
    private fun CellView.getJob() = this.tag as? JobBean

    private fun CellView.setJob(v: JobBean?) {
        this.tag = v
        // Passing null clears the tag but leaves the displayed value unchanged.
        v?.let { this.value = it.name ?: "" }
    }

    private fun getPath(ivFace: ImageView) = ivFace.tag as? String

    private fun setPath(ivFace: ImageView, value: String?) {
        // A null value clears both the tag and the image. Otherwise Glide loads the path
        // center-cropped.
        ivFace.tag = value

        if (value == null)
            mBinding.ivFace.setImageBitmap(null)
        else Glide.with(this).load(value).centerCrop().into(mBinding.ivFace)
    }
}
