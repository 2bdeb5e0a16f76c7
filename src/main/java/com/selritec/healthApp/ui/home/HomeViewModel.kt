/*
 * Exposes the home screen's vaccine-category, notice and button-group lists as LiveData taken once
 * from HomeRepository when the view model is built. HomePageFragment observes the first two.
 */
package com.selritec.healthApp.ui.home

import android.app.Application
import androidx.lifecycle.LiveData
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.ButtonBean
import com.selritec.data.model.NotifyBean
import com.selritec.data.model.VaccineBean
import com.selritec.healthApp.repository.HomeRepository

class HomeViewModel(context: Application) :
    BaseViewModel(context) {
    //疫苗分类列表
    val vaccineCateLD: LiveData<List<VaccineBean>> = HomeRepository.getVaccineList()

    //通知列表
    val notifyLD: LiveData<List<NotifyBean>> = HomeRepository.getNotifyList()

    //按钮列表
    val buttonGroupLD: LiveData<List<ButtonBean>> = HomeRepository.getButtonGroup()
}
