/*
 * Base activity that places each screen's view binding inside a shared layout with a title bar,
 * back button and status bar. It ties the screen to a view model whose class is read from the
 * second generic argument. onCreate runs a fixed order: shared layout, state container, subclass
 * hooks, then observers. Loading events from the view model are routed by type to a popup, a
 * custom hook or the multi-state page, and mPageState stops repeated state changes from re-showing
 * the same view.
 */
package com.selritec.healthApp.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.hjq.toast.ToastUtils
import com.selritec.common.base.BaseActivity
import com.selritec.healthApp.R
import com.selritec.healthApp.base.state.PageState
import com.selritec.healthApp.base.state.showEmpty
import com.selritec.healthApp.base.state.showError
import com.selritec.healthApp.base.state.showLoading
import com.selritec.healthApp.base.state.showSuccess
import com.selritec.healthApp.repository.network.LoadingStatusBean
import com.selritec.healthApp.util.clickNoRepeat
import com.selritec.healthApp.widget.pop.LoadingPopUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

import kotlin.reflect.KClass

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity(),
	IViewModelCreator<VM>, IInitAction, IBaseView {

	val mBinding: VB by lazy { initViewBinding(this) }

	val mViewModel: VM by createViewModel()

	/**
	 * Lazy so the lookup runs only after setContentView has inflated activity_base; an earlier
	 * access would find no frame.
	 */
	private val flContent: FrameLayout by lazy {
		findViewById(R.id.flContent)
	}

	var mPageState: PageState = PageState.SUCCESS

	override fun createViewModel(): Lazy<VM> {
		// For class X : BaseVMActivity<XBinding, XViewModel> this yields XViewModel, so the view
		// model must be the second argument of the direct supertype.
		val type = this::class.supertypes.first().arguments[1].type
		val androidViewModelClass = type?.classifier as KClass<VM>
		// The view model is created on first access of mViewModel and is kept in the activity's
		// own store.
		return ViewModelLazy(
			androidViewModelClass, { this.viewModelStore }, { getViewModelFactory() }
		)
	}

	override fun getViewModelFactory(): ViewModelProvider.Factory =
		defaultViewModelProviderFactory

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_base)
		flContent.addView(mBinding.root)
		// The state container must be bound before the observers start, because they reach it
		// through the show*Ui methods.
		initStatusView()
		init()
		initClick()
		observeData()
		setStatusColor()
		observeUIChange()
		findViewById<View>(R.id.ivBack).clickNoRepeat {
			onBackPressed()
		}
	}


	private lateinit var mStateContainer: MultiStateContainer

	private fun initStatusView() {
		// A subclass can choose the view that holds the page states through getLoadingView,
		// otherwise the whole content frame is used; retry taps call onLoadRetry.
		mStateContainer = (getLoadingView() ?: flContent).bindMultiState {
			onLoadRetry()
		}
	}

	override fun showEmptyUi(msg: String, btnClick: () -> Unit) {
		// Each show*Ui method returns early when already in its state; since mPageState starts as
		// SUCCESS, a first showSuccessUi does nothing.
		if (mPageState == PageState.EMPTY) return
		mPageState = PageState.EMPTY
		mStateContainer.showEmpty()
	}

	override fun showLoadingUi() {
		if (mPageState == PageState.LOADING) return
		mPageState = PageState.LOADING
		mStateContainer.showLoading()
	}

	override fun showErrorUi(msg: String) {
		if (mPageState == PageState.ERROR) return
		mPageState = PageState.ERROR
		mStateContainer.showError()
	}

	override fun showSuccessUi() {
		if (mPageState == PageState.SUCCESS) return
		mPageState = PageState.SUCCESS
		mStateContainer.showSuccess()
	}

	override fun onRequestError(loadStatus: LoadingStatusBean) {
		ToastUtils.show(loadStatus.error?.message)
	}

	override fun onRequestEmpty(loadStatus: LoadingStatusBean) {
		showEmptyUi()
	}

	override fun setTitle(title: String?) {
		// A null or blank title hides the title bar, yet a blank non-null title is still written
		// into tvTitle.
		findViewById<View>(R.id.titleLayout).isVisible = title?.isNotBlank() ?: false
		title?.let {
			findViewById<TextView>(R.id.tvTitle).text = it
		}
	}

	override fun showLoading() {
		LoadingPopUtils.showLoad(this)
	}

	override fun dismissLoading() {
		LoadingPopUtils.hideLoad()
	}

	override fun showCustomLoading() {}

	override fun dismissCustomLoading() {}


	fun registerActivityResult(callback: (result: ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
		return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			callback(it)
		}
	}

	fun hideStatusBarView() {
		findViewById<View>(R.id.statusBar).visibility = View.GONE
	}

	private fun setStatusColor() {
		StatusBarUtils.translucent(this)
		StatusBarUtils.setStatusBarLightMode(this)
	}

	/**
	 * 注册UI事件
	 */
	private fun observeUIChange() {
		mViewModel.loadingChange.apply {
			loading.observeInActivity(this@BaseVMActivity) {
				// 1: popup loading, 2: page loading state, 3: custom loading
				when (it.loadingType) {
					3 -> {
						if (it.isShow) {
							showCustomLoading()
						} else {
							dismissCustomLoading()
						}
					}

					1 -> {
						if (it.isShow) {
							showLoading()
						} else {
							dismissLoading()
						}
					}

					// Only isShow is handled here; the page leaves its loading state through the
					// success, empty or error events.
					2 -> {
						if (it.isShow) {
							showLoadingUi()
						}
					}
				}
			}

			success.observeInActivity(this@BaseVMActivity) {
				showSuccessUi()
			}

			empty.observeInActivity(this@BaseVMActivity) {
				onRequestEmpty(it)
			}

			error.observeInActivity(this@BaseVMActivity) {
				// Only page-level errors (type 2) switch the page to its error state, while every
				// error still reaches onRequestError.
				if (it.loadingType == 2) {
					showErrorUi()
				}
				onRequestError(it)
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Hides any popup loading left open when the activity ends.
		dismissLoading()
	}
}
