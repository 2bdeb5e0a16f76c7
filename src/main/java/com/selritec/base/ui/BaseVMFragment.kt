/*
 * Base fragment that builds its view binding and view model from the subclass's generic type
 * arguments, wraps the layout in a multi-state container, and turns visibility changes into
 * lazy-load calls. onCreateView builds the root view once and caches it. onViewCreated then runs
 * observeUIChange, init, initClick and observeData in that order. setUserVisibleHint, onResume and
 * onPause share currentVisibleState to call onLazyLoad or onStopLoad once per change. Permission
 * requests go through a launcher registered in onAttach.
 */
package com.selritec.base.ui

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
import com.selritec.base.state.PageState
import com.selritec.base.state.showEmpty
import com.selritec.base.state.showError
import com.selritec.base.state.showLoading
import com.selritec.base.state.showSuccess
import com.selritec.base.widget.pop.LoadingPopUtils
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), IViewModelCreator<VM>, IInitAction, IBaseView {

    /**
     * Stops setUserVisibleHint from dispatching before a view exists; reset in onDestroyView.
     */
    private var isViewCreated: Boolean = false
    /**
     * The last visibility passed on to subclasses, so a repeated hint or resume does not call
     * onLazyLoad twice.
     */
    private var currentVisibleState: Boolean = false
    private var mRootView: View? = null
    private lateinit var mStateContainer: MultiStateContainer
    /**
     * Starts at SUCCESS, so showSuccessUi does nothing until another state has been shown.
     */
    var mPageState: PageState = PageState.SUCCESS

    lateinit var mActivity: AppCompatActivity
        protected set

    protected val mBinding: VB by lazy {
        initViewBinding()
    }

    val mViewModel: VM by createViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        mActivity = context as AppCompatActivity

        // Registered here because registerForActivityResult must be called before the fragment is
        // created. The lambda reads permissionCallback when the result arrives, so it runs
        // whichever callback reqPermission stored last.
        permissionActivityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionCallback.invoke(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built only once per instance, so when the view is recreated from the back stack, the
        // same hierarchy and binding are returned.
        if (mRootView == null) {
            mRootView = mBinding.root
            if (getLoadingView() == null) {
                // Wrap the root view in a multi-state container, which becomes the fragment's view
                mRootView?.parent?.let { (it as ViewGroup).removeView(mRootView) }
                mStateContainer = mRootView!!.bindMultiState { onLoadRetry() }
                mRootView = mStateContainer
                container?.removeView(mRootView)
            } else {
                initStatusView()
            }
        }
        isViewCreated = true
        // A visible hint that arrived before the view existed is dispatched here, now that the
        // view exists.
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
        if (!currentVisibleState && userVisibleHint) {
            dispatchUserVisibleHint(true)
        }

        // Runs on every resume, not only the first.
        initEnd()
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
        dismissLoading()
    }

    override fun createViewModel(): Lazy<VM> {
        // Takes the second type argument of the direct supertype, e.g. HomeFragment :
        // BaseVMFragment<FragmentHomeBinding, HomeVM> yields HomeVM. A subclass that leaves VM
        // generic gives a type parameter here instead of a class, and the cast fails.
        val type = javaClass.kotlin.supertypes.first().arguments[1].type?.classifier as KClass<VM>

        return ViewModelLazy(type, { viewModelStore }, ::getViewModelFactory)
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return defaultViewModelProviderFactory
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser == currentVisibleState) {
            return
        }
        // The new value is stored even without a view, so onCreateView and onResume can dispatch
        // it later.
        val wasVisible = currentVisibleState
        currentVisibleState = isVisibleToUser

        if (isViewCreated) {
            if (!wasVisible && isVisibleToUser) {
                dispatchUserVisibleHint(true)
            } else if (wasVisible && !isVisibleToUser) {
                dispatchUserVisibleHint(false)
            }
        }
    }

    private fun dispatchUserVisibleHint(isVisibleToUser: Boolean) {
        currentVisibleState = isVisibleToUser
        if (isVisibleToUser) {
            onLazyLoad()
        } else {
            onStopLoad()
        }
    }

    open fun initEnd() {}

    open fun onLazyLoad() {}

    open fun onStopLoad() {}

    override fun showEmptyUi(msg: String, btnClick: () -> Unit) {
        // The guard skips redundant redraws. mStateContainer is lateinit, so calling this before
        // onCreateView throws.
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

    override fun showLoading() {
        LoadingPopUtils.showLoad(mActivity)
    }

    override fun showCustomLoading() {}

    override fun dismissLoading() {
        LoadingPopUtils.hideLoad()
    }

    override fun dismissCustomLoading() {}

    private fun initStatusView() {
        // Only reached when getLoadingView is non-null, so the container binds that view while the
        // root stays the fragment's view.
        val target = getLoadingView() ?: mRootView
        mStateContainer = target!!.bindMultiState { onLoadRetry() }
    }

    private fun observeUIChange() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated.
        mViewModel.loadState.observe(viewLifecycleOwner) {
            this.handleLoadState(it)
        }
    }

    lateinit var permissionActivityResultLauncher: ActivityResultLauncher<Array<String>>
    var permissionCallback: (Map<String, Boolean>) -> Unit = {}

    /**
     * Only one callback is kept; a second request before the first result arrives replaces it.
     */
    override fun reqPermission(permissio: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
        permissionCallback = callback
        permissionActivityResultLauncher.launch(permissio)
    }
}
