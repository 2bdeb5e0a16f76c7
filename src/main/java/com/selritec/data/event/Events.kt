/*
 * Holds the app-wide LiveEventBus channels, each fetched by a fixed string key, so code that posts
 * and code that observes through the same field share one channel.
 */
package com.selritec.data.event

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * Each key must stay distinct, since two fields with the same key would share one channel.
 */
object Events {

    /**
     * 支付结果事件
     */
    val payResultEvent: Observable<BaseResp> = LiveEventBus.get("PayResultEvent")

    /**
     * 支付成功事件
     */
    val paySuccessEvent: Observable<Boolean> = LiveEventBus.get("PaySuccessEvent")

    /**
     * 更新用户信息
     */
    val updateUserInfoEvent: Observable<String> = LiveEventBus.get("updateUserInfoEvent")

    /**
     * 返回到首页事件
     */
    val goHomeEvent: Observable<Int> = LiveEventBus.get("goHomeEvent")

    /**
     * 预约事件
     */
    val bookEvent: Observable<String> = LiveEventBus.get("BOOK_EVENT")
}
