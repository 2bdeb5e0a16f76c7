/*
 * Holds the current in-effect card as a singleton LiveData and fetches it again whenever it gains
 * an active observer.
 */
package com.selritec.data.livedata

import androidx.lifecycle.LiveData
import com.selritec.base.network.RxLifeScope
import com.selritec.base.network.handleHttpException
import com.selritec.common.utils.Logger
import com.selritec.data.model.SelritecCardBean
import com.selritec.data.network.repository.MemberRepository

/**
 * @describe：当前卡观察者
 */
object SaiCardLiveData : LiveData<SelritecCardBean?>() {

    override fun onActive() {
        super.onActive()

        refresh()
    }

    fun refresh() {
        RxLifeScope().launch({
            val saiCard =  MemberRepository.getInEffectFirst()

            value = saiCard
        }, {
            //获取失败
            val exception = handleHttpException(it)
            Logger.e("请求当前声智卡失败：code=${exception.errorCode},msg=${exception.message}")

            // A failed request clears the card, so observers see the same null as when there is no
            // card.
            value = null
        })
    }
}
