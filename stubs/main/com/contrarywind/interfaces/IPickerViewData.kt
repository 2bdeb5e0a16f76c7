// Stand-in for the wheel view's item interface (com.contrarywind:wheelview, not served on Maven
// Central): the text a picker shows for an item.
package com.contrarywind.interfaces

interface IPickerViewData {
    fun getPickerViewText(): String?
}
