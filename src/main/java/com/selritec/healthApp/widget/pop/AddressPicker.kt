/*
 * Lets the user pick an area from a wheel picker filled with the children of parentID. Changing
 * parentID starts an async load tied to the host lifecycle, and the load then refills the picker
 * and applies any pending initSelectItem once. The picker's confirm handler and setSelectedItem
 * both write the current selection, but only the handler calls back. The list is lateinit, so
 * selecting before the first load finishes throws.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.getRxLifeScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.selritec.data.model.AreaBean
import com.selritec.healthApp.repository.CityRepository
import javax.inject.Inject

class AddressPicker @Inject constructor(
    val context: Context,
    private val callback: (AreaBean) -> Unit = { }
) {

    private lateinit var mAllCity: List<AreaBean>
    private var _selectItem: AreaBean? = null
    private var picker: OptionsPickerView<AreaBean>

    var parentID: String? = null
        set(value) {
            // Setting the same parent again does not reload.
            if (value == field) return
            field = value
            update()
        }

    var initSelectItem = ""

    val selectedItem: AreaBean?
        get() = _selectItem

    // Matches the first entry by name and moves the wheel there. If there is no match it returns
    // null and keeps the previous selection; it never invokes the callback.
    fun setSelectedItem(name: String): AreaBean? {
        val index = mAllCity.indexOfFirst { it.areaName == name }
        return if (index >= 0) {
            picker.setSelectOptions(index)
            _selectItem = mAllCity[index]
            return _selectItem
        } else null
    }

    private fun update() {
        // Without a LifecycleOwner context nothing is loaded and the list stays uninitialised.
        if (context is LifecycleOwner) {
            context.lifecycle.getRxLifeScope().launch {
                mAllCity = CityRepository.getArea(parentID.orEmpty())
                picker.setNPicker(mAllCity, null, null)
                if (initSelectItem.isNotBlank()) {
                    setSelectedItem(initSelectItem)
                    initSelectItem = ""
                }
            }
        }
    }

    fun show() {
        picker.show()
    }

    init {
        picker = OptionsPickerBuilder(context) { options1, options2, options3, v ->
            val item = mAllCity[options1]
            // Confirming the area that is already selected, judged by areaCode, does not call back
            // again.
            if (item.areaCode != _selectItem?.areaCode) {
                _selectItem = item
                callback.invoke(item)
            }
        }.setContentTextSize(16).setTitleText("请选择").setLineSpacingMultiplier(2.8f).setItemVisibleCount(4).build()
    }
}
