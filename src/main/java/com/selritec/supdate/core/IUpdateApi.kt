/*
 * Server access: onCheck fetches version info and onFeedback reports an update result, both
 * answering through Callback.
 */
package com.selritec.supdate.core

interface IUpdateApi {
    fun onCheck(callback: Callback)
    fun onFeedback(version: String,
                   duration: Long,
                   updateRes: Int,
                   description: String,
                   callback: Callback)
}
