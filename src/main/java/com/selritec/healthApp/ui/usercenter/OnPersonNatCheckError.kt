/*
 * Error handler that ignores the exception and still posts the person count to natResultLD.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.common.network.ApiException
import com.selritec.data.LocalDataUtils

internal fun UserViewModel.onPersonNatCheckError(it: ApiException) {
    natResultLD.value = LocalDataUtils.persons.size
}
