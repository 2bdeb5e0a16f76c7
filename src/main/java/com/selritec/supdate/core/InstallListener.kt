/*
 * Tells the caller whether an install strategy succeeded, or why it failed.
 */
package com.selritec.supdate.core

public interface InstallListener {
    fun onSuccess()
    fun onFailure(message: String)
}
