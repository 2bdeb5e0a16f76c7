/*
 * Shows the usage notice page. It loads UrlConst.userAgreementUrl into a WebView set up to run
 * JavaScript, keep DOM storage, load network images and let scripts open windows. The toolbar back
 * arrow sends a back press to the hosting activity.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.os.Build
import android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.UrlConst
import com.selritec.healthApp.databinding.AppFragmentUserNeedKnowBinding

/**
 * 个人中心子页
 * 设置
 * 使用须知
 */
class UserSettingsNeedKnowFragment : BaseVMFragment<AppFragmentUserNeedKnowBinding, BaseViewModel>() {

    override fun init() {
        mBinding!!.title.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // The mixed content mode is set only when the SDK level is above 21; otherwise the WebView
        // keeps its default mode.
        if (Build.VERSION.SDK_INT > 21) {
            mBinding!!.webviewIg.settings.mixedContentMode = MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding!!.webviewIg.settings.blockNetworkImage = false
        mBinding!!.webviewIg.settings.javaScriptEnabled = true
        mBinding!!.webviewIg.settings.domStorageEnabled = true
        mBinding!!.webviewIg.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding!!.webviewIg.loadUrl(UrlConst.userAgreementUrl)
    }
}
