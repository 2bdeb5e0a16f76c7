/*
 * Keeps one converted copy of the profile for each ear and merges later reports into it. update
 * picks the side; the first report for that side goes through initEarData, which deep-copies it
 * with Gson and converts the volume and four high_frequent values of programs 0 to 3 with the
 * EarToProgress functions. Later reports go through updateEarOp, which copies current_program and
 * overwrites a stored value only when it no longer matches the reported one.
 */
package com.selritec.earphone.sda505.convert

import com.google.gson.Gson
import com.selritec.device.bean.ProfileData

import timber.log.Timber

object SyncProfileData {
    /**
     * Stored copy for the left side, in progress values; it stays null until the first left
     * report.
     */
    var leftEar: ProfileData?=null

    /**
     * Same role as leftEar for the right side.
     */
    var rightEar: ProfileData?=null

    private fun updateEarOp(opPro:ProfileData,pro: ProfileData?){
        pro?.let {
            opPro.current_program = it.current_program
        }

        // Programs 0 to 3 are walked, so both profiles need at least four entries in programs.
        for (i in 0 until 4){
            updateEarOp(opPro,pro,i)
        }
    }

    // Only overwrites a stored value when the ear reports something different
    private fun updateEarOp(opPro:ProfileData , pro: ProfileData? , index: Int){
        if (pro != null) {
            Timber.i("RRR updateEarOp")
            // The stored progress value is mapped back to the ear scale so it can be compared with
            // the reported value on the same scale.
            var tempValue = volumeProgressToEar(opPro.programs[index].current_volume)
            if(tempValue != pro.programs[index].current_volume)
               opPro.programs[index].current_volume = volumeEarToProgress(pro.programs[index].current_volume)
            tempValue = tuneProgressToEar(opPro.programs[index].high_frequent_a)
            if(tempValue != pro.programs[index].high_frequent_a){
                opPro.programs[index].high_frequent_a = tuneEarToProgress(pro.programs[index].high_frequent_a)
            }
            tempValue = tuneProgressToEar(opPro.programs[index].high_frequent_b)
            if(tempValue != pro.programs[index].high_frequent_b){
                opPro.programs[index].high_frequent_b = tuneEarToProgress(pro.programs[index].high_frequent_b)
            }
            tempValue = tuneProgressToEar(opPro.programs[index].high_frequent_c)
            if(tempValue != pro.programs[index].high_frequent_c){
                opPro.programs[index].high_frequent_c = tuneEarToProgress(pro.programs[index].high_frequent_c)
            }
            tempValue = tuneProgressToEar(opPro.programs[index].high_frequent_d)
            if(tempValue != pro.programs[index].high_frequent_d){
                opPro.programs[index].high_frequent_d = tuneEarToProgress(pro.programs[index].high_frequent_d)
            }
        }
    }

    fun initEarData(profileData: ProfileData?) : ProfileData{
        // Deep copy through JSON, then convert ear values to progress values
        val temp = Gson().toJson(profileData)
        // fromJson builds a separate object from the string, so later edits to out leave the
        // caller's profileData unchanged.
        val out = Gson().fromJson(temp , ProfileData::class.java)
        for (i in 0 until 4) {
            initEarData(profileData , out , i)
        }
        return out
    }

    fun initEarData(profileData: ProfileData? , out: ProfileData , index: Int){
        // With a null profile nothing is converted, and out keeps the values it was copied with.
        profileData?.let {
            Timber.i("RRR leftEar is null :$profileData")
            out.programs[index].current_volume = volumeEarToProgress(profileData.programs[index].current_volume)

            out.programs[index].high_frequent_a = tuneEarToProgress(profileData.programs[index].high_frequent_a)
            out.programs[index].high_frequent_b = tuneEarToProgress(profileData.programs[index].high_frequent_b)
            out.programs[index].high_frequent_c = tuneEarToProgress(profileData.programs[index].high_frequent_c)
            out.programs[index].high_frequent_d = tuneEarToProgress(profileData.programs[index].high_frequent_d)
        }
    }

    fun update(profileData: ProfileData? , isLeft: Boolean , isRight: Boolean) {
        Timber.i("TTT update:$profileData...$isLeft..$isRight")
        // isLeft takes precedence: when both flags are true only leftEar changes, and when neither
        // is set nothing happens.
        if (isLeft){
            if (leftEar == null) {
                leftEar = initEarData(profileData)
            }else{
                Timber.i("RRR leftEar not null update:$this")
                // The null check above guarantees leftEar is set here, so the assertion holds.
                updateEarOp(leftEar!! , profileData)
            }
        }else if(isRight){
            if(rightEar == null){
                rightEar = initEarData(profileData)
            }else{
                Timber.i("rightEar not null update:$this")
                updateEarOp(rightEar!! , profileData)
            }
        }
    }
}
