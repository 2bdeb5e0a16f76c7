package com.selritec.base.network

import com.selritec.common.network.ApiException

/**
 * State of a request for the page: type 1 loading pop, 2 page state view, 3 custom loading, other
 * values change no UI.
 */
sealed class LoadState(val type: Int) {
    class Loading(type: Int) : LoadState(type)
    class Success(type: Int) : LoadState(type)
    class Error(type: Int = 0, val exception: ApiException? = null) : LoadState(type)
}
