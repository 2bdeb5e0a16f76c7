/*
 * Global LiveData of both ear states; onActive adds no behavior.
 */
package com.selritec.earphone.ui

import androidx.lifecycle.LiveData

object EarStatusLiveData : LiveData<EarStatusAllBean>(){

    override fun onActive() {
        super.onActive()

    }
}
