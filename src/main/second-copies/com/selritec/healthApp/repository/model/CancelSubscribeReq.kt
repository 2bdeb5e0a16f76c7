/*
 * Holds an integer goToFluOrMulti and two optional cancel parameter objects, both null unless they
 * are set.
 */
package com.selritec.healthApp.repository.model

data class CancelSubscribeReq(
        val goToFluOrMulti: Int,
        val multiCancelSubscribeParam: CancelMultiSubscribeBean? = null,
        val fluCancelSubscribeParam: CancelFluSubscribeBean? = null,
)
