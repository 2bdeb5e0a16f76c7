/*
 * Row view for a settings list that shows a title, a value, an optional arrow and an optional help
 * icon. Its properties are read from XML attributes when the view is built. Each setter updates
 * the matching child view at once. Setting position also picks the background shape and hides the
 * divider on the bottom row.
 */
package com.selritec.microphone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.selritec.base.util.clickNoRepeat
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneWidgetItemBinding

class MicrophoneItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

	private val binding by lazy { MicrophoneWidgetItemBinding.bind(this) }

	var position = ItemPosition.CENTER
		set(value) {
			// A value matching none of the constants leaves the background unchanged and the
			// divider visible.
			setSelector(value)
			binding.vBottomLine.visibility = if (value == ItemPosition.BOTTOM) View.GONE else View.VISIBLE
			field = value
		}

	var title = ""
		set(value) {
			field = value
			binding.tvTitle.text = value
		}

	var value = ""
		set(value) {
			field = value
			binding.tvValue.text = value
		}

	var arrowVisible = true
		set(value) {
			field = value
			binding.ivArrow.visibility = if (value) View.VISIBLE else View.GONE
		}

	init {
		// Inflation must come first, because the setters below use binding, which needs the child
		// views to exist.
		inflate(context, R.layout.microphone_widget_item, this)
		context.obtainStyledAttributes(attrs, R.styleable.MicrophoneItemView).apply {
			position = getInt(R.styleable.MicrophoneItemView_position, ItemPosition.CENTER)
			title = getString(R.styleable.MicrophoneItemView_title).orEmpty()
			value = getString(R.styleable.MicrophoneItemView_value).orEmpty()
			arrowVisible = getBoolean(R.styleable.MicrophoneItemView_arrowVisible, true)
			recycle()
		}
	}

	private fun setSelector(pos: Int) {
		when (pos) {
			ItemPosition.TOP -> setBackgroundResource(R.drawable.base_selector_round_6dp_top)
			ItemPosition.CENTER -> setBackgroundResource(R.drawable.base_selector_rect_white)
			ItemPosition.BOTTOM -> setBackgroundResource(R.drawable.base_selector_round_6dp_bottom)
		}
	}

	/**
	 * Shows the help icon and sends its taps to listener through clickNoRepeat.
	 */
	fun setClickHelpListener(listener: () -> Unit) {
		binding.ivHelp.visibility = View.VISIBLE
		binding.ivHelp.clickNoRepeat(listener)
	}

}
