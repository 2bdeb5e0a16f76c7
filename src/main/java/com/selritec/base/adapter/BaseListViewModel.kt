/*
 * Drives paged list loading: loadMore cancels any pending request, runs the subclass's loadList,
 * converts the result with coverData and passes it to updateData, which appends to list, posts the
 * new page and either advances page or signals the end. Errors post loadError and an error
 * loadState instead.
 */
package com.selritec.base.adapter

import android.app.Application
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.network.LoadState
import com.selritec.base.network.Request
import com.selritec.base.network.cancellableRequest
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel

abstract class BaseListViewModel<T, K, M>(app: Application) : BaseViewModel(app) {


    val list = arrayListOf<T>()

    /**
     * 新数据列表
     */
    val newData by lazy {
        UnPeekLiveData<List<T>>()
    }

    val loadError by lazy {
        UnPeekLiveData<Boolean>()
    }

    /**
     * 到达结尾
     */
    val loadEnd = UnPeekLiveData<Boolean>().apply {
        value = false
    }


    var request: Request<List<K>>? = null

    protected var page = 1

    /**
     * 适配器开始加载更多
     */
    fun intList(parameters: M) {
        loadMore(parameters)
    }


    /**
     * 清理数据
     */
    fun clearData() {
        page = 1
        list.clear()
    }

    abstract suspend fun loadList(parameters: M?): List<K>

    abstract fun coverData(data: List<K>?): List<T>


    val currentPage get() = page

    /**
     * 加入列表
     */
    fun updateData(data: List<T>) {
        // A page shorter than pageSize marks the end; with size 10, 7 items post loadEnd true and
        // leave page unchanged, while 10 items move page to the next number.
        list.addAll(data)
        newData.postValue(data)
        if (data.size < pageSize()) {
            loadEnd.postValue(true)
        } else {
            page++
        }
    }

    open fun pageSize(): Int {
        return 10
    }

    fun loadMore(parameters: M) {
        request?.cancle()
        request = cancellableRequest<List<K>>({
            loadList(parameters)
        }, {
            updateData(coverData(it))
        })
        rxHttpRequest {
            onRequest = request!!.onRequest()
            onError = {
                loadError.postValue(true)
                loadState.postValue(LoadState.Error())
            }
        }
    }


}
