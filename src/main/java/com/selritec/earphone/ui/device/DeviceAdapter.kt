/*
 * Binds each SaiBluetoothDevice to one row of the earphone item layout. The side label and the
 * connect badge background come from isLeft(), and the badge text comes from isConnected(). The
 * adapter holds no state of its own, so a row only changes when its owner calls a notify method or
 * replaces the list.
 */
package com.selritec.earphone.ui.device

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.earphone.R

import timber.log.Timber

/**
 * Lists the left and right earphones with their connection state.
 */
class DeviceAdapter :
    BaseQuickAdapter<SaiBluetoothDevice, BaseViewHolder>(R.layout.earphone_item_ear_device_layout) {
    override fun convert(holder: BaseViewHolder, item: SaiBluetoothDevice) {
        Timber.d("convert:${item.name}")
        // Any device for which isLeft() is false is shown as the right earphone.
        if (item.isLeft())
        {
            holder.setText(R.id.tvDeviceName, "" + context.getString(R.string.earphone_left_name))
            holder.setBackgroundResource(R.id.tvConnect, R.drawable.earphone_bg_era_left_connect)
        } else {
            holder.setText(R.id.tvDeviceName, "" + context.getString(R.string.earphone_right_name))
            holder.setBackgroundResource(R.id.tvConnect, R.drawable.earphone_bg_era_right_connect)
        }
        if (item.isConnected()) {
            holder.setText(R.id.tvConnect, R.string.earphone_connected)
        } else {
            holder.setText(R.id.tvConnect, R.string.earphone_disconnect)
        }
    }

}
