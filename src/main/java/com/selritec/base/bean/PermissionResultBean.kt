/*
 * Carries a request code with its granted and denied permission names.
 */
package com.selritec.base.bean

data class PermissionResultBean(
    val requestCode: Int,
    val allGranted: Boolean,
    val grantedList: List<String>,
    val deniedList: List<String>,
)
