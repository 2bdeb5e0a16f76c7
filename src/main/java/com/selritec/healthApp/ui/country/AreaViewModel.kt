/*
 * Loads the country list from the account API and publishes it sorted by initial, which
 * AreaAdapter needs to group titles.
 */
package com.selritec.healthApp.ui.country

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.CountryBean
import com.selritec.data.network.api.getUniaccountApi

class AreaViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Each call creates a new LiveData that is set when onRequest runs. sortedBy is stable, so
     * countries that share an initial keep the API order.
     */
    fun getAreaCode(): LiveData<List<CountryBean>> {
        val data = MutableLiveData<List<CountryBean>>()
        rxHttpRequest {
            onRequest = {
                data.value = getUniaccountApi().getAreaCode().sortedBy { it.initial }
            }
        }
        return data
    }
}
