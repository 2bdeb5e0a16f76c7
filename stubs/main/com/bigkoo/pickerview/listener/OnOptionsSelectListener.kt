// Stands in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview, not served on
// Maven Central): the choice made in each column.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface OnOptionsSelectListener {
    fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
}
