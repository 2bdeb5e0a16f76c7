/*
 * Binds each device card by loading the item's drawable resource id into the card image.
 */
package com.selritec.healthApp.ui.device.add

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.base.util.load
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.ItemDeviceBinding

class DeviceAddAdapter : BaseRlvBindAdapter<Int, ItemDeviceBinding>(R.layout.item_device, arrayListOf()) {

    /**
     * item is the drawable id added by AddDeviceActivity, not a position.
     */
    override fun toConvert(holder: BaseViewHolder, item: Int, binding: ItemDeviceBinding) {
        binding.ivItem.load(item)
    }

}
