/*
 * Hosts a WebView in a fragment that loads a URL passed through its arguments. `onViewCreated`
 * applies settings, installs the chrome and page clients, registers the JavaScript bridges and
 * then loads the page, unless `permissionHandle` vetoes it. The page client pushes Loading and
 * Error into `loadState`, and the chrome client pushes Success. An observer turns those states
 * into a loading dialog or an error page with a reload button. File chooser requests are held in
 * `imagePathCallback` and answered in `onActivityResult`. The page can call back into the app
 * through the "andCommon" bridge.
 */
package com.selritec.base.web

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.selritec.base.R
import com.selritec.base.bean.PermissionResultBean
import com.selritec.base.manager.PermissionManager
import com.selritec.base.util.appContext
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.util.toJson
import com.selritec.base.web.WebLoadState.Error
import com.selritec.base.web.WebLoadState.Loading
import com.selritec.base.web.WebLoadState.Success
import com.selritec.base.widget.pop.AlertPop
import com.selritec.base.widget.pop.RobotLoading
import com.selritec.common.utils.Logger
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * `newInstance` and `onCreate` use the same literal key, so both must change together.
 */
private const val ARG_PARAM_URL = "ARG_PARAM_URL"

/**
 * webfragment
 */
class WebFragment : Fragment() {

    companion object {
        /**
         * `onActivityResult` matches this code to recognise the file chooser's result.
         */
        private const val REQUEST_SELECT_FILE = 13
        private const val INTENT_FILE_TYPE = "image/*"
        /**
         * This is prepended to the photo's absolute path so that `Uri.parse` yields a file-scheme
         * URI, for example "file:/…/JPEG_x.jpg".
         */
        private const val CAMERA_PHOTO_PATH_POSTFIX = "file:"
        private const val CAMERA_REQUEST_CODE = 113
        private const val PHOTO_NAME_POSTFIX = "JPEG_"
        private const val PHOTO_FORMAT = ".jpg"

        @JvmStatic
        fun newInstance(url: String): WebFragment {
            return WebFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_PARAM_URL", url)
                }
            }
        }
    }

    /**
     * 标题回调
     */
    lateinit var titleCallback: (String) -> Unit

    /**
     * Receives every URL that enters the history. Like the other lateinit callbacks it is
     * optional, because each call site checks `isInitialized` first.
     */
    lateinit var urlCallback: (String?) -> Unit

    lateinit var pageFinishCallback: () -> Unit

    /**
     * The inflated layout is cached. Later `onCreateView` calls return the same view without
     * re-adding the WebView.
     */
    private var mView: View? = null
    private var mContext: Context? = null

    /**
     * Created once per fragment from the first available context. Index 0 draws it beneath the
     * layout's other children, such as the error page.
     */
    val webView: MyWebView by lazy { MyWebView(requireContext()) }

    /**
     * Holds the pending file chooser request. At most one is kept; a newer request answers the
     * older one with null.
     */
    private var imagePathCallback: ValueCallback<Array<Uri>>? = null
    private var cameraImagePath: String? = null
    /**
     * When set, it is called before the first load, and false skips loading.
     */
    lateinit var permissionHandle: () -> Boolean

    /**
     * 界面标题
     */
    var title: String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("ARG_PARAM_URL")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AndroidBug5497Workaround.assistActivity(requireActivity())
        // The WebView can have only one parent, so it is added only on the first inflation.
        if (mView == null) {
            mView = inflater.inflate(R.layout.base_fragment_web, container, false)
            (mView as ViewGroup).addView(webView, 0)

        }
        return mView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Settings, clients and bridges are installed before `loadUrl`. Bridges added after a load
        // are not visible until the next page loads.
        initWebSettings()
        setClient()
        addCommonJsInterface()
        jsInterfaces.forEach {
            webView.addJavascriptInterface(it.value, it.key)
        }
        webView.isHorizontalScrollEnabled = false
        // Without a handler, the page loads at once. Otherwise it loads only when the handler
        // returns true.
        if (!::permissionHandle.isInitialized || permissionHandle()) {  // 权限通过
            loadUrl()
        }
        // This observer runs only once the view lifecycle has started. That is after the
        // `errorPage` lookup below, so the field is already set.
        loadState.observe(viewLifecycleOwner) {
            when (it) {
                Error -> {
                    // Error hides the loading dialog and shows the error page if it is not already
                    // visible.
                    RobotLoading.dismiss()
                    (errorPage?.takeIf { it.visibility != View.VISIBLE }
                        ?: null)?.visibility = View.VISIBLE
                }
                WebLoadState.Loading -> {
                    // Each new load shows the dialog and hides any error page left from a failed
                    // load.
                    RobotLoading.show(requireContext())
                    (errorPage?.takeIf { it.visibility == View.VISIBLE } ?: null)?.visibility = View.GONE
                }
                // Success only closes the dialog. A visible error page stays until the next
                // Loading.
                WebLoadState.Success -> {
                    RobotLoading.dismiss()
                }
            }
        }
        mView?.let { view ->
            errorPage = view.findViewById(R.id.llErrorPage)
            tvReload = view.findViewById(R.id.tvReload)
            tvReload?.clickNoRepeat {
                // A reload fires `onPageStarted` again, which sets Loading and hides the error
                // page.
                webView.reload()
            }
        }

    }

    private var errorPage: View? = null
    private var tvReload: View? = null

    override fun onDestroy() {
        super.onDestroy()
        RobotLoading.dismiss()
        // Once `destroy` has run, this WebView cannot be used again.
        webView.destroy()
    }

    private fun initWebSettings() {

        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.databaseEnabled = true

        settings.setGeolocationEnabled(true) // 启用定位
        // Geolocation data is kept in the app's private "database" directory.
        val appCachePath: String = appContext.getDir("database", Context.MODE_PRIVATE).path
        settings.setGeolocationDatabasePath(appCachePath)
        settings.domStorageEnabled = true //设置适应Html5

        settings.setSupportZoom(false) // 禁用缩放功能

        settings.allowFileAccess = true
        settings.allowContentAccess = true
        // Compatibility mode lets HTTPS pages load some insecure subresources instead of blocking
        // all of them.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { //适配https
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.blockNetworkImage = false
        //不阻塞网络图片
        settings.javaScriptCanOpenWindowsAutomatically = true//游览器支持js弹出式窗口
        // Media can start playing without a user tap.
        settings.mediaPlaybackRequiresUserGesture = false//禁用去掉视频播放时的手势
    }

    private fun setClient() {

        webView.webChromeClient = object : WebChromeClient() {

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title is ignored. Otherwise it is stored in `title` and forwarded to
                // `titleCallback` if one is set.
                title?.let {
                    this@WebFragment.title = it
                    if (::titleCallback.isInitialized) {
                        Logger.d("title url:${view?.url}")
                        titleCallback(it)
                    }
                }
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Every origin is granted location access, and retain=false means the grant is not
                // remembered.
                callback?.invoke(origin, true, false)
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                           fileChooserParams: FileChooserParams): Boolean {
                val context = requireContext()
                // The camera permission is requested, but the chooser opens at once without
                // waiting for the answer.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !== PackageManager.PERMISSION_GRANTED) { //检查相机权限，是否被允许
                    requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)

                }
                // The previous request is answered with null first, because each callback must be
                // answered exactly once.
                if (imagePathCallback != null) {
                    imagePathCallback!!.onReceiveValue(null)
                    imagePathCallback = null
                }
                imagePathCallback = filePathCallback
                val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
                contentSelectionIntent.type = INTENT_FILE_TYPE
                var captureIntent: Intent? = null
                captureIntent = createImageCaptureIntent()
                // If no capture intent could be built, the chooser offers only the content picker.
                var intentArray: Array<Intent> = emptyArray()
                if (captureIntent != null) {
                    intentArray = arrayOf(captureIntent)
                }
                val chooserIntent =
                    Intent(Intent.ACTION_CHOOSER)
                chooserIntent.putExtra(
                    Intent.EXTRA_INTENT,
                    contentSelectionIntent
                )
                chooserIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    "请选择"
                )
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intentArray
                )
                try {
                    // Returning true tells the WebView the callback will be answered later in
                    // `onActivityResult`. Returning false after a failed launch tells it nothing
                    // is pending.
                    startActivityForResult(chooserIntent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    imagePathCallback = null
                    cameraImagePath = null
                    showToast("打开失败")
                    return false
                }
                return true
            }

            @Throws(IOException::class)
            private fun createImageFile(): File? {
                // `createTempFile` inserts random characters between prefix and suffix, so names
                // stay unique within the same day.
                return File.createTempFile(
                    PHOTO_NAME_POSTFIX + SimpleDateFormat.getDateInstance()
                        .format(Date()) + "_",  /* prefix */
                    PHOTO_FORMAT,  /* suffix */
                    requireActivity().getExternalFilesDir(
                        Environment.DIRECTORY_PICTURES
                    ) /* directory */
                )
            }

            private fun createImageCaptureIntent(): Intent? {
                var takePictureIntent: Intent? =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                if (takePictureIntent!!.resolveActivity(requireActivity().packageManager) != null) {
                    // Create the File where the photo should go
                    var photoFile: File? = null
                    try {
                        photoFile = createImageFile()
                        takePictureIntent.putExtra("CameraImagePath", cameraImagePath)
                    } catch (ex: IOException) { // Error occurred while creating the File
                        ex.printStackTrace()
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // The path is saved because a camera writing to `EXTRA_OUTPUT` may return
                        // no data. `onActivityResult` then falls back to this path.
                        cameraImagePath = CAMERA_PHOTO_PATH_POSTFIX + photoFile.absolutePath
                        // A content URI of the app's file provider: a file URI may not leave the app.
                        takePictureIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", photoFile)
                        )
                    } else {
                        takePictureIntent = null
                    }
                }
                return takePictureIntent
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only Loading moves to Success at 100%, so a page that already reported Error
                // keeps its error state.
                if (newProgress == 100) {
                    if (loadState.value == Loading) {
                        loadState.value = Success
                    }
                }
            }

            override fun onPermissionRequest(request: PermissionRequest?) {  // for h5
                // Only microphone requests reach the user. Any other resource is denied at once.
                if (request?.resources?.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE) == true) {
                    AlertPop(requireActivity()) {
                        setTitle("")
                    }
                    // "Allow" starts the runtime RECORD_AUDIO request. Its result grants all the
                    // page's requested resources or denies them all, and `isBack = false` is
                    // passed to `showPop`.
                    AlertPop(requireContext()) {
                        setTitle("权限申请")
                        setMsg("需要获取您的麦克风权限，用于发送语音消息")
                        setNegativeButtonText("拒绝")
                        setPositiveButtonText("允许")
                        setPositiveButtonListener {
                            PermissionManager.create(requireActivity()).request(requireContext(), mutableListOf(Manifest.permission.RECORD_AUDIO)) { isAllGranted, _, _ ->
                                if (isAllGranted) {
                                    request.grant(request.resources)
                                } else {
                                    request.deny()
                                }
                            }
                        }
                    }.showPop(isBack = false)
                } else {
                    request?.deny()
                }
            }
        }
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Logger.d("onPageFinished")
                if (::pageFinishCallback.isInitialized) {
                    pageFinishCallback()
                }
            }

            // This also fires for history changes that do not load a new page, so `urlCallback`
            // sees in-page navigation.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                if (::urlCallback.isInitialized) {
                    urlCallback(url)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Every page start, including reloads and redirects, sets Loading and so shows the
                // dialog.
                loadState.value = Loading
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // This legacy overload reports main-frame errors. Every code except -1 moves the
                // state to Error.
                if (errorCode != -1) {
//                -1 (ERROR_UNKNOWN)  连接错误但为指定
                    loadState.value = Error
                }
            }

        }
    }

    private fun loadUrl() {
        url?.let {
            webView.loadUrl(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE) {
            // With no pending request, there is nothing to answer.
            if (imagePathCallback == null) return
            var results: Array<Uri>? = null
            // A cancelled or failed result leaves `results` null, and the callback still receives
            // that null.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null || data.data == null) { //If there is not data, then we may have taken a photo
                    if (cameraImagePath != null) {
                        results = arrayOf(Uri.parse(cameraImagePath))
                    }
                } else {
                    // A picked file arrives as `data`'s URI string and is passed on unchanged.
                    val dataString = data.dataString
                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            // The callback is answered once and cleared, which lets the page open the chooser
            // again.
            imagePathCallback?.onReceiveValue(results)
            imagePathCallback = null
        }
    }


    /**
     * Entries are applied only in `onViewCreated`, so `addJsInterface` must be called before the
     * view is created. The key is the object's name in JavaScript.
     */
    private val jsInterfaces = HashMap<String, Any>()
    fun addJsInterface(key: String, value: Any) {
        jsInterfaces[key] = value
    }

    fun evaluateJavascript(script: String, callback: ValueCallback<String>) {
        webView.evaluateJavascript(script, callback)
    }

    /**
     * The value is not set until the first page starts, so observers see nothing before then.
     */
    val loadState = MutableLiveData<WebLoadState>()

    fun callJsFunction(name: String, args: String, callback: ValueCallback<String>? = null) {
        // This can be reached from bridge threads, so the work is moved to the UI thread that the
        // WebView requires.
        requireActivity().runOnUiThread {
            // 转义参数，使其作为JS单引号字符串字面量传入
            val escapedArgs = args.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
            val functionName = "javascript:${name}('${escapedArgs}')"
            Logger.d("calljsfun:$functionName")
            webView.evaluateJavascript(functionName, callback)
        }

    }

    /**
     * 注入通用interface
     */
    private fun addCommonJsInterface() {
        // Pages reach this object as `andCommon`.
        addJsInterface("andCommon", CommonJsInterface())
    }

    inner class CommonJsInterface {

        /**
         * Bridge methods run on a WebView thread, not the main thread. This returns
         * `PackageManager.PERMISSION_GRANTED` or `PERMISSION_DENIED`.
         */
        @JavascriptInterface
        fun checkSelfPermission(permission: String): Int {
            return ContextCompat.checkSelfPermission(requireActivity(), permission)
        }

        @JavascriptInterface
        fun requestPermissions(requestCode: Int, permission: Array<String>) {
            // The permission request has to start on the main thread, hence the post.
            Handler(Looper.getMainLooper()).post {
                PermissionManager.create(this@WebFragment).request(requireContext(), permission.toMutableList()) { isAllGranted, grantedList, deniedList ->
                    val bean = PermissionResultBean(requestCode, isAllGranted, grantedList, deniedList)
                    // The page's `requestCode` is echoed back, along with the granted and denied
                    // lists, as JSON to the page's `onPermissionResult`.
                    callJsFunction("onPermissionResult", bean.toJson())
                }
            }
        }

        @JavascriptInterface
        fun showToast(msg: String) {
            ToastUtils.show(msg)
        }

        @JavascriptInterface
        @Throws(PackageManager.NameNotFoundException::class)
        fun getVersion(): Int {
            // Returns 0 when the fragment has no context.
            return mContext?.packageManager?.getPackageInfo(mContext!!.packageName, 0)?.versionCode ?: 0
        }
    }
}
