/*
 * Pages sampling points into a RecyclerView and draws each row's address, distance, remark and a
 * booking button whose label and enabled state come from the point's status flag and quota counts.
 * Rows are matched across pages by samId and redrawn when the beans are not equal. Click listeners
 * are attached once per holder in onCreateViewHolder and look up the current item when clicked.
 * The booking button passes its own label and the item to callback, and the distance view opens
 * MapActivity at the point's coordinates.
 */
package com.selritec.healthApp.ui.vaccine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps2d.model.LatLng
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.setVisibilityText
import com.selritec.data.model.ButtonStatus
import com.selritec.data.model.SamplePointBean
import com.selritec.healthApp.databinding.AppItemVaccinePointBinding
import com.selritec.healthApp.ui.vaccine.map.MapActivity
import javax.inject.Inject

class PointAdapter @Inject constructor() : PagingDataAdapter<SamplePointBean, PointAdapter.ViewHolder>(diffCallback) {

    /**
     * The owner must set this before booking clicks do anything, because clicks are ignored while
     * it is unset. The String is the button's label at click time, so the receiver tells booking
     * from subscribing by that text.
     */
    lateinit var callback: (String, SamplePointBean) -> Unit

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SamplePointBean>() {
            override fun areItemsTheSame(oldItem: SamplePointBean, newItem: SamplePointBean): Boolean =
                oldItem.samId == newItem.samId

            override fun areContentsTheSame(oldItem: SamplePointBean, newItem: SamplePointBean): Boolean =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = getItem(position)
        binding.itemData = item

        binding.tvAddress.text = item?.address.toString()
        if (item != null) {
            // Distances above 1000 show in kilometres with two decimals, otherwise in whole
            // metres: 1500 gives "1.50km", 1000 gives "1000m", and 850.7 gives "850m" because
            // toInt truncates.
            item.distance?.let {
                if (it > 1000) {
                    binding.tvDistance.text = String.format("%.2fkm", it / 1000)
                } else {
                    binding.tvDistance.text = it.toInt().toString() + "m"
                }
            }
        }
        binding.tvTip.setVisibilityText(item?.remark, "备注：")
        val buttonStatusFlag = item?.buttonStatusFlag
        // The status flag takes precedence over the counts. Only when it matches none of the four
        // ButtonStatus values do recentNumber and recentAllQuota decide, and the last branch
        // catches everything left, so the button is always set.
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
            item?.recentNumber == 0 -> {
                binding.tvBooking.text = "无号"
                binding.tvBooking.isEnabled = false
            }
            item?.recentAllQuota == 0 -> {
                binding.tvBooking.text = "约满"
                binding.tvBooking.isEnabled = false
            }
            item?.recentAllQuota != 0 -> {
                binding.tvBooking.text = "预约"
                binding.tvBooking.isEnabled = true
            }
        }
        // The tag depends on the label just written, so it shows only on bookable rows.
        binding.tvTag.visibility = if (binding.tvBooking.text == "预约") View.VISIBLE else View.GONE
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AppItemVaccinePointBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        binding.tvBooking.clickNoRepeat {
            // layoutPosition is read at click time, so a recycled or moved holder acts on its
            // current item. If the position is NO_POSITION during a layout change, the click does
            // nothing.
            holder.layoutPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { item ->
                if (::callback.isInitialized) {
                    callback.invoke(binding.tvBooking.text.toString(), item)
                }
            }
        }
        binding.tvDistance.clickNoRepeat {
            holder.layoutPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let {
                // Missing coordinates fall back to 0.0.
                val latlng = LatLng(it.latitude?.toDouble() ?: 0.0, it.longitude?.toDouble() ?: 0.0)
                val samplePointName = it.samplePointName
                MapActivity.start(binding.tvDistance.context, bundleOf("latlng" to latlng, "name" to samplePointName))
            }

        }
        return holder
    }



    class ViewHolder(val binding: AppItemVaccinePointBinding) : RecyclerView.ViewHolder(binding.root)

}
