/*
 * Holds a token set with its request time and flattens it into a Parcel so Android can pass it
 * between components; CREATOR rebuilds it.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable

data class Auth(
    var access_token: String? = null,
    var refresh_token: String? = null,
    var token_type: String? = null,
    var expires_in: Int = 0,
    var requestTime: Long
) : Parcelable {

    override fun describeContents() = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Auth> {
            override fun createFromParcel(source: Parcel): Auth {
                // Reads must follow writeToParcel's order (three strings, an Int, then a Long), or
                // every field shifts.
                return Auth(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<Auth?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(access_token)
            writeString(refresh_token)
            writeString(token_type)
            writeInt(expires_in)
            writeLong(requestTime)
        }
    }
}
