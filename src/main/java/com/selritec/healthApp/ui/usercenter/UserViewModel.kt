/*
 * Runs the user-center network requests through rxHttpRequest and publishes each outcome to a
 * LiveData field that the UI observes. Most of these fields carry either a count or the raw server
 * result. Reads of nucleic-acid results, vaccine appointments and the family QR list run only when
 * UserManager reports complete user info. getRecords reads the person list in LocalDataUtils,
 * fetches sub and sign records for each person, and writes the combined maps back to
 * LocalDataUtils before posting the person count. getPersonsQrcode reads the same LocalDataUtils
 * state to decide whether a network call is needed at all.
 */
package com.selritec.healthApp.ui.usercenter

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.selritec.base.network.asyncIo
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.SimpleUtils
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.model.CancelFluSubscribeBean
import com.selritec.data.model.CancelMultiSubscribeBean
import com.selritec.data.model.PersonInfo
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.model.ReportUrlRsp
import com.selritec.data.model.SignInfoBean
import com.selritec.data.model.SubInfoBean
import com.selritec.data.model.VaccineType
import com.selritec.data.network.repository.PersonRepository
import com.selritec.healthApp.widget.MyToast

class UserViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Kept private and exposed read-only through storageProgress, so only this class can change
     * the value.
     */
    private val storageLD = MutableLiveData<Int>()
    val usedSizeLD = MutableLiveData<String>()
    val storageProgress: LiveData<Int> = storageLD
    val personLD = MutableLiveData<PersonInfo>()
    val updatePercentLD = MutableLiveData<Int>()
    val selectorRecordLD = MutableLiveData<Int>()
    val natResultLD = MutableLiveData<Int>()
    val vaccineAppointLD = MutableLiveData<Int>()
    val recordsLD = MutableLiveData<Int>()
    val deleteAppointLD = MutableLiveData<Any>()
    val deleteNatAppointLD = MutableLiveData<Any>()
    val deletePersonLD = MutableLiveData<Any>()
    val personQrLD = MutableLiveData<Int>() //展示家庭成员数量
    val reportUrlLD = MutableLiveData<ReportUrlRsp?>()
    /**
     * UnPeekLiveData is used here so an observer that subscribes later is not handed an earlier
     * cancel result again.
     */
    val cancelSubscribeLD = UnPeekLiveData<Any>() //取消订阅（流感、多价）
    val cancelSignAppointLD = MutableLiveData<Any>() //取消现场接种预约
    /**
     * 获取用户手机号下核酸结果信息
     */
    fun getPersonNatCheckResultInfo() {
        // Skipped unless the user info is complete; in that case natResultLD keeps its old value.
        if (UserManager.isCompleteUserInfo()) {
            rxHttpRequest {
                onRequest = {
                    loadPersonNatCheckResults(this@UserViewModel)
                }
                // Posting 0 on failure means observers still receive a value when the request
                // fails.
                onError = {
                    natResultLD.value = 0
                }
                loadingType = 1
            }
        }
    }

    /**
     * 获取疫苗预约列表信息
     */
    fun getAllVaccineAppointment() {
        if (UserManager.isCompleteUserInfo()) {
            rxHttpRequest {
                onRequest = {
                    loadAllVaccineAppointment(this@UserViewModel)
                }
                // Same failure convention as natResultLD: a failed load posts 0 rather than
                // leaving the old value.
                onError = {
                    vaccineAppointLD.value = 0
                }
                loadingType = 1
            }
        }
    }

    /**
     * 获取疫苗接种记录
     */
    fun getRecords() {
        // recordsLD works as a small protocol. It posts -1 when there are no persons, 0 when
        // loading starts, and the person count when loading finishes. For example, with 3 persons
        // the observer sees 0 and then 3.
        if (LocalDataUtils.persons.isEmpty()){
            recordsLD.value = -1
            return
        }

        recordsLD.value = 0
        rxHttpRequest {
            onRequest = {
                val tempSubInfoMap = LinkedHashMap<String, List<SubInfoBean>>()
                val tempSignInfoMap = LinkedHashMap<String, List<SignInfoBean>>()
                repeat(LocalDataUtils.persons.size) {
                    val personInfo = LocalDataUtils.persons[it]

                    // Both requests for a person run in parallel before their results are collected
                    val subRsp = asyncIo {
                        PersonRepository.getSubRecords(personInfo.cardNumber, personInfo.personName)
                    }
                    val signRsp = asyncIo {
                        getSignRsp(personInfo)
                    }
                    // A null response is stored as an empty list, so every person still gets an
                    // entry in both maps.
                    tempSubInfoMap[personInfo.personName] = subRsp.await() ?: emptyList()
                    tempSignInfoMap[personInfo.personName] = signRsp.await() ?: emptyList()
                }
                LocalDataUtils.localSubInfoMap = tempSubInfoMap
                LocalDataUtils.localSignInfoMap = tempSignInfoMap
                recordsLD.value =  LocalDataUtils.persons.size
            }
            // On failure the count is still posted to end the loading state, but the
            // LocalDataUtils maps keep their previous contents.
            onError = {
                recordsLD.value = LocalDataUtils.persons.size
            }
        }
    }

    /**
     * Fetches the flu sign records for one person; it is the second of the two per-person calls in
     * getRecords.
     */
    private suspend fun getSignRsp(personInfo: PersonInfoBean) =
        PersonRepository.getFluSignRecords(personInfo.cardNumber, personInfo.personName)

    /**
     * 删除流感/多价/其他疫苗预约信息
     * @param type
     * @param cardNumber
     * @param personName
     * @param id
     */
    fun deleteAppointment(type: String?, cardNumber: String, personName: String, id: String) {
        rxHttpRequest {
            onRequest = {
                deleteAppointmentOnRequest(type, cardNumber, personName, id, this@UserViewModel)
            }
        }
    }

    /**
     * 删除核酸预约
     * @param appointId
     */
    fun deleteNatAppointment(appointId: String) {
        rxHttpRequest {
            onRequest = {
                val result = PersonRepository.deleteNatAppointment(appointId)
                deleteNatAppointLD.value = result
            }
        }
    }

    fun deletePerson(personInfo: PersonInfoBean) {
        rxHttpRequest(DeletePersonRequest(personInfo, this))
    }

    /**
     * 获取家庭成员信息-存储在本地
     */
    fun getPersonsQrcode() {
        // Acts as a once-per-day cache. If the stored query day equals today, the cached person
        // count is posted and no request is made.
        if (LocalDataUtils.lsatQueryData == SimpleUtils.getNowDay()){
            personQrLD.value = LocalDataUtils.persons.size
            return
        }
        if (UserManager.isCompleteUserInfo()){
            // When the user info is incomplete, nothing is posted and personQrLD keeps its old
            // value.
            personsQrcodeRequest(ArrayList())
        }
    }

    /**
     * 获取结果报告链接
     * @param detCode 核酸明细码
     */
    fun reportUrl(detCode: String) {
        rxHttpRequest {
            onRequest = {
                val result = PersonRepository.reportUrl(detCode)
                reportUrlLD.value = result
            }
        }
    }

    /**
     * 取消流感、多价订阅
     * @param goToFluOrMulti 流感：0  多价：1
     * @param vaccineDepotId 多价定位需要
     * @param cardid
     * @param name
     * @param id 流感定位需要
     */
    fun cancelSubscribe(goToFluOrMulti: Int, vaccineDepotId: String, cardid: String, name: String, id: String) {
        rxHttpRequest {
            onRequest = {
                if (goToFluOrMulti != 0){
                    val ds = CancelMultiSubscribeBean(cardid, name, vaccineDepotId)
                    val result =
                        PersonRepository.cancelSubscribe(goToFluOrMulti, ds, null)
                    cancelSubscribeLD.value = result
                }
                else {
                    val ds = CancelFluSubscribeBean(cardid, name, id)
                    val result =
                        PersonRepository.cancelSubscribe(goToFluOrMulti, null, ds)
                    cancelSubscribeLD.value = result
                }
            }
        }
    }

    /**
     * 取消现场接种预约
     * @param id
     */
    fun cancelSignAppoint(id: String) {
        rxHttpRequest {
            onRequest = {
                val result = PersonRepository.cancelSceneAppointment(id)
                cancelSignAppointLD.value = result
            }
            // A failed cancellation is reported to the user with a toast showing the error
            // message, and cancelSignAppointLD is left unchanged.
            onError = {
                MyToast.show(it.message.toString())
            }
        }
    }
}
