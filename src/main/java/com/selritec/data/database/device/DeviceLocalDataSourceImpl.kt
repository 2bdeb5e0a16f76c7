/*
 * Stores device configurations through the DAO from db.deviceHistoryDao(), where a DeviceHistory
 * pairs one DeviceRecord with the DeviceInfo children linked to it by deviceRecordId. Every device
 * lookup goes through getDeviceInfo, which matches on serial number and type and deletes extra
 * matches, so later steps see at most one row per device. The write paths first create or rename
 * the record, then link the device row to it, then re-read the history by record id. The load and
 * insert-or-update methods catch exceptions, log them and return an empty list or null, while
 * updateDeviceHistory and deleteDeviceHistory let exceptions propagate.
 */
package com.selritec.data.database.device

import android.text.TextUtils
import com.selritec.data.database.device.dao.DeviceHistoryDao
import com.selritec.device.DeviceType
import com.selritec.device.model.DeviceHistory
import com.selritec.device.model.DeviceInfo
import com.selritec.device.model.DeviceRecord
import timber.log.Timber

class DeviceLocalDataSourceImpl(private val db: DeviceDatabase) : DeviceDataSource {


    /**
     * A null DAO result and a thrown exception both give an empty list, so callers cannot tell a
     * failure from having no data.
     */
    override suspend fun loadDeviceHistory(): List<DeviceHistory> {
        Timber.d("loadDeviceHistory")
        val data = mutableListOf<DeviceHistory>()
        try {
            val dao = db.deviceHistoryDao()
            dao.getDeviceHistory()?.let {
                data.addAll(it)
            }
        } catch (e: Exception) {
            Timber.e(e, "loadDeviceHistory error:${e.message}")
        }
        return data
    }

    override suspend fun loadDeviceHistory(serialNumber: String, deviceType: DeviceType): DeviceHistory? {
        Timber.d("loadDeviceHistory serialNumber:$serialNumber deviceType:$deviceType")
        try {
            // Returns null when no device row matches, because the history can only be reached
            // through the row's deviceRecordId.
            return getDeviceInfo(serialNumber, deviceType)?.let {
                Timber.d("loadDeviceHistory $it")
                loadDeviceHistory(it)
            }
        } catch (e: Exception) {
            Timber.e(e, "loadDeviceHistory error:${e.message}")
        }
        return null
    }

    override suspend fun loadDeviceHistory(deviceInfo: DeviceInfo): DeviceHistory? {
        Timber.d("loadDeviceHistory")
        try {
            // A device row with no record link has no history, so this returns null without
            // querying.
            val recordId = deviceInfo.deviceRecordId ?: return null
            val dao = db.deviceHistoryDao()
            // If the query yields several histories, only the first is used.
            return dao.getDeviceHistoryById(recordId)?.firstOrNull()
        } catch (e: Exception) {
            Timber.e(e, "loadDeviceHistory error:${e.message}")
        }
        return null
    }

    override suspend fun insertOrUpdateDeviceInfo(deviceInfo: DeviceInfo): DeviceHistory?  {
        try {
            val dao = db.deviceHistoryDao()
            // This lookup also deletes duplicate rows. updateDeviceInfo then repeats the lookup.
            val existedDeviceInfo = getDeviceInfo(deviceInfo.serialNumber,deviceInfo.deviceType)
            return if (existedDeviceInfo != null){
                updateDeviceInfo(deviceInfo)
            }else{
                insertDeviceInfo(deviceInfo)
            }
        }catch (e: Exception) {
            Timber.e(e, "loadDeviceHistory error:${e.message}")
        }
        return null
    }

    private suspend fun insertDeviceInfo(deviceInfo: DeviceInfo): DeviceHistory? {
        Timber.d("insertDeviceInfo $deviceInfo")
        val dao = db.deviceHistoryDao()

        // The record is inserted first so that its generated id can be written into deviceInfo
        // before the device row is stored. The caller's deviceInfo object keeps this new link.
        val deviceRecord = DeviceRecord(deviceInfo.aliasName)
        deviceRecord.id =  dao.insertDeviceRecord(deviceRecord)
        Timber.d("insertDeviceRecord $deviceRecord")
        Timber.d("insertDeviceRecord ${deviceRecord.id}")
        Timber.d("insertDeviceInfo deviceRecord: $deviceInfo")
        deviceInfo.deviceRecordId = deviceRecord.id
        dao.insertDeviceInfo(deviceInfo)
        // Re-reads the history so that the caller gets the record together with its children as
        // stored.
        return dao.getDeviceHistoryById(deviceInfo.deviceRecordId!!)?.firstOrNull()
    }

    private suspend fun updateDeviceInfo(deviceInfo: DeviceInfo): DeviceHistory? {

        Timber.d("updateDeviceInfo $deviceInfo")
        val dao = db.deviceHistoryDao()
        // If the row is gone by now, the update falls back to an insert.
        val existedDeviceInfo = getDeviceInfo(deviceInfo.serialNumber, deviceInfo.deviceType) ?: return insertDeviceInfo(deviceInfo)

        // Copying the stored id makes updateDeviceInfo target the existing row instead of whatever
        // id the passed object carried.
        deviceInfo.id = existedDeviceInfo.id

        deviceInfo.deviceRecordId = existedDeviceInfo.deviceRecordId
        var deviceRecord: DeviceRecord? = null
        // When the linked record exists, only its name changes, taken from aliasName.
        deviceInfo.deviceRecordId?.let {
            dao.getDeviceHistoryById(it)?.let {
                if (it.isNotEmpty()){
                    deviceRecord = it[0].deviceRecord
                    deviceRecord!!.name = deviceInfo.aliasName
                    dao.updateDeviceRecord(deviceRecord!!)
                }
            }
        }
        // A missing link, or one pointing at a record that no longer exists, gets a fresh record,
        // and the device row is relinked to it.
        if (deviceRecord == null){
            val deviceRecord = DeviceRecord(deviceInfo.aliasName)
            deviceRecord.id =  dao.insertDeviceRecord(deviceRecord)
            deviceInfo.deviceRecordId = deviceRecord.id
        }
        dao.updateDeviceInfo(deviceInfo)
        return dao.getDeviceHistoryById(deviceInfo.deviceRecordId!!)?.firstOrNull()
    }

    /**
     * Has a side effect: with three matches, the rows at index 1 and 2 are deleted and index 0 is
     * returned. A null or empty result gives null.
     */
    private suspend fun getDeviceInfo(serialNumber: String, deviceType: DeviceType): DeviceInfo? {
        val dao = db.deviceHistoryDao()
        return dao.getDeviceInfo(serialNumber, deviceType)?.let {
            if (it.isEmpty()){
                return null
            }
            // keep the first match and drop the duplicates
            if(it.size > 1 ){
                for(index in 1 until it.size){
                    dao.deleteDeviceInfo(it[index])
                }
            }
            return it.first()
        }
    }

    /**
     * Saves the given record, attaches the device to it, removes conflicting siblings and returns
     * the resulting history.
     */
    override suspend fun updateDeviceHistory(history: DeviceHistory?,info: DeviceInfo) : DeviceHistory?{
        Timber.d("updateDeviceHistory history:$history,info:$info")
        // Without a history, the record is created or renamed from info.aliasName instead.
        if (history == null){  // 创建一条默认的设备配置
            return insertOrUpdateDeviceInfo(info)
        }
        val dao = db.deviceHistoryDao()
        val record = history.deviceRecord
        if (record.id == null){
            Timber.i("updateDeviceHistory  record id is null,insertDeviceRecord:$record")
            record.id =  dao.insertDeviceRecord(record)
        }else{
            // An id that is no longer in the table is inserted again, and record.id takes the id
            // the insert returns.
            dao.getDeviceHistoryById(record.id!!)?.firstOrNull().let {
                if (it != null) {
                    Timber.i("updateDeviceHistory updateDeviceRecord:$record, id:${record.id}")
                    dao.updateDeviceRecord(record)
                } else {
                    Timber.i("updateDeviceHistory deviceHistory is null insertDeviceRecord:$record")
                    record.id = dao.insertDeviceRecord(record)
                }
            }
        }

        var existedInfo = getDeviceInfo(info.serialNumber,info.deviceType)
        Timber.d("updateDeviceHistory getDeviceInfo 1:$existedInfo")

        // For a new device, the row is re-read after insertion so that existedInfo carries the
        // generated id that the sweep below compares against.
        if (existedInfo == null){
            info.deviceRecordId  = record.id
            Timber.d("updateDeviceHistory insertDeviceInfo,info:$info")
            dao.insertDeviceInfo(info)
            existedInfo = getDeviceInfo(info.serialNumber,info.deviceType)
            Timber.d("updateDeviceHistory getDeviceInfo:$existedInfo")
            if (existedInfo == null){
                return null
            }
        } else {
            val oldRecordId = existedInfo.deviceRecordId
            // For a known device, the row keeps its id but is moved to this record.
            info.id = existedInfo.id
            info.deviceRecordId = record.id
            Timber.d("updateDeviceHistory updateDeviceInfo,info:$info")
            dao.updateDeviceInfo(info)
            existedInfo = info
            // The record the device leaves is deleted once it holds no device.
            if (oldRecordId != null && oldRecordId != record.id) {
                dao.getDeviceHistoryById(oldRecordId)?.firstOrNull()?.takeIf { it.children.isEmpty() }
                    ?.let { dao.deleteDeviceRecord(it.deviceRecord) }
            }
        }

        val existedHistory = dao.getDeviceHistoryById(record.id!!)?.firstOrNull()
        Timber.d("updateDeviceHistory getDeviceHistoryById:$existedHistory")

        // 清除设备配置中同设备重复的配置
        val deviceIndexArray : MutableSet<Int> = HashSet()
        // Example sweep over the children, where the device is id 5 at index 0: child 6 at index 0
        // is deleted, child 7 at index 1 is kept, and child 8 at index 1 is deleted as a repeat.
        // Children matching the device's index are caught by the second check wherever they appear
        // in the list.
        existedHistory!!.children.forEach {
            if (it.id == existedInfo.id){
                deviceIndexArray.add(existedInfo.deviceIndex)
                return@forEach
            }
            if (it.deviceIndex == existedInfo.deviceIndex){
                Timber.i("deviceIndex is same,delete DeviceInfo:$it,")
                dao.deleteDeviceInfo(it)
                return@forEach
            }
            // A row with the device's serial number but another id is deleted. This check ignores
            // deviceType, unlike getDeviceInfo.
            if (TextUtils.equals(it.serialNumber,existedInfo.serialNumber)){
                Timber.i("serialNumber is same,delete DeviceInfo:$it,")
                dao.deleteDeviceInfo(it)
                return@forEach
            }
            if (deviceIndexArray.contains(it.deviceIndex)) {  //多次出现同channelIndex相同的配置
                Timber.i("deviceIndex is wrong,delete DeviceInfo:$it,")
                dao.deleteDeviceInfo(it)
            } else {
                deviceIndexArray.add(it.deviceIndex)
            }
        }

        // This reads the record the device row is linked to, which is record.id.
        return dao.getDeviceHistoryById(existedInfo.deviceRecordId!!)?.firstOrNull()
    }


    /**
     * A record without an id was never stored, so nothing is deleted. Otherwise each returned
     * record is deleted before its device rows.
     */
    override suspend fun deleteDeviceHistory(deviceHistory: DeviceHistory){
        val recordId = deviceHistory.deviceRecord.id ?: return
        val dao = db.deviceHistoryDao()
        dao.getDeviceHistoryById(recordId)?.forEach {
            dao.deleteDeviceRecord(it.deviceRecord)
            it.children?.run {
                map {
                    dao.deleteDeviceInfo(it)
                }
            }
        }
    }
}
