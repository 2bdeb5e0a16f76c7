/*
 * Bundles card id, name and id identifying which subscription to cancel.
 */
package com.selritec.data.model

data class CancelFluSubscribeBean(val cardId: String, val name: String, val id: String)
