// Stands in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview, not served on
// Maven Central): the picker's title and its listener. The wheel's look (text size, line spacing,
// visible rows, the view it is shown in) has no counterpart in the stand-in's list dialog and is only taken.
package com.bigkoo.pickerview.builder

import android.content.Context
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var title = ""

    fun setContentTextSize(size: Int) = this

    fun setTitleText(text: String) = apply { title = text }

    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun setItemVisibleCount(count: Int) = this

    fun setDecorView(decorView: ViewGroup) = this

    fun <T> build(): OptionsPickerView<T> = OptionsPickerView(context, title, listener)
}
