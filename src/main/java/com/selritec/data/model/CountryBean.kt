/*
 * Holds a country's name, code and initial, shows the name in picker wheels, and is Parcelable;
 * Gson fills code from the JSON key country_code.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class CountryBean(
    val country: String,
    @SerializedName("country_code")
    val code: String,
    val initial: String
) : IPickerViewData, Parcelable {

    override fun getPickerViewText(): String = country

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(country)
        out.writeString(code)
        out.writeString(initial)
    }

    class Creator : Parcelable.Creator<CountryBean> {

        override fun createFromParcel(parcel: Parcel): CountryBean {
            // Reads the fields in the same order writeToParcel writes them; a null string throws
            // at its !! assertion.
            return CountryBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CountryBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryBean> = Creator()
    }
}
