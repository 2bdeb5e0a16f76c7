/*
 * Drives a vaccine booking confirmation screen. Each public call runs a repository request inside
 * rxHttpRequest and publishes the result to LiveData that the screen observes. The repository is
 * picked once from VaccineManager by the name passed in, so every request in one instance goes to
 * the same implementation. Instances are built through the nested Factory.
 */
package com.selritec.healthApp.ui.vaccine.confirm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.common.utils.ApplicationStore
import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.AppointmentRsp
import com.selritec.data.model.PromiseRsp
import com.selritec.data.model.RemainderShell
import com.selritec.healthApp.manager.VaccineManager
import com.selritec.healthApp.repository.vaccine.IVaccineRepository

class BookingConfirmViewModel(app: Application, val name: String) : BaseViewModel(app) {
    val repository: IVaccineRepository = VaccineManager.getVaccineRepository(name)
    /**
     * Holds only the latest remainder, so each getRemainder call overwrites the previous result.
     */
    val remainderLD = MutableLiveData<RemainderShell>()
    val appointmentLD = MutableLiveData<AppointmentRsp>()

    fun getRemainder(samId: String) {
        rxHttpRequest {
            onRequest = {
                remainderLD.value = repository.getRemainder(samId)
            }
            loadingType = 2
        }
    }

    /**
     * Only a successful request updates appointmentLD. Failures show a toast and leave its
     * previous value in place.
     */
    fun booking(person: AppointmentPerson) {
        rxHttpRequest {
            onRequest = {
                appointmentLD.value =
                    repository.createAppointment(person)
            }
            onError = {
                // 6034: this person already has an appointment
                if (it.errorCode == 6034) {
                    showToast("该人员已预约")
                } else {
                    // An error without a message shows no toast at all.
                    it.message?.let { it1 -> showToast(it1) }
                }
            }
            loadingType = 1
        }
    }

    /**
     * Each call creates a new LiveData, so callers must observe the returned object rather than a
     * shared field.
     */
    fun getCovid19Protocol(): LiveData<PromiseRsp> {
        val data = MutableLiveData<PromiseRsp>()
        rxHttpRequest {
            onRequest = {
                data.value = repository.getCovid19Protocol()
            }
        }

        return data
    }

    class Factory(val name: String) : ViewModelProvider.Factory {
        /**
         * The cast assumes the requested class is BookingConfirmViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BookingConfirmViewModel(
                ApplicationStore.application,
                name
            ) as T
        }
    }
}
