/*
 * Area record with a code, a name and a business code, usable as a picker option and passable as a
 * Parcelable.
 */
package com.selritec.healthApp.repository.model

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityBean(var areaCode: String,
                    var areaName: String,
    var businessCode: String) :
    IPickerViewData, Parcelable {

    /**
     * The picker shows only the area name.
     */
    override fun getPickerViewText(): String {
        return areaName
    }

}
