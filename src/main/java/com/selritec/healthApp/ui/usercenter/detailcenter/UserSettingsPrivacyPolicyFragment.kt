/*
 * Shows the privacy policy page. It loads UrlConst.secretAgreementUrl into a WebView with
 * JavaScript, DOM storage, network images and script-opened windows enabled. The toolbar back
 * arrow sends a back press to the hosting activity.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.os.Build
import android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.UrlConst
import com.selritec.healthApp.databinding.AppFragmentUserPrivacyPolicyBinding

/**
 * 个人中心子页
 * 设置
 * 隐私政策
 */
class UserSettingsPrivacyPolicyFragment : BaseVMFragment<AppFragmentUserPrivacyPolicyBinding, BaseViewModel>() {

    override fun init() {
        // Back goes through the activity's back press, so the screen returned to depends on the
        // back stack, not on a fixed destination.
        mBinding!!.title.setNavigationOnClickListener { requireActivity().onBackPressed() }
        if (Build.VERSION.SDK_INT > 21) {
            mBinding!!.webviewIg.settings.mixedContentMode = MIXED_CONTENT_ALWAYS_ALLOW
        }
        mBinding!!.webviewIg.settings.blockNetworkImage = false
        mBinding!!.webviewIg.settings.javaScriptEnabled = true
        mBinding!!.webviewIg.settings.domStorageEnabled = true
        mBinding!!.webviewIg.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinding!!.webviewIg.loadUrl(UrlConst.secretAgreementUrl)
    }
}
