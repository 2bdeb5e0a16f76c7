/*
 * Shows the recharge agreement page. It loads UrlConst.chargeAgreementUrl into a WebView with
 * JavaScript, DOM storage, network images and script-opened windows enabled. Unlike the sibling
 * pages, its back arrow does not use the activity's back press.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.os.Build
import android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
import androidx.navigation.fragment.findNavController
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.common.ext.safeNavigate
import com.selritec.data.UrlConst
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserChargeProtocolBinding

/**
 * 个人中心子页
 * 设置
 * 充值协议
 */
class UserSettingsRechargeProtocolFragment : BaseVMFragment<AppFragmentUserChargeProtocolBinding, BaseViewModel>() {
    override fun init() {
        mBinding!!.title.setNavigationOnClickListener {
            // Back is an explicit safeNavigate call. It passes the recharge protocol destination
            // id as the source and the settings destination id as the target, so it always leads
            // to settings wherever the page was opened from.
            findNavController().safeNavigate(R.id.inspection_user_recharge_protocol, R.id.inspection_settings)
        }
        // Mixed content is allowed only when the SDK level is above 21.
        if (Build.VERSION.SDK_INT > 21) {
            mBinding!!.webviewIg.settings.mixedContentMode = MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding!!.webviewIg.settings.blockNetworkImage = false
        mBinding!!.webviewIg.settings.javaScriptEnabled = true
        mBinding!!.webviewIg.settings.domStorageEnabled = true
        mBinding!!.webviewIg.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding!!.webviewIg.loadUrl(UrlConst.chargeAgreementUrl)
    }

}
