/*
 * Hosts a subclass's view binding inside a shared base layout, with a status bar, title bar, back
 * button and a multi-state container for loading, empty, error and success screens. onCreate fixes
 * the order: inflate the base layout, add the binding root to flContent, wrap the target view in
 * the state container, start observers, then call the subclass hooks init, initClick and initEnd.
 * The ViewModel class is found by reflection on the subclass's type arguments. mPageState is
 * shared by the show*Ui methods so that each state change is applied only once.
 */
package com.selritec.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selritec.base.R
import com.selritec.base.state.PageState
import com.selritec.base.state.showEmpty
import com.selritec.base.state.showError
import com.selritec.base.state.showLoading
import com.selritec.base.state.showSuccess
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.widget.pop.LoadingPopUtils
import com.selritec.common.base.BaseActivity
import com.xuexiang.xui.utils.StatusBarUtils
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import kotlin.reflect.KClass

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity(),
    IViewModelCreator<VM>,IInitAction,IBaseView {

    val mBinding: VB by lazy {
        initViewBinding()
    }

    /**
     * Resolved lazily on first access through createViewModel, in the activity's own
     * viewModelStore.
     */
    val mViewModel: VM by createViewModel()

    private lateinit var mStateContainer: MultiStateContainer
    private val flContent: FrameLayout by lazy {
        findViewById(R.id.flContent)
    }
    private val statusBar: View by lazy {
        findViewById(R.id.statusBar)
    }
    /**
     * Starts at SUCCESS, so a first showSuccessUi call does nothing.
     */
    var mPageState: PageState = PageState.SUCCESS
    var isStatusBarVisible = true
        set(value) {
            statusBar.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }


    override fun createViewModel(): Lazy<VM> {
        // The second type argument of the direct supertype is the ViewModel class
        val type = this::class.supertypes.first().arguments[1].type?.classifier as KClass<VM>
        return ViewModelLazy(type, { viewModelStore }, ::getViewModelFactory)
    }
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return defaultViewModelProviderFactory
    }
    private fun initStatusView() {
        // If getLoadingView returns null, the state container wraps the whole content frame.
        val targetView = getLoadingView() ?: flContent
        mStateContainer = targetView.bindMultiState(){
            onLoadRetry()
        }

    }

    override fun showEmptyUi(msg: String,btnClick:()->Unit) {
        // The guard skips repeated calls. For example, two showEmptyUi calls in a row show the
        // empty view once, while EMPTY followed by LOADING switches views.
        if (mPageState != PageState.EMPTY) {
            mPageState = PageState.EMPTY
            mStateContainer.showEmpty(msg)
        }
    }

    override fun showLoadingUi(msg: String) {
        if (mPageState != PageState.LOADING) {
            mPageState = PageState.LOADING
            mStateContainer.showLoading(msg)
        }
    }

    override fun showErrorUi(msg: String) {
        if (mPageState != PageState.ERROR) {
            mPageState = PageState.ERROR
            mStateContainer.showError()
        }
    }

    override fun showSuccessUi() {
        if (mPageState != PageState.SUCCESS) {
            mPageState = PageState.SUCCESS
            mStateContainer.showSuccess()
        }
    }

    /**
     * 设置顶部标题栏
     */
    override fun setTitle(title: String?) {
        // The title bar is hidden for null or blank titles. A blank non-null title is still
        // written to tvTitle.
        findViewById<View>(R.id.titleLayout).apply {
            visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        title?.let {
            findViewById<TextView>(R.id.tvTitle).text = title
        }
    }

    override fun showLoading() {
        LoadingPopUtils.showLoad(this)
    }

    override fun dismissLoading() {
        LoadingPopUtils.hideLoad()
    }
    override fun showCustomLoading() {

    }

    override fun dismissCustomLoading() {

    }

    //注册页面返回的结果回调
    fun registerActivityResult(callback: (result: ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
        // AndroidX requires this registration before the activity reaches STARTED, for example
        // during init.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback(it)
        }
    }

    /**
     * 去除导航空白状态栏
     */
    fun hideStatusBarView() {
        // Leaves isStatusBarVisible unchanged.
        findViewById<View>(R.id.statusBar).visibility = View.GONE
    }

    private fun setStatusColor() {
        StatusBarUtils.translucent(this)
        StatusBarUtils.setStatusBarLightMode(this)
    }

    private fun observeUIChange() {
        mViewModel.loadState.observe(this) {
            handleLoadState(it)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_base)
        // The binding root must be in flContent before initStatusView wraps that frame.
        // mStateContainer is lateinit, so any show*Ui call before initStatusView throws.
        flContent.addView(mBinding.root)
        setStatusColor()
        initStatusView()
        observeData()
        observeUIChange()
        init()
        initClick()
        findViewById<View>(R.id.ivBack).clickNoRepeat {
            onBackPressed() //结束页面
        }
        initEnd()
    }

    open fun initEnd() {

    }
    override fun onDestroy() {
        super.onDestroy()
        // Hides the popup shown by showLoading when the activity is destroyed.
        dismissLoading()
    }
}
