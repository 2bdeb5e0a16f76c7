/*
 * Broadcast receiver that reacts to the USB permission action and the system attach and detach
 * actions. The permission branch only logs, and the attach and detach branches read the UsbDevice
 * extra.
 */
package com.selritec.device.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.util.Log

class USBReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Actions not listed here pass through the when with no effect.
        when (intent.action) {
            "com.android.example.USB_PERMISSION" -> {
                Log.e("USBManager", "onReceive: 接收到广播")
            }

            UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            }

            UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            }
        }
    }
}
