/*
 * Contract a screen implements for loading dialogs, switchable loading/success/error/empty
 * layouts, a title and permission requests. Members with default bodies are optional to override;
 * the show/dismiss methods and the empty/error request handlers have no body and must be
 * implemented.
 */
package com.selritec.healthApp.base

import android.view.View
import com.selritec.healthApp.repository.network.LoadingStatusBean

interface IBaseView {

    fun showCustomLoading()
    fun dismissCustomLoading()

    /**
     * 显示加载框
     */
    fun showLoading()

    /**
     * 隐藏加载框
     */
    fun dismissLoading()

    /**
     * 显示可切换的loading布局
     */
    fun showLoadingUi()

    fun showSuccessUi()

    /**
     * 显示可切换的error布局
     */
    fun showErrorUi(msg:String="")
    /**
     * 显示可切换的EmptyUi布局
     */
    fun showEmptyUi(msg: String =  "暂无相关数据！",btnClick:()->Unit={})

    /**
     * 加载loading 失败重新请求
     */
    fun onLoadRetry(){}


    /**
     * 设置标题
     */
    fun setTitle(title:String){}

    /**
     * 当请求数据为空
     * @param loadStatus
     */
    fun onRequestEmpty(loadStatus: LoadingStatusBean)

    /**
     * 当请求数据出错
     * @param loadStatus
     */
    fun onRequestError(loadStatus: LoadingStatusBean)

    /**
     *  可切换loading 布局
     * @return
     */
    fun getLoadingView(): View? = null

    /**
     * The default body never invokes callback, so a caller waiting on the permission result gets
     * nothing unless this is overridden.
     */
    fun reqPermission(
        permissio: Array<String>,
        callback:(Map<String,Boolean>)->Unit
    ){}

}
