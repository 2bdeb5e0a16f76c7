/*
 * Groups nine Chartbar views inflated from one layout into a single chart. setStyle recolours
 * every bar, and getData returns their current values in the array order, cb250 first and cb6k
 * last.
 */
package com.selritec.earphone.widget

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneWidgetAuditoryChartBinding

class AuditoryChart(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: EarphoneWidgetAuditoryChartBinding

    init {
        binding = EarphoneWidgetAuditoryChartBinding.bind(
            inflate(
                context,
                R.layout.earphone_widget_auditory_chart,
                this
            )
        )
    }

    /**
     * Built lazily, after init has bound the layout; the order here fixes the order of getData's
     * result.
     */
    private val views: Array<Chartbar> by lazy {
        arrayOf(
            binding.cb250,
            binding.cb500,
            binding.cb750,
            binding.cb1k,
            binding.cb15k,
            binding.cb2k,
            binding.cb3k,
            binding.cb4k,
            binding.cb6k
        )
    }

    fun setStyle(style: Chartbar.Style) {
        views.forEach {
            it.setStyle(style)
        }
    }

    fun getData(): IntArray {
        return views.map { it.value }.toIntArray()
    }
}
