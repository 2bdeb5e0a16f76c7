// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served on Maven
// Central): the first column's items in a single-choice dialog; a choice is reported to the
// listener with its index (the other columns at 0).
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.contrarywind.interfaces.IPickerViewData

class OptionsPickerView<T>(
    private val context: Context,
    private val title: String,
    private val listener: OnOptionsSelectListener
) {
    private var items: List<T> = emptyList()
    private var selected = 0

    fun setNPicker(options1: List<T>?, options2: List<T>?, options3: List<T>?) {
        items = options1.orEmpty()
    }

    fun setSelectOptions(option1: Int) {
        selected = option1
    }

    fun show() {
        val texts = items.map { (it as? IPickerViewData)?.getPickerViewText() ?: it.toString() }
        AlertDialog.Builder(context)
            .setTitle(title)
            .setSingleChoiceItems(texts.toTypedArray(), selected) { dialog, which ->
                selected = which
                dialog.dismiss()
                listener.onOptionsSelect(which, 0, 0, null)
            }
            .show()
    }
}
