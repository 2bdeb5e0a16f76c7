/*
 * Holds a user's profile fields; every property, flags included, is nullable, so readers must
 * null-check each.
 */
package com.selritec.data.model

data class PersonCenterBean(
    val aliPayUserId: String?,
    val avatarUrl: String?,
    val cardNumber: String?,
    val cardType: String?,
    val logoff: Boolean?,
    val name: String?,
    val nickname: String?,
    val openId: String?,
    val phone: String?,
    val sex: String?,
    val userId: String?,
    val userInfoComplete: Boolean?
)
