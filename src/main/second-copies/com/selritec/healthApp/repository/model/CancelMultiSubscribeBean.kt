/*
 * Has the same shape as the flu cancel parameters, but uses vaccineDepotId as its third field.
 */
package com.selritec.healthApp.repository.model

data class CancelMultiSubscribeBean(val cardId: String, val name: String, val vaccineDepotId: String)
