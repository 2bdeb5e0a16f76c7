/*
 * Flu cancel parameters made of a card id, a name and an id, all required.
 */
package com.selritec.healthApp.repository.model

data class CancelFluSubscribeBean(val cardId: String, val name: String, val id: String)
