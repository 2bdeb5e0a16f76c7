/*
 * Carries the outcome of sending a health record: a fileId and desc, or an error flag with the
 * server's message, plus a waitTime that defaults to -1. It is Parcelable, and the parcel
 * constructor reads back exactly the sequence that writeToParcel produces.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable

data class HealthRecordSendResultBean(
    val fileId: String?,
    val desc: String?,
    val sendResultError: Boolean? = false,
    val waitTime: Long? = -1
) : Parcelable {
    /** An upload that failed: no fileId, the server's message as desc. */
    constructor(error: Boolean, msg: String?) : this(null, msg, error)

    /**
     * Reverses writeToParcel. For sendResultError, a flag of 0 means null; otherwise the next int
     * is nonzero for true. For waitTime, a nonzero flag means a long follows. For example, ints 1,
     * 0 read back as false, while a lone 0 reads as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
        parcel.writeString(desc)
        // nullable values: presence flag, then the value
        if (sendResultError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is written as an int, 1 for true and 0 for false, which is the form the
            // parcel constructor reads.
            parcel.writeInt(if (sendResultError) 1 else 0)
        }
        if (waitTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(waitTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthRecordSendResultBean> {
        override fun createFromParcel(parcel: Parcel): HealthRecordSendResultBean {
            return HealthRecordSendResultBean(parcel)
        }

        override fun newArray(size: Int): Array<HealthRecordSendResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
