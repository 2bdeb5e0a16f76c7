/*
 * Pairs a loading type with the ApiException a failed request produced.
 */
package com.selritec.healthApp.repository.network

import com.selritec.common.network.ApiException

data class LoadingStatusBean(val loadingType: Int, val error: ApiException? = null)
