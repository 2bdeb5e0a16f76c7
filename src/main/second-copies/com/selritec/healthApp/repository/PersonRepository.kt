/*
 * Wraps the person, test-record, appointment, subscription and captcha endpoints as suspend calls.
 * Each call builds one request model and returns the API reply unchanged. Requests go to one of
 * two accessors, getPersonsApi or getAppApi, which are called again for every request. Some
 * requests are sent as plain models, while others are first wrapped or encrypted through
 * EncryptData, AESUtils or toEncryptData. The only shared state read here is UserManager's current
 * user, which is used when deleting a person.
 */
package com.selritec.healthApp.repository

import com.google.gson.Gson
import com.selritec.common.utils.AESUtils
import com.selritec.healthApp.manager.UserManager
import com.selritec.healthApp.repository.model.AddPersonRsp
import com.selritec.healthApp.repository.model.AppointInfoResult
import com.selritec.healthApp.repository.model.CancelFluSubscribeBean
import com.selritec.healthApp.repository.model.CancelMultiSubscribeBean
import com.selritec.healthApp.repository.model.CancelSignReq
import com.selritec.healthApp.repository.model.CancelSubscribeReq
import com.selritec.healthApp.repository.model.CardAndNameReq
import com.selritec.healthApp.repository.model.CarderNoCheckReq
import com.selritec.healthApp.repository.model.DeleteFluAppointmentReq
import com.selritec.healthApp.repository.model.DeleteMultiAppointmentReq
import com.selritec.healthApp.repository.model.DeleteNatAppointmentReq
import com.selritec.healthApp.repository.model.EncryptData
import com.selritec.healthApp.repository.model.NatInfoBean
import com.selritec.healthApp.repository.model.NatInfoReq
import com.selritec.healthApp.repository.model.PersonInfoBean
import com.selritec.healthApp.repository.model.PersonQrcodeRsp
import com.selritec.healthApp.repository.model.ReportUrlRep
import com.selritec.healthApp.repository.model.ReportUrlRsp
import com.selritec.healthApp.repository.model.SavePersonReq
import com.selritec.healthApp.repository.model.SendCodeReq
import com.selritec.healthApp.repository.model.SendCodeRsq
import com.selritec.healthApp.repository.model.SignInfoBean
import com.selritec.healthApp.repository.model.SubInfoBean
import com.selritec.healthApp.repository.model.VaccineAppointReq
import com.selritec.healthApp.repository.model.VaccineInfoResult
import com.selritec.healthApp.repository.network.api.getAppApi
import com.selritec.healthApp.repository.network.api.getPersonsApi
import com.selritec.healthApp.util.toEncryptData

/**
 *描述：人员信息仓库
 */
object PersonRepository {

    // 获取人员列表
    suspend fun getPersons(json: String): List<PersonInfoBean> {
        // The caller's JSON string goes into EncryptData as given; this method does not encrypt it
        // itself.
        return getPersonsApi().getPersons(EncryptData(json))
    }

    // 获取核酸历史检测记录
    suspend fun getPersonCheckResultInfoHistory(cardNumber: String): List<NatInfoBean> {
        return getAppApi().getPersonCheckResultInfoHistory(NatInfoReq(cardNumber))
    }

    // 获取单个人员核酸预约列表
    suspend fun getPersonAppoListByCardNumber(cardNumber: String): AppointInfoResult {
        return getAppApi().getPersonNatAppoListByCardNumber(NatInfoReq(cardNumber))
    }
    // 获取疫苗预约列表
    suspend fun searchAllAppointment(cardNumber: String,name: String):VaccineInfoResult{
        return getAppApi().searchAllVaccineAppointment(VaccineAppointReq(cardNumber,name))
    }

    // 验证身份证
    suspend fun checkCardNo(cardNo: String, name: String): String {
        // Gson serializes the card number and name, AESUtils encrypts that JSON with this key, and
        // the result is wrapped in EncryptData before it is posted.
        val key = "AES_KEY_PLACEHOLDER"
        val reqJsonStr = Gson().toJson(
            CarderNoCheckReq(
                cardNo, name
            )
        )
        val encryptStr = AESUtils.encrypt(reqJsonStr, key)
        val encryptBean = EncryptData(encryptStr)
        return getPersonsApi().checkCardNo(encryptBean)
    }

    //保存人员信息
    suspend fun savePerson(
        name: String,
        cardType: String,
        cardNumber: String,
        phone: String,
        userId: String,
        personRelation: String="1"
    ): AddPersonRsp {
        // personRelation defaults to "1". getPerson sends the same model with "0", so at this
        // layer the relation value is what separates saving from verifying.
        val map = SavePersonReq(name, cardType, cardNumber, phone, userId,personRelation).toEncryptData()
        return getPersonsApi().savePerson(map)
    }

    //验证人员信息
    suspend fun getPerson(
        name: String,
        cardType: String,
        cardNumber: String,
        phone: String,
        userId: String,
    ): String {
        // Uses the same fields as savePerson, but fixes the relation at "0" and returns a String
        // instead of AddPersonRsp.
        val map = SavePersonReq(name, cardType, cardNumber, phone, userId,"0").toEncryptData()
        return getPersonsApi().getPerson(map)
    }

    //修改人员信息
    suspend fun updatePerson(persoInfo: PersonInfoBean):PersonInfoBean {
        // The caller's whole bean is encrypted; updatePerson and updateMyInfo differ only in the
        // endpoint they call.
        val map =persoInfo.toEncryptData()
        return getPersonsApi().updatePerson(map)
    }

    //修改个人信息
    suspend fun updateMyInfo(persoInfo: PersonInfoBean):PersonInfoBean {
        val map =persoInfo.toEncryptData()
        return getPersonsApi().updateMyInfo(map)
    }

    // 删除预约人
    suspend fun deletePerson(persoInfo: PersonInfoBean): Any {
        val user = UserManager.getUser().value
        // The logged-in user's id is written into the caller's bean before encryption, so the
        // passed object is changed. With no user in UserManager, the field becomes null.
        persoInfo.userInfoUserId=user?.userid
        val bodyMap = persoInfo.toEncryptData()
        return getPersonsApi().deletePerson(bodyMap)
    }

    // 获取订阅记录
    suspend fun getSubRecords(cardNumber: String, checkedPersonName: String): List<SubInfoBean> {
        return getAppApi().getSubRecords(CardAndNameReq(cardNumber, checkedPersonName))
    }

    // 取消核酸订阅
    suspend fun cancelSubscribe(
        goToFluOrMulti: Int,
        multiCancelSubscribeParam: CancelMultiSubscribeBean? = null,
        fluCancelSubscribeParam: CancelFluSubscribeBean? = null
    ): Any {
        // goToFluOrMulti selects the subscription kind. The matching param is passed, the other
        // defaults to null, and both are forwarded as they are.
        return getAppApi().cancelSubscribe(
            CancelSubscribeReq(
                goToFluOrMulti,
                multiCancelSubscribeParam,
                fluCancelSubscribeParam
            )
        )
    }

    // 取消核酸预约报名
    suspend fun cancelSceneAppointment(id: String): Any {
        return getAppApi().cancelSceneAppointment(CancelSignReq(id))
    }

    // 获取流调记录
    suspend fun getFluSignRecords(cardNumber: String, checkedPersonName: String): List<SignInfoBean> {
        return getAppApi().getFluSignRecords(CardAndNameReq(cardNumber, checkedPersonName))
    }

    // 删除流调预约
    suspend fun deleteFluAppointment(
        cardNumber: String,
        checkedPersonName: String,
        natInfoId: String
    ): Any {
            // The request takes the card number, name and record id by position, so the argument
            // order must match the model.
            return getAppApi().deleteFluAppointment(DeleteFluAppointmentReq(
                cardNumber,
                checkedPersonName,
                natInfoId
            ))
    }

    // 删除预约
    suspend fun deleteMultiAppointment(id: String): Any {
            return getAppApi().deleteMultiAppointment(DeleteMultiAppointmentReq(id))
    }

    // 删除预约
    suspend fun deleteVaccineAppointment(
        cardNumber: String,
        checkedPersonName: String,
        natInfoId: String
    ): Any {
            // Vaccine deletion reuses the flu request model, so both deletions send the same three
            // fields.
            return getAppApi().deleteVaccineAppointment(
                DeleteFluAppointmentReq(
                cardNumber,
                checkedPersonName,
                natInfoId
            ))
    }

    // 删除预约
    suspend fun deleteNatAppointment(appoId: String): Any {
            return getAppApi().deleteNatAppointment(DeleteNatAppointmentReq(appoId))
    }

    // 获取个人核酸二维码
    suspend fun getPersonQrcode(cardNumber: String, name: String,cardType:String): PersonQrcodeRsp {
        // Unlike checkCardNo, this call also passes cardType and encrypts through toEncryptData
        // instead of an explicit AES call.
        val map=CarderNoCheckReq(cardNumber,name,cardType).toEncryptData()
        return getAppApi().getPersonQrcode(map)
    }

    // 获取核酸报告单
    suspend fun reportUrl(detCode: String): ReportUrlRsp {
        return getAppApi().reportUrl(ReportUrlRep(detCode))
    }

    // 发送验证码
    suspend fun sendCaptcha(phone: String): SendCodeRsq {
        // This captcha request goes through the persons API with SendCodeReq; UserRepository has a
        // separate captcha call on the login API.
        return getPersonsApi().sendCaptcha(SendCodeReq(phone))
    }
}
