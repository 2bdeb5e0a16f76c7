/*
 * Loads the stored device history for the my-device screen and exposes it to the activity as
 * LiveData.
 */
package com.selritec.healthApp.ui.device.mydevice

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.database.LocalDataSource
import com.selritec.data.database.device.DeviceDataSource
import com.selritec.device.model.DeviceHistory
import kotlinx.coroutines.launch

class MyDeviceViewModel constructor(app: Application) : BaseViewModel(app) {


    /**
     * Built lazily from the application on first access of deviceHistory.
     */
    private val deviceDataSource: DeviceDataSource by lazy {
        LocalDataSource.provideDeviceDataSource(
            app
        )
    }

    /**
     * Each access creates a new LiveData and launches a load in viewModelScope. A null result
     * leaves that LiveData with no value, and clearing the ViewModel cancels a pending load.
     */
    val deviceHistory: LiveData<List<DeviceHistory>>
        get() {
            val deviceHistoryLiveData = MutableLiveData<List<DeviceHistory>>()
            viewModelScope.launch {
                deviceDataSource.loadDeviceHistory()?.let {
                    deviceHistoryLiveData.value = it
                }
            }
            return deviceHistoryLiveData
        }
}
