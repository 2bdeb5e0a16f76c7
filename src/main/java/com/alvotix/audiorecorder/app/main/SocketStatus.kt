package com.alvotix.audiorecorder.app.main

/** State of the live transcription socket, delivered with each result. */
class SocketStatus(val status: StatusEnum, val msg: String) {
    enum class StatusEnum { INIT, OPENED, USING, CLOSED, FAILED }
}
