/*
 * Gives three DeviceContacts result codes uppercase names with the same values.
 */
package com.selritec.device

object MirrorCode {
    val CODE_SUCCESS = DeviceContacts.codeSuccess
    val CODE_TIMEOUT = DeviceContacts.codeTimeout
    val CODE_DEVICE_BUSY = DeviceContacts.codeDeviceBusy

}
