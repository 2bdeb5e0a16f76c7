/*
 * Holds the two vaccine lists for the booking screen, both taken from `LocalRepository` once when
 * the view model is created.
 */
package com.selritec.healthApp.ui.vaccine

import android.app.Application
import androidx.lifecycle.LiveData
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.VaccineBean
import com.selritec.healthApp.repository.LocalRepository

class BookingVaccineViewModel(app:  Application) : BaseViewModel(app) {

    val adultVaccineCategoryLD: LiveData<List<VaccineBean>> = LocalRepository.getAdultVaccineList()
    val childrenVaccineLD: LiveData<List<VaccineBean>> = LocalRepository.getChildrenVaccine()

}
