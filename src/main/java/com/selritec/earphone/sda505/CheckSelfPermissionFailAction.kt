/*
 * A function object that calls checkSelfPermissionFail with the permission string it captured on
 * whichever DeviceListener it is given.
 */
package com.selritec.earphone.sda505

import com.selritec.device.bluetooth.DeviceListener

class CheckSelfPermissionFailAction(private val permission: String) : (DeviceListener) -> Unit {
    override fun invoke(listener: DeviceListener) {
        listener.checkSelfPermissionFail(permission)
    }
}
