/*
 * Coordinates four AddressPicker instances for a city, district, street and community cascade.
 * Each picker is created lazily, and when it reports a selection the callback also receives null
 * for every lower level, so the caller clears the fields that depend on it. set() seeds the
 * initial selections and parent codes. The show methods then take each level's parentID from the
 * item selected one level up. They show a toast instead of opening when that upper level is
 * unselected or has changed since the lower level was opened.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import com.selritec.base.util.showToast
import com.selritec.data.model.AreaBean
import com.selritec.data.sp.SpUtil

/** 市->区->街道->社区 的级联地址选择器 */
class AddressPickerHelper(private val context: Context) {

    interface Callback {
        fun onCity(area: AreaBean?)
        fun onDistrict(area: AreaBean?)
        fun onStreet(area: AreaBean?)
        fun onCommunity(area: AreaBean?)
    }

    /**
     * Must be assigned before any picker reports a selection; the pickers check isInitialized and
     * drop the event otherwise.
     */
    lateinit var callback: Callback

    val cityPicker by lazy {
        AddressPicker(context){
            if (::callback.isInitialized) {
                callback.onCity(it)
                callback.onDistrict(null)
                callback.onStreet(null)
                callback.onCommunity(null)
            }
        }
    }

    val districtPicker by lazy {
        AddressPicker(context){
            if (::callback.isInitialized) {
                callback.onDistrict(it)
                callback.onStreet(null)
                callback.onCommunity(null)
            }
        }
    }

    val streetPicker by lazy {
        AddressPicker(context){
            if (::callback.isInitialized) {
                callback.onStreet(it)
                callback.onCommunity(null)
            }
        }
    }

    val communityPicker by lazy {
        AddressPicker(context){
            if (::callback.isInitialized) {
                callback.onCommunity(it)
            }
        }
    }

    fun set(
        city: AreaBean?,
        district: AreaBean?,
        street: AreaBean?,
        community: AreaBean?
    ) {
        city?.areaName?.let { cityPicker.initSelectItem = it }
        // The city level is scoped by the current city stored in SpUtil, not by the city argument.
        cityPicker.parentID = SpUtil.getCurrentCity()?.areaCode

        district?.let { districtPicker.initSelectItem = it.areaName.orEmpty() }
        // Each lower picker's parent is the code of the level above, so a null upper level leaves
        // it with a null parent.
        districtPicker.parentID = city?.areaCode

        street?.areaName?.let { streetPicker.initSelectItem = it }
        streetPicker.parentID = district?.areaCode

        community?.areaName?.let { communityPicker.initSelectItem = it }
        communityPicker.parentID = street?.areaCode
    }

    fun showCity(parentId:String? = null) {
        cityPicker.parentID = parentId
        cityPicker.show()
    }

    fun showDistrict() {
        if (cityPicker.selectedItem == null) {
            showToast("请先选择居住城市")
            return
        }
        districtPicker.parentID = cityPicker.selectedItem?.areaCode
        districtPicker.show()
    }

    fun showStreet() {
        // The second check catches a city changed after the district picker was opened: districts
        // loaded under city code A, then city switched to B, so parentID A differs from B and the
        // street picker stays closed.
        if (districtPicker.selectedItem == null || districtPicker.parentID != cityPicker.selectedItem?.areaCode) {
            showToast("请先选择所在区")
            return
        }
        streetPicker.parentID = districtPicker.selectedItem?.areaCode
        streetPicker.show()
    }

    fun showCommunity() {
        if (streetPicker.selectedItem == null || streetPicker.parentID != districtPicker.selectedItem?.areaCode
            || districtPicker.parentID != cityPicker.selectedItem?.areaCode) {
            showToast("请先选择所在街道")
            return
        }
        communityPicker.parentID = streetPicker.selectedItem?.areaCode
        communityPicker.show()
    }

}
