/*
 * Connectivity states covering transport type, loss cases, service connection status and NONE.
 */
package com.selritec.common.network.monitor

enum class NetworkState {
    UNCONNECTED,
    WIFI,
    CELLULAR,
    OTHER,
    UNAVAILABLE,
    SERVICE_UNCONNECTED,
    SERVICE_PENDING,
    NONE
}
