/*
 * Runs the deletion of a vaccine appointment: DeleteAppointmentRequest, applied to an
 * HttpRequestDsl, sets onRequest to call deleteAppointmentOnRequest with its captured values,
 * which picks a PersonRepository delete by type and posts the result to viewModel.deleteAppointLD.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.base.network.HttpRequestDsl
import com.selritec.data.model.VaccineType
import com.selritec.data.network.repository.PersonRepository

internal class DeleteAppointmentRequest(
    private val type: String,
    private val cardNumber: String,
    private val personName: String,
    private val id: String,
    private val viewModel: UserViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(request: HttpRequestDsl) {
        request.onRequest = { deleteAppointmentOnRequest(type, cardNumber, personName, id, viewModel) }
    }
}

/**
 * 删除流感/多价/其他疫苗预约信息: the body of UserViewModel.deleteAppointment's request.
 */
internal suspend fun deleteAppointmentOnRequest(type: String?, cardNumber: String, personName: String, id: String, viewModel: UserViewModel) {
    // type is matched against the VaccineType.flu and VaccineType.multi constants; null or any
    // other value takes the else branch and deletes through deleteVaccineAppointment.
    when (type) {
        VaccineType.flu -> {
            val result = PersonRepository.deleteFluAppointment(
                cardNumber,
                personName, id
            )
            viewModel.deleteAppointLD.value =
                result
        }
        VaccineType.multi -> {
            // Only id is sent for multi; cardNumber and personName go unused.
            val result = PersonRepository.deleteMultiAppointment(
                id
            )
            viewModel.deleteAppointLD.value =
                result
        }
        else -> {
            val result =
                PersonRepository.deleteVaccineAppointment(
                    cardNumber,
                    personName,
                    id
                )
            viewModel.deleteAppointLD.value =
                result
        }
    }
}
