/*
 * Runs on each period of the work enqueued by HeartBeatManager.startWork and sends an explicit
 * broadcast to HeartBeatReceiver. It reports success at once, because the heartbeat itself runs
 * afterwards on a coroutine.
 */
package com.selritec.common.heartbeat

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * 心跳
 */
class HeartBeatWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): ListenableWorker.Result {
        Log.d("HeartBeatWorker", "doWork")
        applicationContext.sendBroadcast(Intent(applicationContext, HeartBeatReceiver::class.java).apply {
            action = HeartBeatManager.HEARTBEAT_ACTION
        })
        return ListenableWorker.Result.success()
    }
}
