/*
 * Latitude and longitude are kept as strings, and only the longitude can be reassigned.
 */
package com.selritec.healthApp.repository.model

data class LocationBean(val lat: String, var lng: String)
