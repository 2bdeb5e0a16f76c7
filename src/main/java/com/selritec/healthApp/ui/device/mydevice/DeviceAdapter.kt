/*
 * Backs a list of remembered devices (DeviceHistory) followed by one trailing add-device row. Each
 * device row is marked online or offline against a separate list of connected DeviceInfo entries.
 * A row counts as connected when any of its children shares an id with a connected entry. Every
 * mutation calls a notify method so the list redraws. Clicks on any row, including the add row,
 * are reported by adapter position through itemListener.
 */
package com.selritec.healthApp.ui.device.mydevice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selritec.base.util.getResColor
import com.selritec.device.DeviceType
import com.selritec.device.model.DeviceHistory
import com.selritec.device.model.DeviceInfo
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.ItemDeviceAddBinding
import com.selritec.healthApp.databinding.ItemMyDeviceBinding

class DeviceAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * The default does nothing, so clicks are ignored until a caller assigns a listener.
     */
    var itemListener: (index: Int) -> Unit = { index: Int -> }

    private val data: MutableList<DeviceHistory> = mutableListOf()
    private val connectedDevices: MutableList<DeviceInfo> = mutableListOf()

    fun addData(item: DeviceHistory) {
        data.add(item)
        // The new item lands at data.size - 1. For example, a third item goes to index 2, and the
        // add row moves from 2 to 3.
        notifyItemRangeInserted(data.size - 1, 1)
    }

    fun setList(list: List<DeviceHistory>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun updateConnectDevice(deviceInfo: DeviceInfo, state: Boolean) {
        if (state) {
            // The elvis operator adds the entry only when no entry with the same id exists, so
            // repeated connect reports do not create duplicates.
            connectedDevices.firstOrNull { it.id == deviceInfo.id } ?: connectedDevices.add(deviceInfo)
        } else {
            // This removes the stored entry matched by id, so a different DeviceInfo object with
            // the same id still clears it. An unknown id changes nothing.
            connectedDevices.firstOrNull { it.id == deviceInfo.id }?.let {
                connectedDevices.remove(it)
            }
        }
        // A full refresh is used because a connection change can affect any row whose children
        // match the id.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: ViewHolder
        if (viewType == 0) {
            val binding = ItemMyDeviceBinding.bind(
                layoutInflater.inflate(R.layout.item_my_device, parent, false)
            )
            holder = DeviceViewHolder(binding)
        } else {
            val binding = ItemDeviceAddBinding.bind(
                layoutInflater.inflate(R.layout.item_device_add, parent, false)
            )
            holder = AddViewHolder(binding)
        }
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, so it reflects where the holder sits
            // now. The add row reports data.size.
            itemListener(holder.layoutPosition)
        }
        return holder
    }

    // 0: device item, 1: trailing "add device" item
    override fun getItemViewType(position: Int): Int {
        return if (position < data.size) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the add row, so an empty list still shows one item.
        return data.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val mData = data[position]

            holder as DeviceViewHolder
            // first() throws on a DeviceHistory with no children. Only the first child's type
            // chooses the label and icon.
            val deviceType = mData.children.first().deviceType
            when (deviceType) {
                DeviceType.EARPHONE_SAI_SDA505 -> {
                    holder.binding.tvDeviceName.text = "声智灵耳"
                    holder.binding.ivIcon.setImageResource(R.drawable.ic_sai_linger)
                }
                DeviceType.MIC_SAI_SDA300, DeviceType.MIC_SAI_SDA301 -> {
                    holder.binding.tvDeviceName.text = "无限麦克风"
                    holder.binding.ivIcon.setImageResource(R.drawable.ic_microphone)
                }
                else -> {}
            }
            // Connected rows get blue status text and a blue indicator. Disconnected rows get grey
            // text and an orange indicator.
            if (getConnectStateByPosition(position)) {
                holder.binding.tvStatus.text = "在线中"
                holder.binding.tvStatus.setTextColor(
                    getResColor(R.color.blue0)
                )
                holder.binding.vConnectState.helper.setBackgroundColorNormal(
                    getResColor(R.color.blue1)
                )
            } else {
                holder.binding.tvStatus.text = "已离线"
                holder.binding.tvStatus.setTextColor(
                    getResColor(R.color.grey_a)
                )
                holder.binding.vConnectState.helper.setBackgroundColorNormal(
                    getResColor(R.color.orange0)
                )
            }

        } else {
            holder as AddViewHolder
        }
    }

    /**
     * For each connected entry, this checks every child of the history at the given position. For
     * example, a history with children A and B is online if either A or B is connected. Only
     * positions below data.size are valid.
     */
    fun getConnectStateByPosition(position: Int): Boolean {
        val data = this.data[position]
        connectedDevices.forEach { deviceInfo ->
            if (data.children.any { it.id == deviceInfo.id }) {
                return true
            }
        }
        return false
    }

    /**
     * The add row's position, data.size, is out of range for data and throws.
     */
    fun getItem(position: Int): DeviceHistory = data[position]

    class DeviceViewHolder(
        val binding: ItemMyDeviceBinding
    ) : ViewHolder(binding.root)

    class AddViewHolder(
        val binding: ItemDeviceAddBinding
    ) : ViewHolder(binding.root)

}
