/*
 * Like CancelFluSubscribeBean, but keyed by vaccineDepotId instead of id.
 */
package com.selritec.data.model

data class CancelMultiSubscribeBean(val cardId: String, val name: String, val vaccineDepotId: String)
