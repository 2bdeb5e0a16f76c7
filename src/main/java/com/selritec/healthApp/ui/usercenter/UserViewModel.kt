package com.selritec.healthApp.ui.usercenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selritec.base.network.asyncIo
import com.selritec.base.network.rxHttpRequest
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.ReportUrlRsp
import com.selritec.data.model.SubInfoBean
import com.selritec.data.network.repository.PersonRepository

class UserViewModel : ViewModel() {

    private val storageLD = MutableLiveData<Int>()
    val usedSizeLD = MutableLiveData<String>()
    val storageProgress: LiveData<Int> = storageLD
    val personLD = MutableLiveData<PersonInfo>()

    val updatePercentLD = MutableLiveData<Int>()
    val selectorRecordLD = MutableLiveData<Int>()
    val recordsLD = MutableLiveData<Int>()
    val reportUrlLD = MutableLiveData<ReportUrlRsp>()

    fun getRecords() {
        if (LocalDataUtils.persons.isEmpty()){
            // -1 tells observers there are no persons to fetch, so no request is made.
            recordsLD.value = -1
            return
        }

        // 0 marks loading until the count of persons is posted.
        recordsLD.value = 0
        rxHttpRequest {
            onRequest = {
                val tempSubInfoMap = LinkedHashMap<String, List<SubInfoBean>>()
                val tempSignInfoMap = LinkedHashMap<String, Any?>()
                repeat(LocalDataUtils.persons.size) {
                    // Persons are fetched one after another.
                    val personInfo = LocalDataUtils.persons[it]

                    // Both requests for a person run in parallel before their results are collected
                    val subRsp = asyncIo {
                        PersonRepository.getSubRecords(personInfo.cardNumber, personInfo.personName)
                    }
                    val signRsp = asyncIo {
                        getSignRsp(personInfo)
                    }
                    // Keyed by person name, so two persons with the same name keep only the later
                    // results.
                    tempSubInfoMap[personInfo.personName] = subRsp.await()
                    tempSignInfoMap[personInfo.personName] = signRsp.await()
                }
                LocalDataUtils.localSubInfoMap = tempSubInfoMap
                LocalDataUtils.localSignInfoMap = tempSignInfoMap
                recordsLD.value =  LocalDataUtils.persons.size
            }
            // On failure the shared maps keep their previous contents, yet the record count is
            // still posted so observers leave the loading state.
            onError = {
                recordsLD.value = LocalDataUtils.persons.size
            }
        }
    }

    fun reportUrl(detCode: String) {
        rxHttpRequest {
            onRequest = {
                val reportUrl = PersonRepository.reportUrl(detCode)
                reportUrlLD.value = reportUrl
            }
        }
    }
}
