/*
 * Shows a customer-center web page inside this fragment's WebView and returns to the user-info
 * destination when the toolbar navigation icon is tapped. init sets up the click listener, then
 * changes the WebView settings and user agent, and loads the page last.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.os.Build
import android.webkit.WebSettings
import androidx.navigation.fragment.findNavController
import com.selritec.base.ui.BaseViewModel
import com.selritec.common.ext.safeNavigate
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserDetailCustomerCenterBinding
import com.selritec.base.ui.BaseVMFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVMFragment::class)
class UserCustomerCenterDetailFragment : Hilt_UserCustomerCenterDetailFragment<AppFragmentUserDetailCustomerCenterBinding, BaseViewModel>() {

    override fun init() {
        mBinding.title.setNavigationOnClickListener {
        // Passes the customer-center destination id and the user-info destination id to the
        // safeNavigate extension.
        findNavController().safeNavigate(R.id.inspection_detail_customer_center,R.id.inspection_userinfo)
            }

        if (Build.VERSION.SDK_INT > 21) {
            mBinding.customerCenterWb.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        //在默认UA后追加微信标识
        mBinding.customerCenterWb.settings.userAgentString = mBinding.customerCenterWb.settings.userAgentString + " MicroMessenger/4.5.255"
        mBinding.customerCenterWb.settings.blockNetworkImage = false // 允许加载网络图片
        // JavaScript, DOM storage and script-opened windows are enabled before the page loads, so
        // scripts can run, use local storage and open windows on the first load.
        mBinding.customerCenterWb.settings.javaScriptEnabled=true
        mBinding.customerCenterWb.settings.domStorageEnabled=true
        mBinding.customerCenterWb.settings.javaScriptCanOpenWindowsAutomatically=true
        // This comes after every settings change, including the user agent, so the first request
        // already uses them.
        mBinding.customerCenterWb.loadUrl("https://mp.weixin.qq.com/s/bP3OkdG01I9by9Ocaq4uRA")

    }
}
