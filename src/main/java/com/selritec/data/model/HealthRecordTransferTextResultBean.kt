/*
 * Holds a transcription result: a list of speaker segments, an abstract text and an error flag.
 * The secondary constructor builds a failure that has no list. As a Parcelable, the list is
 * written as a presence flag, its size and then each item, and the parcel constructor reads those
 * values in the same order.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable

data class HealthRecordTransferTextResultBean(
    val audio: List<ResultSpeakUser>?,
    val abstract: String?,
    val resultError: Boolean? = false
) : Parcelable {
    /** A transcription that failed: no text, the server's message as abstract. */
    constructor(error: Boolean, msg: String?) : this(null, msg, error)

    /**
     * Rebuilds the list by reading the size, then exactly that many items through
     * ResultSpeakUser.createFromParcel. Each call must consume what that item's writeToParcel
     * wrote. For example, ints 1, 2 followed by two items give a two-element list, while a leading
     * 0 gives null and nothing more is read for the list.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<ResultSpeakUser>(size)
            for (i in 0 until size) {
                list.add(ResultSpeakUser.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // list: presence flag, size, then each item
        if (audio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(audio.size)
            for (user in audio) {
                // Items are written back to back with no per-item flag, so the reader relies only
                // on the size written just before them.
                user.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(abstract)
        // Uses the same flag-then-value scheme: a single 0 for null, otherwise 1 followed by 1 or
        // 0 for true or false.
        if (resultError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (resultError) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthRecordTransferTextResultBean> {
        override fun createFromParcel(parcel: Parcel): HealthRecordTransferTextResultBean {
            return HealthRecordTransferTextResultBean(parcel)
        }

        override fun newArray(size: Int): Array<HealthRecordTransferTextResultBean?> {
            return arrayOfNulls(size)
        }
    }


}
