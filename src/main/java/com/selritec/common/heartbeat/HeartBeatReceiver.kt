/*
 * Receives the broadcast sent by HeartBeatWorker and forwards it to HeartBeatManager.doHeartBeat,
 * ignoring the intent's action and any extras.
 */
package com.selritec.common.heartbeat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.selritec.common.utils.Logger

class HeartBeatReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.i("HeartBeatReceiver receive alarm")
        HeartBeatManager.doHeartBeat()
    }
}
