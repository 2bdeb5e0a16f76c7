/*
 * Keeps the last known profile of each earbud, left and right, in key-value storage inherited from
 * MMKVOwner, with one fixed key per side. Profiles are stored either from a whole EarphoneDevice
 * or one side at a time. They are read back by parsing the stored string as JSON with Gson.
 */
package com.selritec.earphone.manager.data

import com.google.gson.Gson
import com.selritec.data.sp.MMKVOwner
import com.selritec.device.bluetooth.EarphoneDevice
import com.selritec.earphone.ui.menu.EarType
import timber.log.Timber

object EarProfileKvData : MMKVOwner() {

    private const val EAR_PROFILE_LEFT = "EAR_PROFILE_LEFT"
    private const val EAR_PROFILE_RIGHT = "EAR_PROFILE_RIGHT"

    /**
     * Writes only the sides the device currently has; a null left or right leaves that side's
     * earlier stored profile in place.
     */
    fun initSavaEarProfile(earphoneDevice: EarphoneDevice) {
        earphoneDevice.left?.also {
            Timber.i("TTT--${it.profile}")
            put(EAR_PROFILE_LEFT, it.profile)
        }

        earphoneDevice.right?.also {
            Timber.i("TTT--${it.profile}")
            put(EAR_PROFILE_RIGHT, it.profile)
        }
    }

    fun savaEarProfile(type: EarType, bean: EarProfileBean) {

        when (type) {
            EarType.EAR_LEFT -> {
                put(EAR_PROFILE_LEFT, bean)
            }

            EarType.EAR_RIGHT -> {
                put(EAR_PROFILE_RIGHT, bean)
            }
        }
    }

    /**
     * Gson fills fields by their declared names, so the stored JSON keys must match
     * EarProfileBean's snake_case property names, and a null stored string gives null.
     */
    fun getEarProfile(type: EarType): EarProfileBean? {
        return when (type) {

            EarType.EAR_LEFT -> {
                Timber.i("TTT--${getString(EAR_PROFILE_LEFT, "")}")
                Gson().fromJson(getString(EAR_PROFILE_LEFT), EarProfileBean::class.java)
            }

            EarType.EAR_RIGHT -> {
                Timber.i("TTT--${getString(EAR_PROFILE_RIGHT, "")}")
                Gson().fromJson(getString(EAR_PROFILE_RIGHT), EarProfileBean::class.java)
            }
        }
    }

}
