/*
 * Top-level LiveData values for each ear's state and device history.
 */
package com.selritec.earphone.ui

import androidx.lifecycle.MutableLiveData

var leftEnable = MutableLiveData<Boolean>(false)

var rightEnable = MutableLiveData<Boolean>(false)

var sda505DeviceHistory = MutableLiveData<Int>(0)
