/*
 * Connection lifecycle states, from disconnected through connecting and service discovery to
 * service connected and disconnecting.
 */
package com.selritec.device

enum class MirrorState {

    STATE_DISCONNECTED,
    STATE_CONNECTING,
    STATE_CONNECTED,
    STATE_SERVICE_DISCOVERING,
    STATE_SERVICE_DISCOVERED,
    STATE_SERVICE_CONNECTED,
    STATE_DISCONNECTING
}
