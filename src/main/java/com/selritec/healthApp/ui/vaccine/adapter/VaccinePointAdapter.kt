/*
 * Draws sampling points from a plain in-memory list into the same item binding that PointAdapter
 * uses. It applies the same distance formatting and booking-button rules, but without paging,
 * remark text, the tag or any click handling.
 */
package com.selritec.healthApp.ui.vaccine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.ButtonStatus
import com.selritec.data.model.SamplePointBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemVaccinePointBinding
import javax.inject.Inject

class VaccinePointAdapter @Inject constructor() : BaseRlvBindAdapter<SamplePointBean, AppItemVaccinePointBinding>(R.layout.app_item_vaccine_point, arrayListOf()) {

    override fun toConvert(holder: BaseViewHolder, item: SamplePointBean, binding: AppItemVaccinePointBinding) {
        binding.itemData = item
        binding.tvAddress.text = item.address.toString()
        // Above 1000 the distance shows in kilometres with two decimals (2500 gives "2.50km"),
        // otherwise in truncated whole metres (999.9 gives "999m"); a null distance leaves the
        // text untouched.
        item.distance?.let {
            if (it > 1000) {
                binding.tvDistance.text = String.format("%.2fkm", it / 1000)
            } else {
                binding.tvDistance.text = it.toInt().toString() + "m"
            }
        }

        val buttonStatusFlag = item.buttonStatusFlag
        // Branch order sets precedence: a matching ButtonStatus flag decides first, then
        // recentNumber 0 gives "无号", then recentAllQuota 0 gives "约满". The final branch makes
        // every remaining point bookable, so some label is always written.
        when {
            buttonStatusFlag == ButtonStatus.EXIST.status -> {
                binding.tvBooking.text = "预约"
                binding.tvBooking.isEnabled = true
            }
            buttonStatusFlag == ButtonStatus.BOOKED_UP.status -> {
                binding.tvBooking.text = "约满"
                binding.tvBooking.isEnabled = false
            }
            buttonStatusFlag == ButtonStatus.SUBSCRIPTION.status -> {
                binding.tvBooking.text = "订阅"
                binding.tvBooking.isEnabled = true
            }
            buttonStatusFlag == ButtonStatus.NO_ONE.status -> {
                binding.tvBooking.text = "缺货"
                binding.tvBooking.isEnabled = false
            }
            item.recentNumber == 0 -> {
                binding.tvBooking.text = "无号"
                binding.tvBooking.isEnabled = false
            }
            item.recentAllQuota == 0 -> {
                binding.tvBooking.text = "约满"
                binding.tvBooking.isEnabled = false
            }

            item.recentAllQuota != 0 -> {
                binding.tvBooking.text = "预约"
                binding.tvBooking.isEnabled = true
            }
        }

    }


}
