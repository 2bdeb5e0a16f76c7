/*
 * Groups one button's name, integer icon value and URL, all immutable.
 */
package com.selritec.data.model

data class ButtonBean(val name: String, val icon: Int, val url: String)
