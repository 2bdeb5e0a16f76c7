/*
 * Carries a text item with its position values across Android Parcels; the Parcel constructor
 * reads fields in the same order writeToParcel writes them.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable

data class HealthRecordTranslationItemBean constructor(
    var text: String?,
    var last: Boolean = false,
    var translationPostIndex: Int? = -1,
    var translationItemIndex: Int = 1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(if (last) 1 else 0)
        // A nullable index is written as a presence flag, 1 then the value or 0 alone, so a null
        // index costs one int and reads back as null.
        translationPostIndex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(translationItemIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HealthRecordTranslationItemBean> {
        override fun createFromParcel(parcel: Parcel): HealthRecordTranslationItemBean {
            return HealthRecordTranslationItemBean(parcel)
        }

        override fun newArray(size: Int): Array<HealthRecordTranslationItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
