/*
 * The three load states of the web page, which `WebFragment` publishes through `loadState`.
 */
package com.selritec.base.web

sealed class WebLoadState {
    object Loading : WebLoadState()
    object Success : WebLoadState()
    object Error : WebLoadState()
}
