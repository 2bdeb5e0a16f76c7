/*
 * Holds a latitude and longitude pair, both kept as strings.
 */
package com.selritec.data.model

data class LocationBean(
    val lat: String,
    var lng: String,
)
