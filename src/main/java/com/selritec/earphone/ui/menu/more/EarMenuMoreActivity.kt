/*
 * Shows the earphone "more" settings screen. Two rows only show a toast. The third asks for
 * confirmation in an AlertPop and then has EarMenuMoreViewModel factory-reset the current earbuds.
 * While the screen is open, it observes BluetoothController.connectState and closes itself once
 * both flags of that pair are false.
 */
package com.selritec.earphone.ui.menu.more

import android.content.Context
import androidx.lifecycle.Observer
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneActivityEarMenuMoreBinding
import com.selritec.earphone.manager.BluetoothController

/**
 * @ClassName EarMenuMoreActivity
 */
class EarMenuMoreActivity : BaseVMActivity<EarphoneActivityEarMenuMoreBinding, EarMenuMoreViewModel>() {

    companion object {
        /**
         * Opens this screen through the jumpTo helper with only the class, so the screen takes no
         * extras.
         */
        fun start(context: Context) {
            context.jumpTo(EarMenuMoreActivity::class.java)
        }
    }

    override fun init() {
        super.init()

        setTitle("更多")
    }

    override fun initClick() {
        super.initClick()

        mBinding.earDeviceInfo.clickNoRepeat {
            showToast("敬请期待")
        }

        mBinding.earRemoveHistory.clickNoRepeat {
            showToast("敬请期待")
        }

        mBinding.earRecovery.clickNoRepeat {
            // The reset is only sent from the positive button's listener, so choosing the negative
            // button leaves the earbuds untouched.
            AlertPop.Builder(this).apply {
                setTitle("注意事项")
                setMsg(resources.getString(R.string.earphone_recovery_tips))
                setCenterLeft(true)
                setNegativeButtonText("取消")
                setPositiveButtonText("恢复出厂设置")
                setPositiveButtonListener {
                    mViewModel.doEraRecovery()
                }
            }
                .build()
                .showPop(false, false)
        }
    }

    override fun observeData() {
        super.observeData()
        // 监听设备是否断连
        BluetoothController.connectState.observe(this, Observer {
            // The screen closes only when both values are false. For example, (true, false) or
            // (false, true) keeps it open, and (false, false) finishes it.
            if (!it.first && !it.second) {
                finish()
            }
        })
    }
}
