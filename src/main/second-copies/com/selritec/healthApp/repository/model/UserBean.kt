/*
 * Carries a user's token, user id and phone as an Android Parcelable, written by writeToParcel and
 * rebuilt by CREATOR through the Parcel constructor.
 */
package com.selritec.healthApp.repository.model

import android.os.Parcel
import android.os.Parcelable

data class UserBean(
    var token: String?,
    var userid: String?,
    var phone: String?
) : Parcelable{

    /**
     * Reads the strings in the same order writeToParcel writes them, so changing either order
     * swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(userid)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            return UserBean(parcel)
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }

}
