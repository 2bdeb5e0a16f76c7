/*
 * Base view model that holds a lazily created set of UI status LiveData channels for loading,
 * empty, error and success states, which views observe. It also offers a helper that reports "no
 * data" by throwing ApiException with code -1.
 */
package com.selritec.healthApp.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.common.network.ApiException
import com.selritec.healthApp.repository.network.LoadingBean
import com.selritec.healthApp.repository.network.LoadingStatusBean

open class BaseViewModel(app:Application):AndroidViewModel(app){

    inner class UILoadingStatus {

        val loading: UnPeekLiveData<LoadingBean> by lazy { UnPeekLiveData<LoadingBean>() }

        val empty: UnPeekLiveData<LoadingStatusBean> by lazy { UnPeekLiveData<LoadingStatusBean>() }
        val error: UnPeekLiveData<LoadingStatusBean> by lazy { UnPeekLiveData<LoadingStatusBean>() }
        val success: UnPeekLiveData<Boolean> by lazy { UnPeekLiveData<Boolean>() }
    }

    val loadingChange: UILoadingStatus by lazy { UILoadingStatus() }

    /**
     * This always throws, so code after the call never runs and the caller's error handling must
     * catch the ApiException.
     */
    fun  throwEmpty(msg:String="没有任何数据"){
        throw ApiException(-1,msg)
    }
}
