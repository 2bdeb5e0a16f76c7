/*
 * Holds a subscription-status response; every field is nullable and defaults to null.
 */
package com.selritec.healthApp.repository.model

data class SubscribeStatusRsp(
    var expensesType:String? = null,
    var hasSubscribed:Int? = null,
    var msg: String? = null,
    var subscribeId: String? = null
)
