/*
 * Hosts a web page in a WebView and bridges it to native screens, downloads, sharing and the image
 * picker. init sets up the WebView, installs the chrome client and the JavaScript bridge, then
 * loads the url extra, asking for permissions first when shouldLocationPermission holds.
 * onShowFileChooser parks the page's file callback in imagePathCallback and stores the camera
 * target in cameraImagePath; onActivityResult answers that callback and clears it. The page calls
 * NativeInterface.postMessage to reach native code. The companion's start records the login state
 * in isNeedBackToJs, so onRestart can push login data into the page once the user has signed in
 * meanwhile.
 */
package com.selritec.healthApp.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import com.permissionx.guolindev.PermissionX
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.SimpleUtils
import com.selritec.base.util.belong
import com.selritec.base.util.getAppContext
import com.selritec.base.util.getResString
import com.selritec.base.util.jumpTo
import com.selritec.base.util.showToast
import com.selritec.base.web.AndroidBug5497Workaround
import com.selritec.data.UserManager
import com.selritec.data.network.URLConfig
import com.selritec.data.sp.SpUtil
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppActivityWebBinding
import com.selritec.base.manager.PermissionManager
import com.selritec.healthApp.ui.login.LoginActivity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.xuexiang.xutil.tip.ToastUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

@Route(path = "/app/webactivity")
class WebActivity : BaseVMActivity<AppActivityWebBinding, BaseViewModel>() {
    /**
     * Read lazily from the launch intent, so it is null when the activity was opened without a url
     * extra; loadUrl then loads nothing.
     */
    private val url by lazy {
        intent.getStringExtra("url")
    }

    /**
     * A non-null value, even a blank one, stops onReceivedTitle from replacing the title with the
     * page's own.
     */
    private val mTitle by lazy {
        intent.getStringExtra("title")
    }

    override fun init() {

        AndroidBug5497Workaround.assistActivity(this)
        if (!mTitle.isNullOrBlank()) {
            setTitle(mTitle)
        }
        initWebSettings()
        setClient()
        mBinding.wv.isHorizontalScrollBarEnabled = false
        // On denial the activity finishes without loading any page; on a grant, or when no
        // permission is needed, loadUrl runs.
        if (shouldLocationPermission()) {
            PermissionManager.create(this).request(
                "${mTitle}需要一下权限才能运行"
            ) {
                if (it) {
                    loadUrl()
                } else {
                    finish()
                }
            }
        } else {
            loadUrl()
        }

    }

    /**
     * Must run before loadUrl, because settings apply to pages loaded afterwards; init keeps that
     * order.
     */
    private fun initWebSettings() {
        val webSettings = mBinding.wv.settings
        webSettings?.javaScriptEnabled = true
        webSettings?.databaseEnabled = true
        webSettings?.setGeolocationEnabled(true)
        webSettings?.setGeolocationDatabasePath(getAppContext().getDir("database", Context.MODE_PRIVATE).path)
        webSettings?.domStorageEnabled = true
        webSettings?.setSupportZoom(false)
        webSettings?.allowFileAccess = true
        webSettings?.allowContentAccess = true
        // The check is strictly greater than Lollipop, so this mixed-content mode is set only from
        // API 22 upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webSettings?.blockNetworkImage = false
        webSettings?.javaScriptCanOpenWindowsAutomatically = true
    }

    private fun setClient() {
        val mWebChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Used only when no title extra was given; a blank page title is ignored.
                if (mTitle == null && !title.isNullOrBlank()) {
                    setTitle(title)
                }
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // Answers the prompt at once for every origin, granting access without retaining
                // it, so the page sees no system dialog.
                @Suppress("NAME_SHADOWING")
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // Returning true tells the WebView that imagePathCallback will be answered later, in
            // onActivityResult; the camera permission request runs alongside and does not wait for
            // the user's reply.
            override fun onShowFileChooser(
                webView: WebView?,
                filePath: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                if (checkSelfPermission(
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_REQUEST_CODE
                    )
                }
                // The WebView expects each pending callback to be answered before a new chooser
                // opens; a leftover one gets null, which the page reads as a cancel.
                if (imagePathCallback != null) {
                    imagePathCallback!!.onReceiveValue(null)
                }
                imagePathCallback = filePath

                // capture image from camera
                val intentCamera = createImageCaptureIntent()

                // pick image from content
                val intentContent = Intent(Intent.ACTION_GET_CONTENT)
                intentContent.addCategory(Intent.CATEGORY_OPENABLE)
                intentContent.type = INTENT_FILE_TYPE
                // Camera capture is offered as an extra entry beside the content picker only when
                // a camera intent could be built; otherwise the chooser lists the picker alone.
                val intentArray: Array<Intent?> =
                    if (intentCamera != null) arrayOf(intentCamera) else arrayOf()
                val intentSelector = Intent(Intent.ACTION_CHOOSER)
                intentSelector.putExtra(Intent.EXTRA_INTENT, intentContent)
                intentSelector.putExtra(Intent.EXTRA_TITLE, "请选择")
                // add image capture to content picker
                intentSelector.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
                return try {
                    startActivityForResult(intentSelector, REQUEST_SELECT_FILE)
                    true
                } catch (ex: ActivityNotFoundException) {
                    // On failure, both pieces of shared state are cleared and false is returned,
                    // so the WebView handles the callback itself.
                    imagePathCallback = null
                    cameraImagePath = null
                    showToast("打开失败")
                    false
                }
            }

            // Returns null when a camera app exists but the temp file cannot be created; when no
            // camera app resolves, the bare intent is returned without an output target.
            private fun createImageCaptureIntent(): Intent? {
                val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (imageCaptureIntent.resolveActivity(packageManager) != null) {
                    // create temp file for further camera capture image
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        imageCaptureIntent.putExtra("CameraImagePath", cameraImagePath)
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                    // store content of temp file into Uri object to pass it to camera capture intent
                    return if (photoFile != null) {
                        // Example: a temp file at /x/Pictures/JPEG_a_123.jpg is stored as
                        // file:/x/Pictures/JPEG_a_123.jpg; onActivityResult returns this when the
                        // result carries no data URI.
                        cameraImagePath = CAMERA_PHOTO_PATH_POSTFIX + photoFile.absolutePath
                        // A content URI of the app's file provider: a file URI may not leave the app.
                        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(this@WebActivity, packageName + ".fileprovider", photoFile))
                        imageCaptureIntent
                    } else null
                }
                return imageCaptureIntent
            }


            /**
             * create temp file for storing camera capture images
             */
            @SuppressLint("SimpleDateFormat")
            @Throws(IOException::class)
            private fun createImageFile(): File {
                // File.createTempFile adds random digits between the prefix and the .jpg suffix,
                // so files made on the same day still get different names; a null external
                // directory makes it use the default temp directory.
                val timeStamp = SimpleDateFormat.getDateInstance().format(Date())
                val imageFileName =
                    PHOTO_NAME_POSTFIX + timeStamp + "_"
                return File.createTempFile(
                    imageFileName,
                    PHOTO_FORMAT,
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
            }
        }

        mBinding.wv.setWebChromeClient(mWebChromeClient);
        // One bridge object is bound under three JavaScript names, so the page can call the same
        // postMessage overloads through any of them.
        val nativeInterface = NativeInterface(this)
        mBinding.wv.addJavascriptInterface(nativeInterface, "nativeLogin")
        mBinding.wv.addJavascriptInterface(nativeInterface, "nativeDownloadUrl")
        mBinding.wv.addJavascriptInterface(nativeInterface, "nativeShare")
    }

    private var cameraImagePath: String? = null
    private var imagePathCallback: ValueCallback<Array<Uri>>? = null




    /**
     * Holds its activity in a plain field, which the bridge methods read on the WebView's
     * JavaScript thread, not on the main thread.
     */
    class NativeInterface {
        var activity: WebActivity? = null

        constructor(mActivity: WebActivity) {
            activity = mActivity
        }

        /**
         * The no-argument overload only opens the login screen.
         */
        @JavascriptInterface
        fun postMessage() {
            //处理JS的回调逻辑
            activity?.apply {
                jumpTo(LoginActivity::class.java)
            }
        }

        /**
         * A single message may carry url, pageTo and shareUrl keys; each block below runs
         * independently when its key is present.
         */
        @JavascriptInterface
        fun postMessage(obj: String) {
            Log.i("Js", "obj:${obj}")
            //处理JS的回调逻辑
            val json = JSONObject(obj)
            if (json.opt("url") != null) {
                val url = json.get("url") as String?
                val type = json.get("type") as String?
                if (url != null) {
                    // Permission requests and dialogs need the main thread, so the work is posted
                    // there from the bridge thread.
                    activity!!.runOnUiThread {
                        PermissionX.init(activity!!)
                            .permissions(
                                arrayListOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.INTERNET
                                )
                            )
                            .onExplainRequestReason { scope, deniedList ->
                                scope.showRequestReasonDialog(
                                    deniedList,
                                    "下载视频需要以下权限才能运行", "确定", "取消"
                                )
                            }
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(
                                    deniedList,
                                    "请到设置里打开权限", "确定", "取消"
                                )
                            }.request { allGranted, _, _ ->
                                if (!allGranted) {
                                    ToastUtils.toast("权限获取失败", Toast.LENGTH_LONG)
                                } else {
                                    // Downloads are throttled through a timestamp shared by all
                                    // instances. Example: a start at 10000 ms blocks a request at
                                    // 11000 ms, which only shows a toast, while one at 11600 ms
                                    // starts a new download thread.
                                    if (System.currentTimeMillis() - nativeCallBackTime >= 1500) {
                                        ToastUtils.toast("正在下载请稍后")
                                        nativeCallBackTime = System.currentTimeMillis()
                                        Thread {
                                            SimpleUtils.saveFile(activity!!, url, type!!)
                                        }.start()
                                    } else {
                                        ToastUtils.toast("正在下载请稍后")
                                    }

                                }
                            }
                    }
                }

            }
            // platform, token, userId and pageTo must all be present, because getString throws
            // JSONException for a missing key.
            if (json.opt("pageTo") != null) {
                val platform = json.getString("platform")
                val token = json.getString("token")
                val userId = json.getString("userId")
                val pageTo = json.getString("pageTo")
                // Each value is URL-encoded before being appended, so characters such as & or = in
                // a token cannot split the query; bizId is fixed.
                val url =
                    "${URLConfig.writeH5Url}?platform=${Uri.encode(platform)}&bizId=shzh&token=${Uri.encode(token)}&userId=${Uri.encode(userId)}&pageTo=${Uri.encode(pageTo)}"

                activity?.let {
                    it.runOnUiThread {
                        activity?.mBinding?.wv?.loadUrl(url)
                    }
                }
            }

            // Missing title or description keys become empty strings through optString; the share
            // target is fixed to SHARE_MEDIA.WEIXIN.
            if (json.opt("shareUrl") != null) {
                val web = UMWeb(json.optString("shareUrl"))
                web.title = json.optString("shareTitle") ?: ""
                web.thumb = UMImage(activity, R.mipmap.icon_share_wx)
                web.description = json.optString("shareDes") ?: ""

                ShareAction(activity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share()
            }
        }

        /**
         * Reports the share outcome with a long toast on the activity; onStart does nothing.
         */
        private val shareListener: UMShareListener = object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onResult(platform: SHARE_MEDIA) {
                Toast.makeText(activity, "成功了", Toast.LENGTH_LONG).show()
            }


            override fun onError(platform: SHARE_MEDIA, t: Throwable) {
                Toast.makeText(activity, "失败" + t.message, Toast.LENGTH_LONG).show()
            }

            override fun onCancel(platform: SHARE_MEDIA) {
                Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
            }


        }
    }


    /**
     * REQUEST_SELECT_FILE links the chooser started in onShowFileChooser to onActivityResult;
     * CAMERA_REQUEST_CODE is only passed to requestPermissions.
     */
    companion object {
        private val CAMERA_REQUEST_CODE = 113
        private val CAMERA_PHOTO_PATH_POSTFIX = "file:"
        private val REQUEST_SELECT_FILE = 13
        private val INTENT_FILE_TYPE = "image/*"
        private val PHOTO_NAME_POSTFIX = "JPEG_"
        private val PHOTO_FORMAT = ".jpg"

        /**
         * 打开页面时是否已登录
         * false 且返回页面时已登录 -> 通过 takeLoginFromNative 把登录信息回传给网页
         */
        var isNeedBackToJs = false

        /**
         * Sets isNeedBackToJs before navigating; activities opened any other way, such as through
         * the route, see whatever value the last start call left.
         */
        fun start(context: Context, url: String, title: String? = null) {
            // 记录打开页面时的登录状态
            isNeedBackToJs = UserManager.isLogin()
            context.jumpTo(WebActivity::class.java,
                bundleOf("url" to url, "title" to title)
            )
        }

        // 记录本次唤起native的时间
        private var nativeCallBackTime: Long = 0L
    }

    /**
     * Runs whenever the activity returns from the background, for instance after the login screen
     * opened by postMessage.
     */
    override fun onRestart() {
        super.onRestart()
        Log.i("WebActivity", "onRestart")
        // Fires only when the user was logged out at start time and is logged in now; the flag is
        // not reset, so every later restart pushes the data again.
        if (!isNeedBackToJs
            && UserManager.isLogin()
        ) {
            val json = JSONObject()
            json.put("token", SpUtil.token)
            json.put("userId", SpUtil.getUser()?.userId)
            json.put("platform", 3)
            json.put("bizId", "shzh")
            // Builds a call such as
            // takeLoginFromNative({"token":"t","userId":"u","platform":3,"bizId":"shzh"}), passing
            // the JSON object literally as the argument.
            val iUrl = StringBuilder().apply {
                append("javascript:takeLoginFromNative(")
                append("$json")
                append(")")
            }.toString()
            mBinding.wv.evaluateJavascript(iUrl) { callBack ->
                Log.i("Js", "onReceiveValue:${callBack}")
            }
        }
    }


    /**
     * Delegates to belong with two string resources; its result alone decides whether init asks
     * for permissions before loading.
     */
    private fun shouldLocationPermission(): Boolean {
        return mTitle.belong(
            getResString(R.string.data_nucleic_acid),
            getResString(R.string.data_title_beijing_fever_clinic_map)
        )
    }

    /**
     * Does nothing when the url extra is null.
     */
    private fun loadUrl() {
        url?.let { mBinding.wv.loadUrl(it) }
    }

    /**
     * Only the chooser's request code is handled; results for other codes are passed to the
     * superclass alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            if (imagePathCallback == null) return
            var results: Array<Uri>? = null
            // check if response is positive
            if (resultCode == RESULT_OK) {
                // A camera capture returns no data URI, so the stored file path is used; if no
                // temp file was made, results stays null.
                if (data == null || data.dataString == null) {
                        cameraImagePath?.let {
                        results = arrayOf(Uri.parse(it))
                    }
                } else {
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            // Any non-OK result sends null; clearing the callback afterwards lets the next
            // onShowFileChooser start fresh.
            imagePathCallback?.onReceiveValue(results)
            imagePathCallback = null
        }
    }


    /**
     * Back steps through the WebView history first and closes the activity only when no earlier
     * page remains.
     */
    override fun onBackPressed() {
        if (mBinding.wv.canGoBack()) {
            mBinding.wv.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
