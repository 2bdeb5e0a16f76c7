/*
 * Pairs a user string with content so it can pass through an Android Parcel.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable

data class ResultSpeakUser(val user: String, val content: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes user then content; createFromParcel must read them back in this same order.
        dest.writeString(this.user)
        dest.writeString(this.content)
    }

    companion object CREATOR : Parcelable.Creator<ResultSpeakUser> {
        override fun createFromParcel(parcel: Parcel): ResultSpeakUser {
            // The !! makes a null string read from the parcel throw.
            return ResultSpeakUser(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ResultSpeakUser?> {
            return arrayOfNulls(size)
        }
    }
}
