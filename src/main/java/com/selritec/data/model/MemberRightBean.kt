/*
 * Holds a title, a description and an integer flag, all non-null.
 */
package com.selritec.data.model

data class MemberRightBean(
    val desc: String,
    val flag: Int,
    val title: String
)
