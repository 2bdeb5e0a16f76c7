/*
 * Turns person, appointment, test-record and account operations into request objects for
 * personsApi and appApi. Calls that carry identity or profile data, such as personsApi saves,
 * lookups, updates and deletes and the QR code request, first pass their body through
 * toEncryptData. checkCardNo builds its encrypted body by hand instead. Record and appointment
 * queries on appApi send plain request objects keyed by card number and name. The user id comes
 * from the caller or, for deleteAccount, from UserManager.user.
 */
package com.selritec.data.network.repository

import com.google.gson.Gson
import com.selritec.base.EncryptData
import com.selritec.base.util.toEncryptData
import com.selritec.common.utils.AESUtils
import com.selritec.data.UserManager
import com.selritec.data.model.AppointInfoResult
import com.selritec.data.model.CancelFluSubscribeBean
import com.selritec.data.model.CancelMultiSubscribeBean
import com.selritec.data.model.CancelSignReq
import com.selritec.data.model.CancelSubscribeReq
import com.selritec.data.model.CardAndNameReq
import com.selritec.data.model.CarderNoCheckReq
import com.selritec.data.model.DeleteFluAppointmentReq
import com.selritec.data.model.DeleteMultiAppointmentReq
import com.selritec.data.model.DeleteNatAppointmentReq
import com.selritec.data.model.NatInfoBean
import com.selritec.data.model.NatInfoReq
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.model.PersonQrcodeRsp
import com.selritec.data.model.PersonWithAddressBean
import com.selritec.data.model.ReportUrlRep
import com.selritec.data.model.ReportUrlRsp
import com.selritec.data.model.SavePersonReq
import com.selritec.data.model.SendCodeReq
import com.selritec.data.model.SendCodeRsq
import com.selritec.data.model.SignInfoBean
import com.selritec.data.model.SubInfoBean
import com.selritec.data.model.VaccineAppointReq
import com.selritec.data.model.VaccineInfoResult
import com.selritec.data.network.api.appApi
import com.selritec.data.network.api.personsApi

object PersonRepository {

    suspend fun getPersons(phone: String, userId: String): List<PersonInfoBean> {
        // Only telephone and userId are sent, both as strings; the map is encrypted whole before
        // the call.
        val requestData = mutableMapOf<String, String>()
        requestData["telephone"] = phone
        requestData["userId"] = userId
        return personsApi.getPersons(requestData.toEncryptData())
    }

    suspend fun getPersonCheckResultInfoHistory(cardNumber: String): List<NatInfoBean> {
        // The history, full-result and appointment lookups below wrap the card number in the same
        // NatInfoReq. The full-result and appointment lookups may return null.
        return appApi.getPersonCheckResultInfoHistory(NatInfoReq(cardNumber))
    }

    suspend fun getPersonFullCheckResultInfo(cardNumber: String): NatInfoBean? {
        return appApi.getPersonFullCheckResultInfo(NatInfoReq(cardNumber))
    }

    suspend fun getPersonAppoListByCardNumber(cardNumber: String): AppointInfoResult? {
        return appApi.getPersonNatAppoListByCardNumber(NatInfoReq(cardNumber))
    }

    suspend fun searchAllAppointment(
        cardNumber: String, name: String
    ): VaccineInfoResult? {
        return appApi.searchAllVaccineAppointment(VaccineAppointReq(cardNumber, name))
    }

    suspend fun checkCardNo(cardNo: String, name: String): String {
        // Unlike the other calls, the encrypted body is built by hand. The request is serialised
        // to JSON with Gson, encrypted by AESUtils with the inline key under a fresh iv, and
        // wrapped in EncryptData with that iv.
        val iv = AESUtils.newIv()
        val encrypted = AESUtils.encrypt(
            Gson().toJson(CarderNoCheckReq(cardNo, name)),
            "AES_KEY_PLACEHOLDER", iv
        )
        return personsApi.checkCardNo(EncryptData(encrypted, iv))
    }

    suspend fun savePerson(
        name: String, cardType: String, cardNumber: String, phone: String, userId: String, personRelation: String = "1"
    ) {
        // SavePersonReq takes personRelation before userId, which is not the order of this
        // function's parameters. Keep positional arguments aligned if either signature changes.
        // personRelation defaults to "1" when callers leave it out.
        personsApi.savePerson(SavePersonReq(name, cardType, cardNumber, phone, personRelation, userId).toEncryptData())
    }

    /**
     * Sends the caller's map as the encrypted body, so the caller supplies every key.
     */
    suspend fun savePerson(map: Map<String, String>) {
        personsApi.savePerson(map.toEncryptData())
    }

    /**
     * Calls the same savePerson endpoint as the map overload above, so the two behave the same.
     */
    suspend fun createPerson(map: Map<String, String>) {
        personsApi.savePerson(map.toEncryptData())
    }

    suspend fun getPerson(map: Map<String, String>): PersonWithAddressBean {
        return personsApi.getPerson(map.toEncryptData())
    }

    /**
     * Replaces updateMyInfo: it takes a map instead of a PersonInfoBean and returns nothing.
     */
    suspend fun updatePerson(persoInfo: Map<String, String>) {
        personsApi.updatePerson(persoInfo.toEncryptData())
    }

    /**
     * @deprecated 替换到updatePerson方法
     */
    @Deprecated("替换到updatePerson方法")
    suspend fun updateMyInfo(
        persoInfo: PersonInfoBean
    ): PersonInfoBean {
        // Still posts the whole bean encrypted and returns the server's PersonInfoBean.
        return personsApi.updateMyInfo(persoInfo.toEncryptData())
    }

    suspend fun deletePerson(
        persoInfo: Map<String, String>
    ): Any{
        return personsApi.deletePerson(persoInfo.toEncryptData())
    }

    suspend fun getSubRecords(cardNumber: String, checkedPersonName: String): List<SubInfoBean>? {
        // Card number and person name go in unencrypted; a null result is passed to the caller.
        return appApi.getSubRecords(
            CardAndNameReq(
                cardNumber, checkedPersonName
            )
        )
    }

    suspend fun cancelSubscribe(
        goToFluOrMulti: Int,
        multiCancelSubscribeParam: CancelMultiSubscribeBean? = null,
        fluCancelSubscribeParam: CancelFluSubscribeBean? = null
    ): Any {
        // The flag and both optional parameters are copied into CancelSubscribeReq as given.
        // Nothing is checked here, so the caller decides which of the two parameters to fill.
        return appApi.cancelSubscribe(
            CancelSubscribeReq(
                goToFluOrMulti,
                multiCancelSubscribeParam,
                fluCancelSubscribeParam
            )
        )
    }

    suspend fun cancelSceneAppointment(id: String): Any {
        return appApi.cancelSceneAppointment(CancelSignReq(id))
    }

    suspend fun getFluSignRecords(
        cardNumber: String, checkedPersonName: String
    ): List<SignInfoBean>? {
        return appApi.getFluSignRecords(
            CardAndNameReq(
                cardNumber, checkedPersonName
            )
        )
    }

    suspend fun deleteFluAppointment(
        cardNumber: String, checkedPersonName: String, natInfoId: String
    ): Any {
        return appApi.deleteFluAppointment(
            DeleteFluAppointmentReq(
                cardNumber, checkedPersonName, natInfoId
            )
        )
    }

    /**
     * 删除预约
     * @param id 预约的id
     */
    suspend fun deleteMultiAppointment(id: String): Any {
        return appApi.deleteMultiAppointment(DeleteMultiAppointmentReq(id))
    }

    suspend fun deleteVaccineAppointment(
        cardNumber: String,
        checkedPersonName: String,
        natInfoId: String
    ): Any {
        // Reuses DeleteFluAppointmentReq, so this body has the same fields as deleteFluAppointment
        // and differs only in the endpoint.
        return appApi.deleteVaccineAppointment(
            DeleteFluAppointmentReq(
                cardNumber,
                checkedPersonName,
                natInfoId
            )
        )
    }

    suspend fun deleteNatAppointment(appoId: String): Any {
        return appApi.deleteNatAppointment(DeleteNatAppointmentReq(appoId))
    }

    suspend fun getPersonQrcode(
        cardNumber: String, name: String, cardType: String, telephone: String?
    ): PersonQrcodeRsp {
        // telephone may be null and is passed on as is; the request is encrypted like the
        // personsApi calls.
        val body = CarderNoCheckReq(cardNumber, name, cardType, telephone).toEncryptData()
        return appApi.getPersonQrcode(body)
    }

    suspend fun reportUrl(detCode: String): ReportUrlRsp {
        return appApi.reportUrl(ReportUrlRep(detCode))
    }

    /**
     * 发送验证码
     */
    suspend fun sendCaptcha(phone: String): SendCodeRsq {
        // The captcha request is sent without toEncryptData.
        return personsApi.sendCaptcha(SendCodeReq(phone))
    }

    /**
     * The map is sent unencrypted, unlike the other personsApi map calls, and the endpoint's
     * result type is returned as is.
     */
    suspend fun syncPerson(req: Map<String, String>) = personsApi.syncPerson(req)

    suspend fun deleteAccount() {
        // With no user loaded, the request still goes out with an empty userId instead of failing.
        val userId = UserManager.user.value?.userId ?: ""
        personsApi.deleteAccount(mapOf("userId" to userId))
    }
}
