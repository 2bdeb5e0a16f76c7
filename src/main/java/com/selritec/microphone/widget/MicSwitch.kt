/*
 * Image view used as an on/off switch: setting isChecked stores the state and swaps between the on
 * and off drawables, so init shows the off image.
 */
package com.selritec.microphone.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.selritec.microphone.R

class MicSwitch(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
	var isChecked = false
		set(value) {
			field = value
			setImageResource(if (value) R.drawable.base_ic_switch_on else R.drawable.base_ic_switch_off)
		}

	init {
		isChecked = false
	}
}
