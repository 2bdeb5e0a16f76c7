/*
 * Describes an area by code, name, order flag and parent id, can be passed through a Parcel and
 * shows its name in a picker.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData

data class AreaBean(
    var areaCode: String?,
    var areaName: String?,
    var orderFlag: String? = null,
    var parentId: String? = null
) : Parcelable, IPickerViewData {

    /**
     * The picker shows areaName, which may be null.
     */
    override fun getPickerViewText(): String? {
        return areaName
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in constructor order; createFromParcel reads them back positionally,
     * so changing either order swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaCode)
        dest.writeString(areaName)
        dest.writeString(orderFlag)
        dest.writeString(parentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaBean> = object : Parcelable.Creator<AreaBean> {
            override fun createFromParcel(parcel: Parcel) =
                AreaBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<AreaBean>(size)
        }

    }
}
