/*
 * Runs user and person network calls inside rxHttpRequest blocks and reports completion through
 * LiveData. submitNickName and submit each return a new LiveData that is set to "Success" only
 * after every call before it in the block has returned. Captcha responses go to the shared
 * sendCaptchaLD. submit compares the form map with the values in LocalDataUtils to decide which
 * account calls to make before it saves the person.
 */
package com.selritec.healthApp.ui.person

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.LocalDataUtils
import com.selritec.data.livedata.PersonsLiveData
import com.selritec.data.model.SendCodeRsp
import com.selritec.data.network.repository.PersonRepository
import com.selritec.data.network.repository.UserRepository

class AddPersonViewModel(app: Application) : BaseViewModel(app) {
    val addPersonLD = MutableLiveData<String>()

    fun submitNickName(nickname: String): LiveData<String> {
        val data = MutableLiveData<String>()
        rxHttpRequest { onRequest = {
            UserRepository.updateNickName(nickname)
            data.value = "Success"
        } }
        return data
    }

    fun submit(map: Map<String, String>, isEdit: Boolean, code:String): LiveData<String> {
        val data = MutableLiveData<String>()
        // A missing key becomes an empty string, except cardType, which becomes "0".
        val telephone = map["telephone"] ?: ""
        val cardNumber = map["cardNumber"] ?: ""
        val cardType = map["cardType"] ?: "0"
        val personName = map["personName"] ?: ""
        val userId = map["userId"] ?: ""
        // Only the relation "0" counts as the account owner. A missing personRelation gives null,
        // which is not "0".
        val isAdmin = map["personRelation"] == "0"
        // The flags are computed before the request. If the phone equals LocalDataUtils.myPhone,
        // changePhone is skipped and code goes unused.
        val isChangedTel = telephone != LocalDataUtils.myPhone
        val isChangedAccount = personName != LocalDataUtils.myName ||
                cardType != LocalDataUtils.myCardType ||
                cardNumber != LocalDataUtils.myCardNumber
        rxHttpRequest { onRequest = {
            // The account owner's own record also updates the login phone and account data
            if (isAdmin) {
                if (isChangedTel) {
                    UserRepository.changePhone(telephone, code)
                }
                if (isChangedAccount) {
                    UserRepository.updateAccount(cardNumber, cardType, personName)
                }
            }
            if (isEdit) PersonRepository.updatePerson(map)
            else PersonRepository.savePerson(map)
            PersonsLiveData.updatePersons(telephone, userId)
            data.value = "Success"
        } }
        return data
    }

    /**
     * Shared by every sendCaptcha call, so observers see the most recent response.
     */
    val sendCaptchaLD = MutableLiveData<SendCodeRsp>()
    fun sendCaptcha(phone: String) {
        rxHttpRequest { onRequest = {
            val res = UserRepository.sendVerificationCode(phone)
            sendCaptchaLD.value = res
        } }
    }
}
