/*
 * Passes person data to PersonRepository inside rxHttpRequest blocks: one method creates a person
 * and then runs a callback, and the other builds a lookup map and publishes the fetched record
 * through LiveData.
 */
package com.selritec.healthApp.ui.vaccine.flu

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.model.PersonWithAddressBean
import com.selritec.data.network.repository.PersonRepository

class FluAdditionViewModel(app: Application) : BaseViewModel(app) {
    /**
     * The callback runs only after createPerson returns without throwing.
     */
    fun saveAddress(map: Map<String,String>,callback: () -> Unit){
        rxHttpRequest {
            onRequest = {
                PersonRepository.createPerson(map)
                callback.invoke()
            }

        }
    }


    fun getPersonAddress(person: PersonInfoBean): LiveData<PersonWithAddressBean> {
        // Each call makes a new LiveData, so callers must observe the returned instance.
        val data = MutableLiveData<PersonWithAddressBean>()
        rxHttpRequest {
            onRequest = {
                var param = mutableMapOf<String,String>()
                param["userId"] = person.userId
                param["personRelation"] = person.personRelation
                // relationId is only sent for relation type "1"
                if (person.personRelation == "1"){
                    // A null relationId is sent as an empty string.
                    param["relationId"] = person.relationId?: ""
                }
                val personAddress = PersonRepository.getPerson(param)
                data.value = personAddress
            }
        }
        // Returned before the request finishes, and stays empty until getPerson's result is
        // assigned.
        return data
    }
}
