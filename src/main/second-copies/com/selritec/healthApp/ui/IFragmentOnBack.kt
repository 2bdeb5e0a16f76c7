/*
 * Callback a fragment implements to handle back presses itself.
 */
package com.selritec.healthApp.ui

interface IFragmentOnBack {
    fun onBack()
}
