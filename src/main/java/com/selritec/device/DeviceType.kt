/*
 * Lists the known devices and gives each its broader DeviceModel category; UNKNOW maps to UNKNOW.
 */
package com.selritec.device

enum class DeviceType(val deviceModel: DeviceModel) {
    EARPHONE_SAI_SDA505(deviceModel = DeviceModel.EARPHONES_BLE_AUXILIARY),
    MIC_SAI_SDA300(deviceModel = DeviceModel.MIC_USB),
    MIC_SAI_SDA301(deviceModel = DeviceModel.MIC_USB),
    UNKNOW(deviceModel = DeviceModel.UNKNOW)
}
