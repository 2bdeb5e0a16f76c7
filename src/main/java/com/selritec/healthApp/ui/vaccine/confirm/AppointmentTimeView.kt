/*
 * Shows a date list with morning and afternoon slot lists for booking a vaccination. Choosing a
 * date refills both slot lists from the matching entry of the stored RemainderShell. The two slot
 * lists share one selection. setData fills the view, and getSelectDate reads back the chosen date
 * and slot period.
 */
package com.selritec.healthApp.ui.vaccine.confirm

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.selritec.data.model.RemainderShell
import com.selritec.healthApp.databinding.AppWidgetAppointmentTimeBinding
import com.selritec.healthApp.ui.vaccine.adapter.TimeSelectAdapter
import com.selritec.healthApp.ui.vaccine.adapter.VaccinationDateSelectAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ConstraintLayout::class)
class AppointmentTimeView(
    context: Context?,
    attrs: AttributeSet?
) : Hilt_AppointmentTimeView(context, attrs) {
    private val inflater = LayoutInflater.from(context)
    val mBinding by lazy { AppWidgetAppointmentTimeBinding.inflate(inflater, this, false) }

    /**
     * This block uses the injected adapters, so it relies on Hilt's generated superclass injecting
     * them in its constructor before this block runs.
     */
    init {
        addView(mBinding.root)
        with(mBinding) {
            rvDate.adapter = dateAdapter
            rvAM.adapter = amAdapter
            rvPM.adapter = pmAdapter
        }
        dateAdapter.setOnItemClickListener { _, _, position ->
            dateAdapter.setSelPos(position)
            setTimeData(position)
        }
        amAdapter.setOnItemClickListener { _, _, position ->
            amAdapter.setSelPos(position)
            // Setting -1 clears the other list, so at most one slot across morning and afternoon
            // is selected.
            pmAdapter.setSelPos(-1)
        }
        pmAdapter.setOnItemClickListener { _, _, position ->
            pmAdapter.setSelPos(position)
            amAdapter.setSelPos(-1)
        }
    }

    @Inject
    lateinit var dateAdapter: VaccinationDateSelectAdapter

    @Inject
    lateinit var amAdapter: TimeSelectAdapter

    @Inject
    lateinit var pmAdapter: TimeSelectAdapter

    var mData: RemainderShell? = null

    fun setData(data: RemainderShell?) {
        // Stored first because setTimeData reads the slots from mData.
        mData = data
        data?.let {
            dateAdapter.setList(it.remainders)
            if (it.remainders.isNotEmpty()) setTimeData(0)
            dateAdapter.setSelPos(0)
        }
    }

    private fun setTimeData(position: Int) {
        mData?.remainders?.let { list ->
            if (list.size > position) list[position]?.let {
                amAdapter.setList(it.amInfo)
                pmAdapter.setList(it.pmInfo)
            }
        }
    }

    fun getSelectDate(): Pair<String, String>? {
        val date = dateAdapter.getSelPosItem()?.date
        // A morning selection takes precedence; the afternoon one is used only when no morning
        // slot is chosen, and null comes back unless both a date and a period exist.
        val time = (if (amAdapter.getSelPosItem() != null) amAdapter.getSelPosItem()
        else pmAdapter.getSelPosItem())?.appoPeriod
        return if (date != null && time != null) Pair(date, time) else null
    }
}
