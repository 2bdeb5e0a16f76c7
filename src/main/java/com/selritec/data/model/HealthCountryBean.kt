/*
 * Holds one language entry that a picker lists by its Chinese name and that can be passed between
 * Android components as a Parcelable. The parcel constructor must read the fields back in exactly
 * the order that writeToParcel writes them.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

data class HealthCountryBean(
    val languageEn: String?, //英文
    var languageCode: String?, //简写
    var languageZh: String?, //中文
    val isTop: Int? = 1, //是否置顶 0、否 1、是
    val isHotSpot: Int? = 0 //是否热点地区 0、否 1、是
) : IPickerViewData, Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them: three strings, then a presence
     * flag for each nullable Int, followed by the value only when the flag is nonzero. A flag of 0
     * gives null and consumes one int, not two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageEn)
        parcel.writeString(languageCode)
        parcel.writeString(languageZh)
        // nullable ints: presence flag, then the value
        if (isTop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isTop)
        }
        if (isHotSpot == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isHotSpot)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances. newArray returns an
     * array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<HealthCountryBean> {
        override fun createFromParcel(parcel: Parcel): HealthCountryBean {
            return HealthCountryBean(parcel)
        }

        override fun newArray(size: Int): Array<HealthCountryBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This is the text the picker shows for this entry. It is null when languageZh is null.
     */
    override fun getPickerViewText(): String? = this.languageZh
}
