/*
 * Earphone contract: connect, reporting through a ResultCallBack, and write data.
 */
package com.selritec.device

import com.selritec.device.interfaces.callBack.ResultCallBack

interface EarphoneController {
    fun connect(callBack: ResultCallBack)
    fun writeData()
}
