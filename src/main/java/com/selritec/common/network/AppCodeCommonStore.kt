/*
 * Holds a single process-wide, nullable app code that any code may reassign.
 */
package com.selritec.common.network

object AppCodeCommonStore {
    var appCode: String? = ""
}
