/*
 * Picker item whose shown text is name; code is carried alongside but not displayed.
 */
package com.selritec.data.model

import com.contrarywind.interfaces.IPickerViewData

data class CardBean(val code: Int, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
