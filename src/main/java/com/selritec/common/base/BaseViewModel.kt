/*
 * A ViewModel base whose loading flag starts false; subclasses may override it.
 */
package com.selritec.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    open val loading: LiveData<Boolean> = MutableLiveData(false)
}
