/*
 * Holds a user's id, phone and name, filled from JSON by Gson and passed between Android
 * components as a Parcel.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserBean(
    @SerializedName("userId", alternate = ["userid"])
    var userId: String?,
    var phone: String?,
    var name: String?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = object : Parcelable.Creator<UserBean> {
            // Reads in the same order writeToParcel writes: userId, phone, name.
            override fun createFromParcel(parcel: Parcel): UserBean = UserBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(phone)
        out.writeString(name)
    }
}
