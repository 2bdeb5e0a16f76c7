package com.selritec.device

/**
 * Groups DeviceType values by connection kind; DeviceType.UNKNOW maps to UNKNOW.
 */
enum class DeviceModel {
    /** Earphones (bluetooth, auxiliary). */
    EARPHONES_BLE_AUXILIARY,
    /**  USB microphones. */
    MIC_USB,
    UNKNOW
}
