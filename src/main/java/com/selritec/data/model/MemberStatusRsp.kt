/*
 * Wraps a single non-null status string.
 */
package com.selritec.data.model

data class MemberStatusRsp(val status: String)
