/*
 * Hosts a pager of three device fragments and a floating banner that can be dismissed, with its
 * visibility kept in SpUtil. A true value on micConnectEvent moves the pager to
 * DeviceItemMicFragment. The banner's enter button sends a logged-out user to login and a
 * logged-in user to MemberCodeActivity.
 */
package com.selritec.healthApp.ui.device.home

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jump
import com.selritec.data.UserManager
import com.selritec.data.router.AppRouter
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.databinding.FragmentDeviceManagerBinding
import com.selritec.microphone.event.micConnectEvent
import com.selritec.personalcenter.ui.membercode.MemberCodeActivity

@Route(path = "/app/devicemanager")
class DeviceManagerFragment :
    BaseVMFragment<FragmentDeviceManagerBinding, BaseViewModel>() {

    override fun init() {
        super.init()
        // List order fixes the page indices: 0 Linger, 1 Mic, 2 Yuner. observeData relies on index
        // 1 being the mic page.
        val fragments = listOf(
            DeviceItemLingerFragment(),
            DeviceItemMicFragment(),
            DeviceItemYunerFragment()
        )
        mBinding.viewPager.adapter = DeviceAdapter(this, fragments)
        // The pager does not save or restore its own view state, so its page comes from init
        // rather than from a saved instance.
        mBinding.viewPager.isSaveEnabled = false

        mBinding.rlFloatAll.visibility = if (SpUtil.getFloatShow()) View.VISIBLE else View.GONE
    }

    override fun observeData() {
        super.observeData()
        micConnectEvent.observe(this) {
            if (it) {
                mBinding.viewPager.currentItem = 1
            }
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.ivDeviceFloatGetin.clickNoRepeat {
            if (!UserManager.isLogin()) AppRouter.startLogin()
            else jump(MemberCodeActivity::class.java)
        }
        mBinding.ivDeviceFloatClose.clickNoRepeat {
            mBinding.rlFloatAll.visibility = View.GONE
            // Storing false keeps the banner hidden the next time init runs, because init reads
            // SpUtil.getFloatShow().
            SpUtil.setFloatShow(false)
        }
    }
}
