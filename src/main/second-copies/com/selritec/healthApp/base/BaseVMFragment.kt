/*
 * Provides an abstract fragment base that builds its view from a ViewBinding, resolves its
 * ViewModel from the subclass's second generic argument, and wraps the view in a multi-state
 * container for loading, empty, error and success pages. Once the view exists, onViewCreated
 * subscribes to the ViewModel's loading-change streams and then runs the init, click and data
 * hooks in that order. A visibility tracker combines setUserVisibleHint with resume and pause, so
 * onLazyLoad and onStopLoad run only when visibility actually changes. Permission requests go
 * through one launcher registered on attach, and the most recent callback is kept in a field.
 */
package com.selritec.healthApp.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.hjq.toast.ToastUtils
import com.selritec.healthApp.base.state.PageState
import com.selritec.healthApp.base.state.showEmpty
import com.selritec.healthApp.base.state.showError
import com.selritec.healthApp.base.state.showLoading
import com.selritec.healthApp.base.state.showSuccess
import com.selritec.healthApp.repository.network.LoadingStatusBean
import com.selritec.healthApp.widget.pop.LoadingPopUtils
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import kotlin.reflect.KClass

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(),
    IViewModelCreator<VM>,
    IInitAction,
    IBaseView {

    /**
     * The binding is created on first access and then reused, so the same root view survives
     * onDestroyView and is returned again by later onCreateView calls.
     */
    protected val mBinding: VB by lazy { initViewBinding(this) }
    /**
     * Resolved lazily through createViewModel, so the first access must come after the fragment
     * has a ViewModelStore.
     */
    val mViewModel: VM by createViewModel()
    lateinit var mActivity: AppCompatActivity
        protected set
    private var mRootView: View? = null
    /**
     * Cached page state: each show*Ui method compares against it, so repeated calls with the same
     * state leave the container as it is.
     */
    var mPageState = PageState.SUCCESS

    private var isViewCreated: Boolean = false
    /**
     * Records whether onLazyLoad or onStopLoad was dispatched last, which lets onResume, onPause
     * and setUserVisibleHint skip duplicate dispatches.
     */
    private var currentVisibleState: Boolean = false

    lateinit var permissionActivityResultLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Replaced by each reqPermission call, so only the callback from the latest request receives
     * the result.
     */
    var permissionCallback: (Map<String, Boolean>) -> Unit = {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
        // Registered in onAttach because activity-result launchers must be registered before the
        // fragment reaches STARTED.
        permissionActivityResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                permissionCallback.invoke(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the first view creation builds the container; later calls return the cached
        // mRootView.
        if (mRootView == null) {
            mRootView = mBinding.root
            // With no dedicated loading view, the whole binding root is detached from any old
            // parent and wrapped, and the wrapper becomes the returned root.
            if (getLoadingView() == null) {
                mRootView?.let {
                    if (it.parent != null) {
                        (it.parent as ViewGroup).removeView(mRootView)
                    }
                }
                mStateContainer = mRootView!!.bindMultiState {
                    onLoadRetry()
                }
                mRootView = mStateContainer
                // Takes the wrapper out of the container so the fragment manager can attach it
                // itself.
                container?.removeView(mRootView)
            } else {
                // With a loading view, only that view is wrapped, and the binding root itself is
                // returned.
                initStatusView()
            }
        }
        isViewCreated = true
        // Covers a visibility hint that arrived before the view existed, when setUserVisibleHint
        // only recorded the state.
        if (userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
        return mRootView!!
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUIChange()
        init()
        initClick()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // For example, on return from another screen the state is false while the hint is true, so
        // onLazyLoad runs again.
        if (!currentVisibleState && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }
    }

    override fun onPause() {
        super.onPause()
        if (currentVisibleState && userVisibleHint) {
            dispatchUserVisibleHint(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        // Hides the popup loading dialog so it does not outlive the view.
        dismissLoading()
    }

    override fun createViewModel(): Lazy<VM> {
        // VM 类型取自子类声明的第二个泛型参数
        @Suppress("UNCHECKED_CAST")
        val vmCls =
            this::class.supertypes.first().arguments[1].type?.classifier as KClass<VM>
        // The store and factory lambdas run on first access, which scopes the ViewModel to this
        // fragment.
        return ViewModelLazy(vmCls, { viewModelStore }, { getViewModelFactory() })
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return defaultViewModelProviderFactory
    }

    //注意: 方法体super.setUserVisibleHint(isVisibleToUser)不能少
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A value equal to the last dispatched state changes nothing.
        if (isVisibleToUser == currentVisibleState) {
            return
        }

        // Before the view exists only the state is recorded, and onCreateView dispatches later.
        if (isViewCreated) {
            if (!currentVisibleState && isVisibleToUser) {
                dispatchUserVisibleHint(true)
            } else if (currentVisibleState && !isVisibleToUser) {
                dispatchUserVisibleHint(false)
            }
        }
        currentVisibleState = isVisibleToUser
    }

    private fun dispatchUserVisibleHint(isVisibleToUser: Boolean) {
        // The state is set before the hook runs, so the hook already sees the new value.
        currentVisibleState = isVisibleToUser
        if (isVisibleToUser) {
            onLazyLoad()
        } else {
            onStopLoad()
        }
    }

    open fun onLazyLoad() {}
    open fun onStopLoad() {}

    override fun showEmptyUi(msg: String, btnClick: () -> Unit) {
        if (mPageState != PageState.EMPTY) {
            mPageState = PageState.EMPTY
            mStateContainer.showEmpty(msg)
        }
    }

    override fun showLoadingUi() {
        if (mPageState != PageState.LOADING) {
            mPageState = PageState.LOADING
            mStateContainer.showLoading()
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

    override fun onRequestError(loadStatus: LoadingStatusBean) {
        ToastUtils.show(loadStatus.error?.message)
    }

    override fun onRequestEmpty(loadStatus: LoadingStatusBean) {
        showEmptyUi()
    }

    override fun showLoading() {
        LoadingPopUtils.showLoad(mActivity)
    }

    override fun showCustomLoading() {

    }

    override fun dismissLoading() {
        LoadingPopUtils.hideLoad()
    }

    override fun dismissCustomLoading() {

    }

    private lateinit var mStateContainer: MultiStateContainer
    private fun initStatusView() {
        // Wraps the loading view if one is given, otherwise the root view.
        mStateContainer = (getLoadingView() ?: mRootView!!).bindMultiState() {
            onLoadRetry()
        }
    }

    /** 绑定页面状态 */
    private fun observeUIChange() {
        mViewModel.loadingChange.apply {
            loading.observeInFragment(this@BaseVMFragment) {
                // Type 1 toggles the popup loading dialog, type 2 switches the page to its loading
                // state (leaving success or error to end it), and type 3 uses the custom loading
                // hooks; any other value is ignored.
                when (it.loadingType) {
                    1 -> {
                        if (it.isShow) showLoading() else dismissLoading()
                    }
                    2 -> {
                        if (it.isShow) showLoadingUi()
                    }
                    3 -> {
                        if (it.isShow) showCustomLoading() else dismissCustomLoading()
                    }
                }
            }

            success.observeInFragment(this@BaseVMFragment) {

                showSuccessUi()
            }

            empty.observeInFragment(this@BaseVMFragment) {
                onRequestEmpty(it)
            }

            error.observeInFragment(this@BaseVMFragment) {
                // Only type-2 requests replace the page with the error state, while every error
                // still reaches onRequestError, which shows the message in a toast by default.
                if (it.loadingType == 2) {
                    showErrorUi()
                }
                onRequestError(it)
            }
        }

    }

    override fun reqPermission(
        permissio: Array<String>,
        callback: (Map<String, Boolean>) -> Unit
    ) {
        permissionCallback = callback
        // Starts the system multi-permission request; the resulting map of each permission to its
        // granted flag goes to permissionCallback.
        permissionActivityResultLauncher.launch(permissio)
    }

}
