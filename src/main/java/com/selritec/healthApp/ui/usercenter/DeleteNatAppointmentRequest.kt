/*
 * Applied to an HttpRequestDsl, sets onRequest to delete the appointment with appointId through
 * PersonRepository and post the result to viewModel.deleteNatAppointLD.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.base.network.HttpRequestDsl
import com.selritec.data.network.repository.PersonRepository

internal class DeleteNatAppointmentRequest(private val appointId: String, private val viewModel: UserViewModel) : (HttpRequestDsl) -> Unit {
    override fun invoke(request: HttpRequestDsl) {
        request.onRequest = { viewModel.deleteNatAppointLD.value = PersonRepository.deleteNatAppointment(appointId); }
    }
}
