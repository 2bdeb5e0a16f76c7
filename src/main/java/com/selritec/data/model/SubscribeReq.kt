/*
 * Pairs a user record with appoChannel, which defaults to 1 when omitted.
 */
package com.selritec.data.model

data class SubscribeReq(
    val user: AntibodyUserBean,
    val appoChannel: Int = 1
)
