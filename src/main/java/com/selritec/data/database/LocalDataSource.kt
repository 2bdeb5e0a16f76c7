/*
 * Hilt module that supplies one DeviceDataSource for the whole app. On first call it builds the
 * Room database file, wraps a plain DAO-based implementation in the transactional one, and caches
 * the result, so every injection shares one database.
 */
package com.selritec.data.database

import android.content.Context

import androidx.room.Room

import com.selritec.data.database.device.DeviceDataSource
import com.selritec.data.database.device.DeviceDatabase
import com.selritec.data.database.device.DeviceLocalDataSourceImpl
import com.selritec.data.database.device.TransactionDeviceLocalDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * 数据访问接口
 */
@Module
@InstallIn(SingletonComponent::class)
object LocalDataSource {

    /**
     * Cached instance; null until the first provideDeviceDataSource call.
     */
    private var deviceDataSource: DeviceDataSource? = null

    @Singleton
    @Provides
    @Synchronized
    fun provideDeviceDataSource(@ApplicationContext appContext: Context): DeviceDataSource {
        if (deviceDataSource == null) {
            val deviceDatabase = Room
                .databaseBuilder(appContext, DeviceDatabase::class.java, "sai_device_database")
                .allowMainThreadQueries()
                .build()

            deviceDataSource =
                TransactionDeviceLocalDataSourceImpl(
                    deviceDatabase,
                    DeviceLocalDataSourceImpl(
                        deviceDatabase
                    )
                )
        }
        // Always non-null here, because the branch above assigns it when empty.
        return deviceDataSource!!
    }

}
