/*
 * Hosts a web page inside this fragment and bridges it to native code. The page calls native
 * objects to start login, download media, change pages, share and open recharge. The fragment
 * calls page functions through javascript: URLs to pass login data, reload a balance and close a
 * share modal. onAttach must run first: it reads the URL from the host activity and builds the web
 * fragment, which init then wires up and adds to the container. Payment runs in this order: the
 * recharge call loads packages, then a package popup, a channel popup, an order request and a pay
 * task; a later pay-success event refreshes the page.
 */
package com.selritec.writing

import android.Manifest
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.permissionx.guolindev.PermissionX
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.IFragmentOnBack
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.util.SimpleUtils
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
import com.selritec.writing.databinding.WriteFragmentWritingDetailBinding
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

/**
 * Implements IFragmentOnBack through onBack, which steps back through the WebView history before
 * handing the back press to the activity.
 */
class WritingDetailFragment : BaseVMFragment<WriteFragmentWritingDetailBinding, MyWritingViewModel>(),
    IFragmentOnBack {

    private val TAG = "WritingDetailFragment"

    /**
     * Set once in onAttach. Its host is one of the two hosts that isOwnPage accepts.
     */
    private lateinit var writingUrl: String
    private lateinit var webFragment: WebFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be a WritingActivity, and the !! throws if it returns no URL.
        writingUrl = (context as WritingActivity).getWriteUrl()!!
        webFragment = WebFragment.newInstance(writingUrl)
        Log.i(TAG, "url:$writingUrl")

        // A URL containing "blessingSelect" gets the first title and any other URL gets the
        // second; urlCallback applies the same rule after each navigation.
        if (writingUrl.contains("blessingSelect")) {
            mBinding.tvTitle.text = "小易祝福"
        } else {
            mBinding.tvTitle.text = "智能写作"
        }
    }

    override fun init() {
        super.init()

        // Every interface and callback is attached before commit, so all of them are in place when
        // the web fragment is added.
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // One instance is registered under five names, so every name reaches the same methods and
        // shares one download timestamp.
        val nativeInterface = NativeInterface(requireActivity())
        webFragment.addJsInterface("nativeLogin", nativeInterface)
        webFragment.addJsInterface("nativeDownloadUrl", nativeInterface)
        webFragment.addJsInterface("nativeJump", nativeInterface)
        webFragment.addJsInterface("nativeShare", nativeInterface)
        webFragment.addJsInterface("nativeCommonShare", nativeInterface)
        // A separate object, because its no-argument postMessage loads pay packages instead of
        // starting login.
        webFragment.addJsInterface("nativeRecharge", NativePostInterface(requireActivity()))

        // A null URL fails the == true check and gets the default title.
        webFragment.urlCallback = {
            if (it?.contains("blessingSelect") == true) {
                mBinding.tvTitle.text = "小易祝福"
            } else {
                mBinding.tvTitle.text = "智能写作"
            }
        }
        // Login is pushed again after every page finish, so pages loaded later also receive it.
        webFragment.pageFinishCallback = {
            takeLoginFromNative()
        }
        transaction.replace(R.id.flContainer, webFragment)
        transaction.commit()

        // Runs when a user appears, for example after a login started from the page; a null user
        // does nothing.
        UserManager.user.observe(this) {
            if (it != null) {
                takeLoginFromNative()
            }
        }

    }

    /**
     * Compares hosts only, ignoring case, scheme, port and path. It returns false when the WebView
     * has no URL or the URL has no host, as with about:blank.
     */
    private fun isOwnPage(): Boolean {
        val current = webFragment.webView.url ?: return false
        val host = Uri.parse(current).host ?: return false
        return host.equals(Uri.parse(writingUrl).host, ignoreCase = true) ||
                host.equals(Uri.parse(URLConfig.writeH5Url).host, ignoreCase = true)
    }

    /**
     * Sends login data only to matching hosts. If there is no stored user, JSONObject.put with a
     * null value removes "userId", so the page gets an object without that key.
     */
    private fun takeLoginFromNative() {

        if (UserManager.isLogin() && isOwnPage()) {
            Logger.d("login:${UserManager.isLogin()}")
            val data = JSONObject()
            data.put("token", SpUtil.getToken())
            data.put("userId", SpUtil.getUser()?.userId)
            data.put("name", LocalDataUtils.myName)
            data.put("platform", 3)
            data.put("bizId", "shzh")


            // The JSON text is placed directly into the call, so the page's function receives an
            // object literal; the result callback only logs.
            val url = "javascript:takeLoginFromNative($data)"
            webFragment.evaluateJavascript(url) { value ->
                Timber.tag("Js").i("onReceiveValue:%s", value)
            }

        }
    }

    override fun initClick() {
        super.initClick()

        // The back button uses the same history-first logic as system back handling through
        // onBack.
        mBinding.ivBack.clickNoRepeat {
            onBack()
        }
    }

    override fun observeData() {
        super.observeData()

        // Filled after NativePostInterface asks for packages. The package popup passes the chosen
        // skuId and price on to the channel popup.
        mViewModel.payChoosesData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                WritingPayPop(requireContext(), list) { skuId: String, price: String ->
                    showPayChannelPop(skuId, price)
                }.showPop()
            } else {
                showToast("获取套餐失败")
            }
        }

        // Tied to the view lifecycle, so events that arrive while the view is gone are not
        // observed.
        Events.paySuccessEvent.observe(viewLifecycleOwner) {
            reloadBeanCount()
        }

    }

    /**
     * Checks login only, not the page host as takeLoginFromNative does.
     */
    private fun reloadBeanCount() {

        if (UserManager.isLogin()) {
            Logger.d("login:${UserManager.isLogin()}")
            val url = "javascript:takeReloadRechargeFromNative()"
            webFragment.evaluateJavascript(url) { value ->
                Timber.tag("Js").i("onReceiveValue:%s", value)
            }

        }
    }

    fun showPayChannelPop(skuId: String, price: String) {
        // The price is only passed to the popup, and confirming there creates an order for the
        // selected skuId.
        PayChannelPop(requireActivity(), price) {
            createOrder(skuId)
        }.showPop(isTouch = false)
    }

    private fun createOrder(skuId: String) {
        Timber.d("skuId:$skuId")
        // Each call adds a new observer to the LiveData that postTradeOrder returns. pair.first is
        // the order number, which is also passed to PayFinishActivity on success; pair.second is
        // the response handed to PayTask.
        mViewModel.postTradeOrder(skuId).observe(viewLifecycleOwner) { pair ->
            PayTask.Builder(requireActivity()) {
                this.sn = pair.first
                this.wxPayOrderRsp = pair.second
                onSuccess = {
                    activity.jumpTo(PayFinishActivity::class.java, bundleOf("sn" to sn))
                }
            }.build().execute()
        }
    }

    /**
     * Always returns true: the press is consumed either by going back in the WebView or by passing
     * it to the activity.
     */
    override fun onBack(): Boolean {
        if (webFragment.webView.canGoBack()) {
            webFragment.webView.goBack()
            return true
        }
        activity?.onBackPressed()
        return true
    }

    /**
     * The page's recharge call lands here; the result comes back through payChoosesData.
     */
    inner class NativePostInterface(val activity: FragmentActivity) {
        @JavascriptInterface
        fun postMessage() {
            Logger.d("NativePostInterface:")
            mViewModel.getPayGoods()
        }
    }

    /**
     * postMessage is overloaded: with no argument it starts login, and with a JSON string it
     * handles download, navigation and share keys.
     */
    inner class NativeInterface(val activity: FragmentActivity) {

        /**
         * Time of the last accepted download, used to throttle repeated requests.
         */
        private var nativeCallBackTime: Long = 0

        //登录
        @JavascriptInterface
        fun postMessage() {
            AppRouter.startLogin()
        }

        //        对象 {url: 视频链接 video 类型，type:mp4}
        @JavascriptInterface
        fun postMessage(obj: String) {
            Timber.tag("Js").i("obj:%s", obj)
            // Invalid JSON throws here. One message may carry "url", "pageTo" and "shareUrl", and
            // each block runs on its own.
            val jsonObject = JSONObject(obj)
            if (jsonObject.opt("url") != null) {
                val url = jsonObject.get("url") as String?
                val type = jsonObject.get("type") as String?
                url?.apply {
                    // JavascriptInterface calls arrive off the main thread; reading the WebView
                    // URL and requesting permissions happen on the UI thread.
                    mActivity.runOnUiThread {
                        // Downloads run only while the WebView shows one of the accepted hosts.
                        if (!isOwnPage()) {
                            return@runOnUiThread
                        }
                        PermissionX.init(activity)
                            .permissions(
                                arrayListOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            )
                            .onExplainRequestReason { scope, deniedList ->
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    "下载视频需要以下权限才能运行",
                                    "确定",
                                    "取消"
                                )
                            }
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    "请到设置里打开权限",
                                    "确定",
                                    "取消"
                                )
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (!allGranted) {
                                    ToastUtils.toast("权限获取失败", Toast.LENGTH_LONG)
                                } else {
                                    // 1.5 秒内不重复下载
                                    if (System.currentTimeMillis() - nativeCallBackTime < 1500) {
                                        ToastUtils.toast("正在下载请稍后")
                                        return@request
                                    }
                                    ToastUtils.toast("正在下载请稍后")
                                    nativeCallBackTime = System.currentTimeMillis()
                                    // saveFile runs on a new thread so the UI thread is not held
                                    // during the download.
                                    Thread {
                                        SimpleUtils.saveFile(
                                            mActivity,
                                            url,
                                            type!!
                                        )
                                    }.start()
                                }
                            }
                    }
                }
            }

            //页面跳转
            if (jsonObject.opt("pageTo") != null) {
                // getString throws if "platform", "token" or "userId" is missing.
                val platform = jsonObject.getString("platform")
                val token = jsonObject.getString("token")
                val userId = jsonObject.getString("userId")
                val pageTo = jsonObject.getString("pageTo")
                // Each value is URI-encoded so it cannot break the query; for example "a b&c"
                // becomes "a%20b%26c". bizId is fixed.
                val webUrl =
                    "${URLConfig.writeH5Url}?platform=${Uri.encode(platform)}&bizId=shzh&token=${Uri.encode(token)}&userId=${Uri.encode(userId)}&pageTo=${Uri.encode(pageTo)}"

                activity.runOnUiThread {
                    webFragment.webView.loadUrl(webUrl)
                }
            }

            if (jsonObject.opt("shareUrl") != null) {
                // optString returns an empty string for a missing key. The link is shared to
                // SHARE_MEDIA.WEIXIN with a fixed drawable as its thumbnail.
                val web = UMWeb(jsonObject.optString("shareUrl"))
                web.title = jsonObject.optString("shareTitle") ?: ""
                web.thumb = UMImage(activity, R.drawable.data_icon_share_wx)
                web.description = jsonObject.optString("shareDes") ?: ""
                ShareAction(activity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share()
            }
        }

        /**
         * Success, error and cancel each show a toast and then close the page's share modal;
         * onStart does nothing.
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

        @JavascriptInterface
        fun commonShareHttpMedia(obj: String) {
            val jsonObject = JSONObject(obj)
            if (jsonObject.opt("url") != null && jsonObject.opt("type") != null) {
                val url = jsonObject.get("url") as String
                val type = jsonObject.get("type") as String
                if (type == "pic") {
                    UmShareUtil.shareHttpPic(
                        activity, url, -1, shareListener,
                        {
                            // The first callback closes the modal on the UI thread. The second
                            // sets clickShareBoard so that onResume closes it later.
                            activity.runOnUiThread {
                                closeShare()
                            }
                        },
                        {
                            clickShareBoard = true
                        })
                }
            }
        }
    }


    /**
     * Set from the share callback, then read and reset in onResume, so the modal is closed once
     * when the fragment returns.
     */
    var clickShareBoard = false

    override fun onResume() {
        super.onResume()
        if (clickShareBoard) {
            closeShare()
            clickShareBoard = false
        }
    }

    /**
     * Calls the page's closeModalAfterShare. It is called by shareListener, the picture-share
     * callback and onResume.
     */
    fun closeShare() {
        val url = "javascript:closeModalAfterShare()"
        webFragment.evaluateJavascript(url) { value ->
            Timber.tag("Js").i("onReceiveValue:%s", value)
        }
    }

}
