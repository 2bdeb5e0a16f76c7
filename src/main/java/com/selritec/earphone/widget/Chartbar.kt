/*
 * Builds one chart column: a label checkbox above a seek bar whose position is turned into an
 * inverted value shown in a text view. The seek bar listener and the checkbox listener both write
 * the shared value field, which AuditoryChart.getData reads. setStyle swaps drawables and then
 * reassigns the checkbox state and the progress to their current values.
 */
package com.selritec.earphone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import com.selritec.base.util.getResDrawable
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneWidgetChartBarBinding

import kotlin.math.max

class Chartbar(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    enum class Style {
        BLUE, ORANGE
    }

    private val binding: EarphoneWidgetChartBarBinding
    /**
     * Starts at 75 until a listener overwrites it; afterwards it is the seek bar's max minus its
     * progress, or 0 after unchecking.
     */
    var value = 75

    init {
        orientation = VERTICAL
        binding = EarphoneWidgetChartBarBinding
            .bind(inflate(context, R.layout.earphone_widget_chart_bar, this))
        // Reads android:text from the Chartbar styleable to label the checkbox; the typed array is
        // recycled right after.
        context?.let {
            it.obtainStyledAttributes(attrs, R.styleable.Chartbar)
                ?.let { a ->
                    binding.checkbox.text = a.getString(R.styleable.Chartbar_android_text)
                    a.recycle()
                }
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.let {
                    // Inverts the bar so a higher progress gives a lower value, for example max
                    // 120 and progress 30 give 90; max(…, 0) keeps it from going negative.
                    // fromUser is ignored, so changes made by code count too.
                    value = max(seekBar.max - progress, 0)
                    binding.tvValue.text = value.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.seekbar.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            // When checked, this shows the inverted value from the bar.
            // Unchecking resets value to 0 until the bar is moved again.
            value = if (isChecked) max(binding.seekbar.max - binding.seekbar.progress, 0) else 0
            binding.tvValue.text = value.toString()
        }
    }

    /**
     * Swaps the thumb, progress track and checked-icon drawables for the chosen colour; neither
     * branch sets value directly.
     */
    fun setStyle(style: Style) {
        when (style) {
            Style.BLUE -> {
                binding.seekbar.thumb =
                    getResDrawable(R.drawable.earphone_ic_thumb_blue)
                binding.seekbar.progressDrawable =
                    getResDrawable(R.drawable.earphone_bg_progress_bar_blue)
                binding.checkbox.helper.setIconCheckedTop(
                    getResDrawable(
                        R.drawable.earphone_ic_checkbox_round_blue_checked
                    )
                )
                binding.checkbox.isChecked = binding.checkbox.isChecked
            }
            Style.ORANGE -> {
                binding.seekbar.thumb =
                    getResDrawable(R.drawable.earphone_ic_thumb_orange)
                binding.seekbar.progressDrawable =
                    getResDrawable(R.drawable.earphone_bg_progress_bar_orange)
                binding.checkbox.helper.setIconCheckedTop(
                    getResDrawable(
                        R.drawable.earphone_ic_checkbox_round_orange_checked
                    )
                )
                binding.checkbox.isChecked = binding.checkbox.isChecked
            }
            else -> {}
        }
        binding.seekbar.progress = binding.seekbar.progress
    }
}
