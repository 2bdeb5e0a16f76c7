/*
 * Shows the third-party information sharing page. It loads UrlConst.tripartiteInfoSharingUrl into
 * a WebView with JavaScript, DOM storage, network images and script-opened windows enabled. The
 * toolbar back arrow sends a back press to the hosting activity.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.os.Build
import android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.UrlConst
import com.selritec.healthApp.databinding.AppFragmentThirdpartyInfoSharingBinding

class UserSettingsThirdPartyInformationSharingFragment :
        BaseVMFragment<AppFragmentThirdpartyInfoSharingBinding, BaseViewModel>() {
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
        // The URL is loaded last, after every setting is applied, so the first page load already
        // uses them.
        mBinding!!.webviewIg.loadUrl(UrlConst.tripartiteInfoSharingUrl)
    }
}
