/*
 * Sets out the view side of the MVVM contract: screen-wide state views, paired show and dismiss
 * dialog calls, and optional hooks whose defaults do nothing or return null.
 */
package com.selritec.base.ui

import android.view.View

/**
 * **MVVM 中View的接口**
 *  提供View相关的操作抽象
 */
interface IBaseView {

    /**显示请求数据完成全局加载完成View*/
    fun showSuccessUi()

    /**显示请求数据失败全局加载失败View*/
    fun showErrorUi(msg: String = "")


    /**显示请求数据空列表全局加载为空View*/
    fun showEmptyUi(msg: String = "暂无相关数据！", btnClick: () -> Unit = {})


    /**显示请求数据过程中的全局加载View*/
    fun showLoadingUi(msg:String = "")


    /**显示加载状态布局视图*/
    fun getLoadingView(): View? = null


    /**加载失败重试调用方法*/
    fun onLoadRetry(){}


    /**
     * 显示加载弹窗
     */
    fun showLoading()

    /**
     * Pairs with showLoading; handleLoadState calls it for type 1 on both Success and Error.
     */
    fun dismissLoading()

    /**显示Custom加载弹框*/
    fun showCustomLoading()

    /** 隐藏Custom加载弹框*/
    fun dismissCustomLoading()


    /**申请权限，结果通过callback回调*/
    fun reqPermission(permissio: Array<String>, callback: (Map<String, Boolean>) -> Unit) {

    }

    /**
     * 设置标题
     */
    fun setTitle(title: String?) {

    }

}
