/*
 * Callback contract for a result's all-granted flag and permission lists.
 */
package com.selritec.base.manager

interface RequestPermissionCallback {
  fun onResult(allGranted:Boolean, grantedList: List<String>, deniedList: List<String>)
}
