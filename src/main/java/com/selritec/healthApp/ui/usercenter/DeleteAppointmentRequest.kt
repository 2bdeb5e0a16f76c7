package com.selritec.healthApp.ui.usercenter

import com.selritec.base.network.HttpRequestDsl

internal class DeleteAppointmentRequest(
    private val type: String,
    private val cardNumber: String,
    private val personName: String,
    private val id: String,
    private val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(request: HttpRequestDsl) {
        // Runs deleteAppointmentOnRequest with the captured fields as this request's body.
        request.onRequest = { deleteAppointmentOnRequest(type, cardNumber, personName, id, viewModel) }
    }
}
