/*
 * On any ApiException, posts the current LocalDataUtils.persons size to
 * viewModel.vaccineAppointLD, the same value a successful load posts.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.common.network.ApiException
import com.selritec.data.LocalDataUtils

internal class GetAllVaccineAppointmentErrorHandler(private val viewModel: UserViewModel) : (ApiException) -> Unit {

    override fun invoke(error: ApiException) {
        viewModel.vaccineAppointLD.value = LocalDataUtils.persons.size
    }
}
