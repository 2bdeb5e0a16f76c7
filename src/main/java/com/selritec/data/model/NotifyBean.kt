/*
 * Groups an integer pic with title, description and url strings.
 */
package com.selritec.data.model

data class NotifyBean(val pic: Int, val title: String, val desc: String, val url: String)
