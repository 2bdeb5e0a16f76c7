/*
 * Holds a shared observable string list seeded with one entry, exposed read-only through list.
 */
package com.selritec.earphone.ui.menu.mode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object EarModeRepository {
    val _list = MutableLiveData(mutableListOf("122"))
    val list: LiveData<MutableList<String>> = _list
}
