/*
 * Shows a centered popup that describes a vaccine. On creation it looks up name through
 * VaccineEnum.search and fills the name, subtitle and content views from the match. The close view
 * dismisses it.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.data.model.VaccineEnum
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppPopVaccineDescBinding

class VaccineDescriptionPop(app: Context,val name:String?) : CenterPopupView(app) {
    val mBinding: AppPopVaccineDescBinding by lazy { AppPopVaccineDescBinding.bind(popupImplView) }
    override fun getImplLayoutId(): Int = R.layout.app_pop_vaccine_desc

    override fun onCreate() {
        super.onCreate()
        // A null name skips the lookup, so the views keep their layout text. A failed search sets
        // all three to null, which shows as empty text.
        name?.let {
            VaccineEnum.search(it).apply {
                mBinding.tvName.text=(this?.vaccineName)
                mBinding.tvSubName.text=(this?.subTitle)
                mBinding.tvContent.text=(this?.desc)
            }
        }

        mBinding.tvClose clickNoRepeat {
            dismiss()
        }

    }
}
