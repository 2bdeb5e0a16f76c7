/*
 * Moves two nullable string lists between Android components by writing them into a Parcel and
 * reading them back in the same order.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable

data class RecordTransferSetSceneResult(
    val occasions: List<String>?,
    val domains: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order here must match the two reads in createFromParcel: occasions first, then domains.
        parcel.writeStringList(occasions)
        parcel.writeStringList(domains)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field that the Parcelable framework can find.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordTransferSetSceneResult> {
            override fun createFromParcel(parcel: Parcel): RecordTransferSetSceneResult {
                return RecordTransferSetSceneResult(
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<RecordTransferSetSceneResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
