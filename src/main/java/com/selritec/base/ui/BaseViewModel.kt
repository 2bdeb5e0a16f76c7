/*
 * Base view model with LiveData for events and load state, helpers that abort work by throwing
 * ApiException, and a way to run code on the main thread.
 */
package com.selritec.base.ui

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.network.LoadState
import com.selritec.common.network.ApiException

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val event: UnPeekLiveData<Int> by lazy { UnPeekLiveData<Int>() }

    val loadState: UnPeekLiveData<LoadState> by lazy { UnPeekLiveData<LoadState>() }

    /**
     * Returns Nothing, so it fits in expressions such as an elvis branch, and always throws with
     * code -1.
     */
    fun throwEmpty(msg: String = "没有任何数据"): Nothing {
        throw ApiException(-1, msg)
    }

    fun throwException(msg: String, code: Int = ApiException.ERROR_CUSTOM): Nothing {
        throw ApiException(code, msg)
    }

    fun showLoading() {
        // Sets value directly, so it must be called on the main thread.
        loadState.value = LoadState.Loading(1)
    }

    fun dismissLoading() {
        loadState.value = LoadState.Success(1)
    }

    private val mHandler = Handler(Looper.getMainLooper())
    fun runOnUiThread(action: Runnable) {
        // Runs the action inline on the main thread; from any other thread it posts the action to
        // the main looper.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            mHandler.post(action)
        } else {
            action.run()
        }
    }
}
