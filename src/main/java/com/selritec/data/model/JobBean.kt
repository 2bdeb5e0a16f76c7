/*
 * Job entry with nullable fields that a picker view lists by name.
 */
package com.selritec.data.model

import com.contrarywind.interfaces.IPickerViewData

data class JobBean(
    var id: String?,
    var instId: String?,
    var name: String?,
    var sampleFrequency: Int?,
    var status: Int?,
    var strategyId: String?,
    var strategyName: String?
) : IPickerViewData {
    /**
     * A null name shows as an empty label.
     */
    override fun getPickerViewText(): String {
        return name ?: ""
    }
}
