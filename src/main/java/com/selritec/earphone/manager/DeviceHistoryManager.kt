/*
 * Records an earphone connection in the background. onDeviceConnected starts saveRecord on the
 * global coroutine scope. saveRecord stores the connected bud's info, links each stored child
 * entry to the live left or right bud, and attaches the result to the earphone. It then bumps a
 * shared counter so observers can refresh.
 */
package com.selritec.earphone.manager

import android.text.TextUtils
import com.selritec.common.utils.DeviceUtils
import com.selritec.data.database.LocalDataSource
import com.selritec.data.database.device.DeviceDataSource
import com.selritec.device.DeviceType
import com.selritec.device.bluetooth.EarphoneDevice
import com.selritec.device.bluetooth.SaiBluetoothDevice
import com.selritec.device.model.DeviceHistory
import com.selritec.device.model.DeviceInfo
import com.selritec.earphone.ui.sda505DeviceHistory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object DeviceHistoryManager {
    val DEVICE_INDEX_LEFT = 0
    val DEVICE_INDEX_RIGHT = 1

    /**
     * Built on first use, so DeviceUtils.getContext() must be non-null by then or the !! throws.
     */
    private val deviceDataSource:DeviceDataSource by lazy {
        LocalDataSource.provideDeviceDataSource(DeviceUtils.getContext()!!)
    }

    fun onDeviceConnected(history: DeviceHistory?,earphoneDevice:EarphoneDevice, saiDevice: SaiBluetoothDevice
    ) {
        // Returns at once, so callers cannot await or cancel the save.
        GlobalScope.launch {
            saveRecord(history,earphoneDevice,saiDevice)
        }
    }

    suspend fun saveRecord(
        history: DeviceHistory?,
        earphoneDevice:EarphoneDevice,
        saiDevice: SaiBluetoothDevice
    ) {
        Timber.d("saveRecord: ${history} ${saiDevice.name}  isLeft:${saiDevice.isLeft()}")

        // The index is 0 for a left bud and 1 otherwise, so a right bud stores index 1.
        val deviceHistory = deviceDataSource.updateDeviceHistory(
            history,
            DeviceInfo(
                saiDevice.showName,
                saiDevice.name,
                DeviceType.EARPHONE_SAI_SDA505,
                if (saiDevice.isLeft()) DEVICE_INDEX_LEFT else DEVICE_INDEX_RIGHT
            )
        )

        // A null result skips binding and posting.
        deviceHistory?.let { deviceHistory->
            // Bind each stored child entry to the matching connected earbud by serial number
            deviceHistory.children.forEach {deviceHistoryChildren->
                if(TextUtils.equals(deviceHistoryChildren.serialNumber,earphoneDevice.left?.name)){
                    deviceHistoryChildren.saiDevice=earphoneDevice.left
                }

                if(TextUtils.equals(deviceHistoryChildren.serialNumber,earphoneDevice.right?.name)){
                    deviceHistoryChildren.saiDevice=earphoneDevice.right
                }
            }
            earphoneDevice.deviceHistory=deviceHistory
            // With no value set, this posts 0 rather than 1; after that, 0 becomes 1, then 2.
            sda505DeviceHistory.postValue(sda505DeviceHistory.value?.plus(1) ?: 0)
        }
        // Reloads the whole history only to log it.
        Timber.d("saveRecord end: ${deviceDataSource.loadDeviceHistory()}")
    }
}
