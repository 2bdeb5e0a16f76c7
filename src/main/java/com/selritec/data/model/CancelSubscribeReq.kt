/*
 * Carries a selector Int plus two optional cancel parameters, both null by default.
 */
package com.selritec.data.model

data class CancelSubscribeReq(
    val goToFluOrMulti: Int,
    val multiCancelSubscribeParam: CancelMultiSubscribeBean? = null,
    val fluCancelSubscribeParam: CancelFluSubscribeBean? = null
)
