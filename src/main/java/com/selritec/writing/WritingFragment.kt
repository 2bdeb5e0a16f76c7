/*
 * Hosts the writing H5 page inside a WebFragment and connects it to native login, file download,
 * sharing, navigation and payment. init registers the JavaScript bridges and page callbacks before
 * committing the web fragment, then pushes the login payload into the page each time a page
 * finishes loading or the user LiveData emits a user. The recharge bridge asks the view model for
 * pay goods; observeData turns the result into a package pop, then a channel pop, then createOrder
 * and a PayTask, and a pay success event tells the page to reload its count. Every native-to-page
 * call goes through evaluateJavascript on the same webFragment.
 */
package com.selritec.writing

import android.Manifest
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.permissionx.guolindev.PermissionX
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.IFragmentOnBack
import com.selritec.base.util.SimpleUtils
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.util.toJson
import com.selritec.base.web.WebFragment
import com.selritec.common.utils.Logger
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.data.network.URLConfig
import com.selritec.data.router.AppRouter
import com.selritec.data.sp.SpUtil
import com.selritec.data.widget.UmShareUtil
import com.selritec.data.wx.PayTask
import com.selritec.writing.databinding.WriteFragmentWritingBinding
import com.selritec.writing.mywriting.MyWritingViewModel
import com.selritec.writing.mywriting.WritingPayPop
import com.selritec.writing.pay.PayChannelPop
import com.selritec.writing.pay.PayFinishActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.xuexiang.xutil.tip.ToastUtils
import org.json.JSONObject
import timber.log.Timber

@Route(path = "/writing/home")
class WritingFragment : BaseVMFragment<WriteFragmentWritingBinding, MyWritingViewModel>(), IFragmentOnBack {
    /**
     * Start URL of the page; platform=3 matches the platform value sent in the login payload.
     */
    private val writingUrl = URLConfig.writeH5Url + "?platform=3&name=${LocalDataUtils.myName}"

    /**
     * Created on first use in init and reused afterwards, so every bridge, callback and script
     * call in this class targets the same WebFragment.
     */
    private val webFragment: WebFragment by lazy {
        WebFragment.newInstance(writingUrl)
    }

    /**
     * Bridges and callbacks are attached before the transaction commits, so they are in place
     * before the page first loads.
     */
    override fun init() {
        super.init()
        mBinding.tvTitle.text = "智能写作"
        Log.i("WritingFragment", "home url:$writingUrl")
        val ft = childFragmentManager.beginTransaction()
        // One NativeInterface object backs five bridge names, so the page reaches the same
        // postMessage and commonShareHttpMedia methods under any of them.
        val nativeInterface = NativeInterface(requireActivity())
        webFragment.addJsInterface("nativeLogin", nativeInterface)
        webFragment.addJsInterface("nativeDownloadUrl", nativeInterface)
        webFragment.addJsInterface("nativeJump", nativeInterface)
        webFragment.addJsInterface("nativeShare", nativeInterface)
        webFragment.addJsInterface("nativeCommonShare", nativeInterface)
        webFragment.addJsInterface("nativeRecharge", NativePostInterface(requireActivity()))
        webFragment.addJsInterface("andInterface", AndJsInterface())
        // The title switches only on an exact match; a blessingSelect URL carrying a query string
        // or a trailing slash falls to the else branch.
        webFragment.urlCallback = { url ->
            if (url == URLConfig.writeH5Url + "/blessingSelect") {
                mBinding.tvTitle.text = "小易祝福"
            } else {
                mBinding.tvTitle.text = "智能写作"
            }
        }
        // Each finished page load resends the login payload, so pages reached by in-page
        // navigation also receive it.
        webFragment.pageFinishCallback = {
            takeLoginFromNative()
        }
        ft.replace(R.id.flContainer, webFragment)
        ft.commit()
        // Covers a login that happens after the page has loaded; a null emission is ignored.
        UserManager.user.observe(this@WritingFragment) {
            if (it != null) {
                takeLoginFromNative()
            }
        }
    }

    /**
     * Does nothing when logged out. Otherwise it builds a JSON object with token, userId, name,
     * platform 3 and bizId shzh and passes it as the argument of the page's takeLoginFromNative
     * function.
     */
    private fun takeLoginFromNative() {
        if (UserManager.isLogin()) {
            Logger.d("login:${UserManager.isLogin()}")
            val data = JSONObject().apply {
                put("token", SpUtil.getToken())
                put("userId", SpUtil.getUser()?.userId)
                put("name", LocalDataUtils.myName)
                put("platform", 3)
                put("bizId", "shzh")
            }
            val script = "javascript:takeLoginFromNative($data)"
            // the token is left out of the log
            Logger.d("login send json:${JSONObject(data.toString()).apply { remove("token") }.toJson()}")
            webFragment.evaluateJavascript(script) { s ->
                Timber.tag("Js").i("onReceiveValue:%s", s)
            }
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.ivBack.clickNoRepeat {
            onBack()
        }
    }

    override fun observeData() {
        super.observeData()
        // Filled after the recharge bridge calls getPayGoods; an empty list shows a failure toast
        // instead of the package pop.
        mViewModel.payChoosesData.observe(viewLifecycleOwner) { mList ->
            if (mList.isNotEmpty()) {
                WritingPayPop(requireContext(), mList,
                    callback = { skuId, price ->
                        showPayChannelPop(skuId, price)
                    }
                ).showPop()
            } else {
                showToast("获取套餐失败")
            }
        }
        // After a successful payment the page is asked to refresh its recharge count.
        Events.paySuccessEvent.observe(viewLifecycleOwner) {
            reloadBeanCount()
        }
    }

    private fun reloadBeanCount() {
        if (UserManager.isLogin()) {
            Logger.d("login:${UserManager.isLogin()}")
            val script = "javascript:takeReloadRechargeFromNative()"
            webFragment.evaluateJavascript(script) { s ->
                Timber.tag("Js").i("onReceiveValue:%s", s)
            }
        }
    }

    /**
     * The channel pop is shown with touch dismissal off, and choosing a channel starts order
     * creation for the chosen skuId.
     */
    fun showPayChannelPop(skuId: String, price: String) {
        PayChannelPop(requireActivity(), price) {
            createOrder(skuId)
        }.showPop(isTouch = false)
    }

    private fun createOrder(skuId: String) {
        Timber.d("skuId:$skuId")
        // Each call adds a new observer to the LiveData returned for this order. The pair's first
        // value is used as sn and its second as the WeChat order response, and on success the
        // activity opens PayFinishActivity with sn in its bundle.
        mViewModel.postTradeOrder(skuId).observe(viewLifecycleOwner) { v ->
            PayTask.Builder(requireActivity()) {
                sn = v.first
                wxPayOrderRsp = v.second
                onSuccess = {
                    this.activity.jumpTo(PayFinishActivity::class.java, bundleOf("sn" to this.sn))
                }
            }.build().execute()
        }
    }

    /**
     * Returns true when the WebView consumed the back press by moving back in its history, and
     * false when it has no history, so the caller handles the back press itself.
     */
    override fun onBack(): Boolean {
        return if (webFragment.webView.canGoBack()) {
            webFragment.webView.goBack()
            true
        } else {
            false
        }
    }

    /**
     * WebView calls these bridge methods off the main thread, which is why UI work here is posted
     * with runOnUiThread.
     */
    inner class NativeInterface(val activity: FragmentActivity) {
        @JavascriptInterface
        fun postMessage() {
            AppRouter.startLogin()
        }

        @JavascriptInterface
        fun postMessage(obj: String) {
            Timber.tag("Js").i("obj:%s", obj)
            val jsonObject = JSONObject(obj)
            if (jsonObject.opt("url") != null) {
                // When url is present, type must be too, because the indexed get throws
                // JSONException for an absent key.
                val url = jsonObject["url"] as String?
                val type = jsonObject["type"] as String?
                if (url != null) {
                    mActivity.runOnUiThread {
                        PermissionX.init(activity)
                            .permissions(
                                arrayListOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.INTERNET
                                ))
                            .onExplainRequestReason { scope, deniedList ->
                                //这是询问提示用户
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    "下载视频需要以下权限才能运行",
                                    "确定",
                                    "取消"
                                )
                            }
                            .onForwardToSettings { scope, deniedList ->
                                //这是进入设置界面的提示用户
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    "请到设置里打开权限",
                                    "确定",
                                    "取消"
                                )
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (!allGranted) {
                                    ToastUtils.toast("权限获取失败", 1)
                                } else {
                                    // Requests within 1500 ms of the last accepted one only show
                                    // the toast; for example, a second request 800 ms after the
                                    // first is dropped without starting a download.
                                    if (System.currentTimeMillis() - nativeCallBackTime < 1500L) {
                                        ToastUtils.toast("正在下载请稍后")
                                        return@request
                                    }
                                    ToastUtils.toast("正在下载请稍后")
                                    nativeCallBackTime = System.currentTimeMillis()
                                    // The file is saved on a new background thread so the download
                                    // does not block the main thread.
                                    val mThread = Thread {
                                        SimpleUtils.saveFile(mActivity, url, type!!)
                                    }
                                    mThread.start()
                                }
                            }
                    }
                }
            }
            if (jsonObject.opt("pageTo") != null) {
                // getString throws when platform, token, userId or pageTo is missing; name is
                // optional and falls back to the local name.
                val platform = jsonObject.getString("platform")
                val bizId = jsonObject.getString("token")
                val token = jsonObject.getString("userId")
                val userId = jsonObject.getString("pageTo")
                var name = LocalDataUtils.myName
                if (jsonObject.opt("name") != null) {
                    name = jsonObject.getString("name")
                }
                // The URL carries the message's token, userId and pageTo values under their
                // matching query names, with bizId fixed to shzh.
                val url = "${URLConfig.writeH5Url}?platform=$platform&bizId=shzh&token=$bizId&userId=$token&pageTo=$userId&name=$name"
                AppRouter.startWrite(url)

            }
            // Shares a web link to WeChat with the bundled thumbnail; an absent title or
            // description becomes an empty string through optString.
            if (jsonObject.opt("shareUrl") != null) {
                val web = UMWeb(jsonObject.optString("shareUrl"))
                web.title = jsonObject.optString("shareTitle") ?: ""
                web.thumb = UMImage(activity, R.drawable.data_icon_share_wx) //缩略图
                web.description = jsonObject.optString("shareDes") ?: ""
                ShareAction(activity).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share()
            }
        }

        //友盟
        @JavascriptInterface
        fun commonShareHttpMedia(obj: String) {
            val jsonObject = JSONObject(obj)
            // Only the pic type is shared; other types, or a message missing url or type, do
            // nothing.
            if (jsonObject.opt("url") != null && jsonObject.opt("type") != null) {
                val url = jsonObject["url"] as String
                val type = jsonObject["type"] as String
                if (type == "pic") {
                    UmShareUtil.shareHttpPic(
                        activity, url, -1, shareListener,
                        { activity.runOnUiThread { closeShare() } }
                    )
                }
            }
        }

        /**
         * Time of the last accepted download, shared by all calls on this bridge object; starting
         * at 0 means the first request always passes the 1500 ms check.
         */
        private var nativeCallBackTime: Long = 0
        /**
         * Every share outcome except start shows a toast and then asks the page to close its share
         * modal.
         */
        private val shareListener: UMShareListener = object : UMShareListener {

            override fun onStart(platform: SHARE_MEDIA) {}

            override fun onResult(platform: SHARE_MEDIA) {
                Toast.makeText(activity, "分享成功", Toast.LENGTH_LONG).show()
                closeShare()
            }

            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                Toast.makeText(
                    activity,
                    "分享失败" + t.message,
                    Toast.LENGTH_LONG
                ).show()
                closeShare()
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                Toast.makeText(activity, "取消分享", Toast.LENGTH_LONG).show()
                closeShare()
            }
        }
    }

    inner class NativePostInterface(val activity: FragmentActivity) {
        @JavascriptInterface
        fun postMessage() {
            Logger.d("NativePostInterface:")
            // Only loads the pay goods; the pop appears when payChoosesData emits in observeData.
            mViewModel.getPayGoods()
        }
    }

    inner class AndJsInterface {
        @JavascriptInterface
        fun startFeedbackActivity() {
            AppRouter.startFeedback()
        }
    }


    /**
     * Tells the page to close its share modal; the script's return value is only logged.
     */
    fun closeShare() {
        webFragment.evaluateJavascript("javascript:closeModalAfterShare()") { s ->
            Timber.tag("Js").i("onReceiveValue:%s", s)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the page to refresh itself, and the result is ignored.
        webFragment.evaluateJavascript("javascript:takeRefreshFromNative()") { }
    }
}
