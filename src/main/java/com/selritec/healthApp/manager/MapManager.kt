/*
 * Holds one lazily built AMap location client, which the first startLocation builds. Each fix it
 * delivers updates currentLocation when it succeeded and is then forwarded to every registered
 * listener.
 */
package com.selritec.healthApp.manager

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.selritec.base.util.appContext
import com.selritec.data.model.LocationBean

/**
 * The AMap location client of the app: one location at a time, kept as [currentLocation] and handed
 * to every listener added.
 */
object MapManager {

    private val listeners = mutableListOf<AMapLocationListener>()

    /**
     * Renames the property getter on the JVM, since its default name would clash with
     * getCurrentLocation() below.
     */
    @get:JvmName("currentLocationOrNull")
    var currentLocation: LocationBean? = null
        private set

    private val client by lazy {
        AMapLocationClient.updatePrivacyShow(appContext, true, true)
        AMapLocationClient.updatePrivacyAgree(appContext, true)
        AMapLocationClient(appContext).apply {
            setLocationListener { location ->
                if (location != null && location.errorCode == 0) {
                    currentLocation = LocationBean(location.latitude.toString(), location.longitude.toString())
                }
                // Iterates a copy, so a listener may add or remove listeners from inside its
                // callback.
                listeners.toList().forEach { it.onLocationChanged(location) }
            }
        }
    }

    fun getCurrentLocation(): LocationBean? = currentLocation

    fun isLocation(): Boolean = currentLocation != null

    fun startLocation() {
        client.startLocation()
    }

    fun addLocationListener(listener: AMapLocationListener) {
        listeners.add(listener)
    }

    fun removeLocationListener(listener: AMapLocationListener) {
        listeners.remove(listener)
    }
}
