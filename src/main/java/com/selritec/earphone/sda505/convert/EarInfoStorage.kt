/*
 * Keeps one EarInfo per device name in a process-wide map and refreshes it from the ProfileData
 * received for that device. updateInfo looks up or creates the entry and sets the current program.
 * It then walks programs 0 to 3, copying index and noise fields and converting device levels to
 * progress values. Volume and the four tune bands are overwritten only when the stored progress no
 * longer maps back to the device level, so a progress set within the same band survives a refresh.
 */
package com.selritec.earphone.sda505.convert

import com.selritec.device.bean.EarInfo
import com.selritec.device.bean.ProfileData
import com.selritec.device.bluetooth.SaiBluetoothDevice
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

object EarInfoStorage {
    private val map = ConcurrentHashMap<String,EarInfo>()


    /**
     * Synchronized so the lookup and put act as one step: two threads asking for a new name get
     * the same instance, and updates made through it stay visible to later callers.
     */
    @Synchronized
    fun getEarInfo(deviceName:String): EarInfo{
        map.get(deviceName)?.let {
            Timber.d("getEarInfo:" + deviceName + " value:" + it)
            return it
        }
        val earInfo = EarInfo(deviceName)
        map.put(deviceName, earInfo)
        Timber.d("getEarInfo:" + deviceName + " value:" + earInfo)

        return earInfo
    }

    fun updateInfo(profileData: ProfileData, device: SaiBluetoothDevice){
        return updateInfo(getEarInfo(device.name),profileData)
    }

    fun updateInfo(earInfo: EarInfo, profileData: ProfileData){
        Timber.d("updateInfo   :" + earInfo+" profileData:" + profileData)
        updateEarOp(earInfo,profileData)
        Timber.d("updateInfo end:" + earInfo+" profileData:" + profileData)
    }

    private  fun updateEarOp(earInfo: EarInfo, pro:ProfileData) {
        earInfo.currentIndex = pro.current_program
        // Both the EarInfo and the ProfileData must hold at least four programs, or the index
        // access throws.
        for (i in 0 until 4) {
            updateEarOp(earInfo,pro,i)
        }
    }

    private fun updateEarOp(op:EarInfo, profileData: ProfileData, index:Int) {
        Timber.i("RRR updateEarOp")
        op.programs[index].programIndex = profileData.programs[index].program_index
        val cEarVol = volumeProgressToEar(op.programs[index].currentVolume)
        val cProfVol =profileData.programs[index].current_volume
        Timber.d("TTT"+cEarVol +"..."+cProfVol )

        // Example: a stored volume of 50 maps to 19, so a device value of 19 keeps 50, while 20
        // replaces it with 75.
        if(cEarVol != cProfVol) {
            op.programs[index].currentVolume = volumeEarToProgress( cProfVol)
        }


        // Same rule for each band: a stored 5 maps to -29, so a device value of -29 keeps 5, while
        // -28 replaces it with 8.
        if (tuneProgressToEar(op.programs[index].tuneLow) != profileData.programs[index].high_frequent_a) {
            op.programs[index].tuneLow = tuneEarToProgress(profileData.programs[index].high_frequent_a)
        }
        if (tuneProgressToEar(op.programs[index].tuneMid) != profileData.programs[index].high_frequent_b) {
            op.programs[index].tuneMid = tuneEarToProgress(profileData.programs[index].high_frequent_b)
        }
        if (tuneProgressToEar(op.programs[index].tuneMidHigh) != profileData.programs[index].high_frequent_c) {
            op.programs[index].tuneMidHigh = tuneEarToProgress(profileData.programs[index].high_frequent_c)
        }
        if (tuneProgressToEar(op.programs[index].tuneHigh) != profileData.programs[index].high_frequent_d) {
            op.programs[index].tuneHigh = tuneEarToProgress(profileData.programs[index].high_frequent_d)
        }

        // Copied as is, with no conversion, unlike the three fields below.
        op.programs[index].equalizerNoise = profileData.programs[index].enr_level

        op.programs[index].voiceEnlarg = EarInfoConvert.epdMapToProgress(profileData.programs[index].epd_level)
        op.programs[index].impactNoise = EarInfoConvert.issEarMapToProgress(profileData.programs[index].iss_level)
        op.programs[index].windNoise = EarInfoConvert.windMapToProgress(profileData.programs[index].wind_level)
    }

}
