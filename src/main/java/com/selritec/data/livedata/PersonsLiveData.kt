/*
 * Keeps the person list of the logged-in user in memory as a singleton LiveData. Each load fetches
 * from the network, writes the result to local storage, publishes it as the value, and then posts
 * updateUserInfoEvent. Loading starts whenever the data gains an active observer, and it can also
 * be started by hand. When no user is logged in, nothing is requested. Failures are only logged,
 * and the old value is kept.
 */
package com.selritec.data.livedata

import androidx.lifecycle.LiveData
import com.selritec.base.network.RxLifeScope
import com.selritec.base.network.handleHttpException
import com.selritec.common.utils.Logger
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.event.Events
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.network.repository.PersonRepository

/**
 * @describe：人员观察者
 */
object PersonsLiveData : LiveData<List<PersonInfoBean>>() {

    override fun onActive() {
        super.onActive()

        // This runs each time the observer count goes from zero to one, so returning to an
        // observing screen fetches again.
        refresh()
    }

    fun refresh() {
        val user = UserManager.user.value

        // With no user, no request is made and the value stays unchanged.
        user?.let {user->
            RxLifeScope().launch({
                //更新人员信息
                updatePersons(phone = user.phone ?: "", userId = user.userId ?: "")
            }, {
                //获取失败
                val exception = handleHttpException(it)

                Logger.e("获取人员信息失败：code=${exception.errorCode},msg=${exception.message}")
            })
        }
    }

    fun refresh(callBack: () -> Any?) {
        val user = UserManager.user.value

        user?.let {user ->
            RxLifeScope().launch({
                //更新人员信息
                updatePersons(phone = user.phone ?: "", userId = user.userId ?: "")
                // The callback runs only after a successful update and is never called on failure.
                callBack()
            }, {
                //获取失败
                val exception = handleHttpException(it)

                Logger.e("获取人员信息失败：code=${exception.errorCode},msg=${exception.message}")
            })
        }
    }

    /**
     * A missing phone or userId reaches here as an empty string. Local data is updated before the
     * in-memory value and the event, so listeners woken by the event find the new list. Assigning
     * value uses setValue, which must be called on the main thread.
     */
    suspend fun updatePersons(phone: String, userId: String) {
        //重新从网络获取人员信息，并更新
        val persons = PersonRepository.getPersons(phone = phone, userId = userId)

        //更新本地数据
        LocalDataUtils.updatePersons(persons)
        //更新内存
        value = persons

        //通知用户信息更新
        Events.updateUserInfoEvent.post("")
    }
}
