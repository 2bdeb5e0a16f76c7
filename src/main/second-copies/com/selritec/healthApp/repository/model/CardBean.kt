/*
 * Pairs a code with a name, and shows the name as the picker item text.
 */
package com.selritec.healthApp.repository.model

import com.contrarywind.interfaces.IPickerViewData

data class CardBean(val code: Int, val name: String) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
