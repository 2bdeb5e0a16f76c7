/*
 * Shows a one-column options picker over a fixed list. The picker is built once, at construction,
 * with list as its only column. On confirm, the chosen row is mapped back to its list element.
 * show() only displays that prebuilt picker.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

class SinglePicker<T>(val context: Context, val list:List<T>, private val decor : ViewGroup? = null) {
    lateinit var callback: (T) -> Unit

    private val picker: OptionsPickerView<T> =
        OptionsPickerBuilder(context) { options1, _, _, _ ->
            if (::callback.isInitialized){
                callback.invoke(list[options1])
            }
        }.setContentTextSize(16)
            .setTitleText("请选择")
            .setLineSpacingMultiplier(2.8f)
            .apply {
                if (decor != null){
                    setDecorView(decor)
                }
            }
            .build<T>()
            .apply {
                setNPicker(list,null,null)
            }

    fun show() {
        picker.show()
    }
}
