/*
 * Listener with one hook per available transport type, plus network-loss events.
 */
package com.selritec.common.network.monitor

interface NetworkStateCallback {
    fun onWifiAvailable()
    fun onCellularAvailable()
    fun onOtherNetworkAvailable()
    fun onNetworkUnAvailable()
    fun onNetworkUnConnected()
}
