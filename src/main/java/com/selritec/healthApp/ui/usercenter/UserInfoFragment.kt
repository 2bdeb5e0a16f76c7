/*
 * Drives the user-center home page: each row gets a click handler that either moves within the
 * navigation graph or launches a separate activity, and the header shows the masked name and
 * phone. init registers all handlers first and then asks PersonsLiveData to refresh. observeData
 * redraws the header on each emission, reading the stored values from LocalDataUtils rather than
 * the emitted data.
 */
package com.selritec.healthApp.ui.usercenter

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jump
import com.selritec.base.util.observe
import com.selritec.base.util.SimpleUtils
import com.selritec.common.ext.safeNavigate
import com.selritec.data.LocalDataUtils
import com.selritec.data.livedata.PersonsLiveData
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentInspectionUserinfoBinding
import com.selritec.healthApp.ui.device.mydevice.MyDeviceActivity
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.apply.ApplyRecordActivity
import com.selritec.healthApp.ui.usercenter.subscribe.SubscribeActivity
import com.selritec.base.ui.BaseVMFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVMFragment::class)
class UserInfoFragment :
    Hilt_UserInfoFragment<AppFragmentInspectionUserinfoBinding, UserViewModel>() {

    override fun init() {

        mBinding.natLayout.clickNoRepeat {
            // In-graph rows give safeNavigate this page's id, inspection_userinfo, together with
            // the target id; subscribe, apply and device rows instead start activities.
            findNavController().safeNavigate(
                R.id.inspection_userinfo,
                R.id.inspection_detail_nat
            )
        }

        mBinding.vaccineLayout.clickNoRepeat {
            findNavController().safeNavigate(
                R.id.inspection_userinfo,
                R.id.inspection_detail_vaccine
            )
        }

        mBinding.personsLayout.clickNoRepeat {
            //就诊人
            findNavController().safeNavigate(
                R.id.inspection_userinfo,
                R.id.inspection_detail_persons
            )
        }
        mBinding.subLayout.clickNoRepeat {
            //订阅记录
            startActivity(Intent(mActivity, SubscribeActivity::class.java))
        }
        mBinding.applyLayout.clickNoRepeat {
//            申请记录
            startActivity(Intent(mActivity, ApplyRecordActivity::class.java))
        }

        mBinding.mySettingsLayout.clickNoRepeat {
            findNavController().safeNavigate(
                R.id.inspection_userinfo,
                R.id.inspection_settings
            )
        }

        // The edit link and the avatar both lead to the same person-editing screen through
        // gotoPersonActivity.
        mBinding.editPersonInfo.clickNoRepeat {
            gotoPersonActivity()
        }
        mBinding.myIcon.clickNoRepeat {
            gotoPersonActivity()
        }

        mBinding.ivScanQRCode.clickNoRepeat {
        }
        mBinding.deviceLayout.clickNoRepeat {
            jump(MyDeviceActivity::class.java)
        }
        mBinding.writingLayout.clickNoRepeat {
        }
        // Health code opens inspection_userqrcode inside the same graph rather than as a separate
        // activity.
        mBinding.healthCodeLayout.clickNoRepeat {
            findNavController().safeNavigate(
                R.id.inspection_userinfo,
                R.id.inspection_userqrcode
            )
        }
        // Runs after every listener is set; the header is filled only once PersonsLiveData emits,
        // through the observer in observeData.
        PersonsLiveData.refresh()
    }

    override fun observeData() {
        super.observeData()
        observe(PersonsLiveData) {
            // The emitted person list is not read; name and phone come from LocalDataUtils at
            // emission time and pass through SimpleUtils masking before display.
            mBinding.myName.text = SimpleUtils.desensitizedName(LocalDataUtils.myName)
            mBinding.myPhoneNumber.text = SimpleUtils.desensitizedPhone(LocalDataUtils.myPhone)
        }
    }

    /**
     * Starts AddPersonActivity with the host activity as context; both header entry points share
     * this path.
     */
    private fun gotoPersonActivity() {
        AddPersonActivity.startSelf(mActivity)
    }


}
