/*
 * The decode service calls these before queuing work and after finishing.
 */
package com.alvotix.audiorecorder.app

interface DecodeServiceListener {
    fun onStartProcessing()
    fun onFinishProcessing()
}
