/*
 * Holds one notification entry: an Int picture value, a title, a description and a url.
 */
package com.selritec.healthApp.repository.model

data class NotifyBean(
    val pic: Int,
    val title: String,
    val desc: String,
    val url: String
)
