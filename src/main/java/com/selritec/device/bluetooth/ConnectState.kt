/*
 * Lists the four connection states used for Bluetooth devices.
 */
package com.selritec.device.bluetooth

enum class ConnectState {
    STATE_DISCONNECTED,
    STATE_CONNECTINGED,
    STATE_CONNECTING,
    STATE_DISCONNECTING
}
