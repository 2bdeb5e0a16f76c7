/*
 * Starts the microphone module's three screens by route path through routeActivity, passing no
 * arguments to any of them.
 */
package com.selritec.data.router

object MicrophoneRouter {
    const val MAIN = "/microphone/main"
    const val RECORD_ONLY = "/microphone/recordOnly"
    const val FILE_RECORD = "/microphone/goFileRecord"

    fun startMain(){
        routeActivity(MAIN)
    }

    //仅录音
    fun startRecordOnly(){
        routeActivity(RECORD_ONLY)
    }

    fun goFileRecord(){
        routeActivity(FILE_RECORD)
    }
}
