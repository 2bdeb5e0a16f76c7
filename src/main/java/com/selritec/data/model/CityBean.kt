/*
 * Holds a city's area code, name and business code, shows the name in picker wheels, and is passed
 * between Android components as a Parcelable.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

data class CityBean(var areaCode: String,
                    var areaName: String,
                    var businessCode: String) : IPickerViewData, Parcelable {

    override fun getPickerViewText(): String = areaName

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(areaCode)
        out.writeString(areaName)
        out.writeString(businessCode)
    }

    class Creator : Parcelable.Creator<CityBean> {

        override fun createFromParcel(parcel: Parcel): CityBean {
            // Reads the fields in the same order writeToParcel writes them; each !! throws if a
            // string comes back null.
            return CityBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CityBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityBean> = Creator()
    }
}
