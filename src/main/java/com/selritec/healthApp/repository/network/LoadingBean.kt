/*
 * Pairs a loading type with whether its indicator should show.
 */
package com.selritec.healthApp.repository.network

data class LoadingBean(val loadingType: Int, val isShow: Boolean = false)
