/*
 * Backs a vaccine list screen for one vaccine kind, chosen by the name given to the factory, which
 * also picks the repository. getSubTypes loads the second-level types and stores the first one's
 * id as the current selection. getPagingData reads that id, with the current map location, to
 * build its query. subscribe checks for an existing subscription before submitting an appointment.
 * Results reach the UI through the LiveData fields and the inherited event.
 */
package com.selritec.healthApp.ui.vaccine.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.common.utils.ApplicationStore
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.model.AntibodyUserBean
import com.selritec.data.model.SamplePointBean
import com.selritec.data.model.SubscribeRsp
import com.selritec.data.model.VaccineEnum
import com.selritec.data.model.VaccineSubType
import com.selritec.healthApp.manager.MapManager
import com.selritec.healthApp.manager.VaccineManager
import com.selritec.healthApp.repository.vaccine.IVaccineRepository
import kotlinx.coroutines.flow.Flow

class VaccineListViewModel(app: Application, val name: String) : BaseViewModel(app) {
    companion object {
        /**
         * "未订阅"事件
         */
        const val EVENT_NOT_SUBSCRIBED = 0
    }

    /**
     * Builds the view model from the stored application and the given name and ignores modelClass,
     * so it should only be used to request VaccineListViewModel.
     */
    class Factory(val name: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return VaccineListViewModel(ApplicationStore.application, name) as T
        }

    }

    /**
     * Resolved once from name at construction, and every request of this instance uses it.
     */
    val repository: IVaccineRepository = VaccineManager.getVaccineRepository(name)

    val typeListLD = MutableLiveData<List<VaccineSubType>>()

    /**
     * Empty until getSubTypes succeeds; it is public and writable, and getPagingData sends
     * whatever value it holds at call time.
     */
    var currentSelectedSubtypeId: String = ""
    /**
     * 疫苗详情
     */
    val vaccineDetailLD = MutableLiveData<VaccineEnum>()
    /**
     * 订阅回复
     */
    val subscribeRspLD = MutableLiveData<SubscribeRsp>()


    /**
     * 加载疫苗二级分类列表
     */
    fun getSubTypes() {
        // An unknown name yields an empty code rather than null.
        val code = VaccineManager.valueOf(name)?.code ?: ""  //疫苗接种点二级菜单执行的逻辑不一样，根据疫苗类型来判断
        rxHttpRequest {
            onRequest = {

                val typeList = repository.getVaccineSubTypes(code = code)
                if (typeList.isNullOrEmpty()) {
                    throwEmpty()
                } else {
                    // The first subtype becomes the default selection whenever a non-empty list
                    // loads.
                    currentSelectedSubtypeId = typeList.first().id
                    typeListLD.value = typeList
                }

            }
        }
    }

    /**
     * 通过二级菜单名称获取疫苗信息
     */
    fun getVaccineInfoByName(name: String) {
        // The name parameter shadows the property, so the lookup uses the subtype name passed in.
        vaccineDetailLD.value = VaccineEnum.search(name)
    }

    /**
     * 填写资料订阅疫苗
     */
    fun subscribe(bean: AntibodyUserBean) {
        // Unlike the other methods, code stays null here when the name is unknown.
        val code = VaccineManager.valueOf(name)?.code
        rxHttpRequest {
            onRequest = onRequest@{
                // Without a logged-in user the request ends without posting anything.
                if (UserManager.user.value == null) return@onRequest
                val params = mapOf(
                    "name" to LocalDataUtils.myName,
                    "cardId" to LocalDataUtils.myCardNumber,
                    "vaccineCode" to code
                )

                val isSubscribeRsp = repository.isSubscribe(params as Map<String, String>)
                // Any nonzero hasSubscribed value skips the appointment and posts
                // EVENT_NOT_SUBSCRIBED on event instead.
                if (isSubscribeRsp.hasSubscribed != 0) {        //已经订阅了
                    event.value = EVENT_NOT_SUBSCRIBED
                } else {
                    subscribeRspLD.value = repository.subscribeAppointment(bean)
                }
            }
        }
    }

    fun getPagingData(): Flow<PagingData<SamplePointBean>> {
        val code = VaccineManager.valueOf(name)?.code ?: ""  //疫苗接种点二级菜单执行的逻辑不一样，根据疫苗类型来判断
        val map = mapOf(
            "id" to currentSelectedSubtypeId,   //二级菜单id
            "lat" to MapManager.currentLocation?.lat,
            "lng" to MapManager.currentLocation?.lng,
            "vaccineCode" to code
        )
        // Each call builds a new flow from the current selection and location, and cachedIn keeps
        // its loaded pages in viewModelScope across collector restarts.
        return repository.getSamplePagingData(map as Map<String, String>).cachedIn(viewModelScope)
    }
}
