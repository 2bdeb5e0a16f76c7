/*
 * Redeem-code exchange outcomes; the view model pairs each with an amount or message.
 */
package com.selritec.writing.redeemcode

enum class ExchangeResult{
    /**
     * 兑换成功
     */
    EXCHANGE_OK,

    /**
     * 兑换码已被使用或已过期
     */
    EXCHANGE_USED_EXPIRE,

    /**
     * 兑换码不存在
     */
    EXCHANGE_NOT_EXIST,

    /**
     * 兑换受限
     */
    EXCHANGE_LIMITED,
}
