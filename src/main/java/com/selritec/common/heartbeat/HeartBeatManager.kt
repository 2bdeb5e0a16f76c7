/*
 * Drives a periodic heartbeat: start saves the application context and enqueues a unique 15-minute
 * WorkManager job, whose worker broadcasts to HeartBeatReceiver, which calls doHeartBeat to run
 * the registered HeartBeatRunnable on an IO coroutine under a partial wake lock. stop clears the
 * context and cancels that work. setHeartBeat must be called first, or doHeartBeat does nothing.
 * TestReceiver, registered separately, turns the test action into a local relogin broadcast.
 */
package com.selritec.common.heartbeat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.selritec.common.utils.Logger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object HeartBeatManager {
    private var testReceiver: TestReceiver? = null
    private var heartBeat: HeartBeatRunnable? = null
    fun getTestReceiver(): TestReceiver? {
        return testReceiver
    }

    fun setTestReceiver(testReceiver: TestReceiver?) {
        HeartBeatManager.testReceiver = testReceiver
    }

    fun getHeartBeat(): HeartBeatRunnable? {
        return heartBeat
    }

    fun setHeartBeat(heartBeat: HeartBeatRunnable?) {
        HeartBeatManager.heartBeat = heartBeat
    }

    /**
     * Evaluates to 900000 ms, i.e. 15 minutes, the same period startWork passes as 900 seconds.
     */
    val INTERVAL_TIME = 1000 * 60 * 15.toLong()
    private val TEST_ACTION = "com.selritec.common.alarm.TEST_ACTION"
    private var context: Context? = null
    private var isStart = false

    /**
     * 供外部注册心跳接口
     */
    interface HeartBeatRunnable {
        suspend fun run()
    }

    private var heartbeatJob: Job? = null
    /**
     * 启动心跳任务
     */
    fun doHeartBeat() {
        heartBeat?.let {
            heartbeatJob = GlobalScope.launch(Dispatchers.IO) {
                // When context is null, as it is before start or after stop, no wake lock is taken
                // but the runnable still runs.
                val wakeLock =
                    context?.let { ctx -> ctx.getSystemService(Context.POWER_SERVICE) as PowerManager }?.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "HeartBeatAlarm"
                    )
                wakeLock?.acquire()
                try {
                    Logger.i("doHeartBeat")
                    it.run()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs whether run returns or throws, so the wake lock is released on every
                    // path.
                    heartbeatJob = null
                    wakeLock?.release()
                }
            }
        }
    }

    /**
     * 启动心跳
     */
    fun start(context: Context) {
        // Only the flag check-and-set is locked, so repeated start calls enqueue the work once.
        synchronized(this) {
            if (isStart) {
                return
            }
            isStart = true
        }
        this.context = context.applicationContext
        startWork()
    }

    /**
     * stop only acts after a matching start; a call while already stopped returns without
     * cancelling any work.
     */
    fun stop(context: Context) {
        synchronized(this) {
            if (!isStart) {
                return
            }
            isStart = false
        }
        this.context = null
        stopWork()
    }

    val HEARTBEAT_ACTION = "com.selritec.common.alarm.HEARTBEAT_ACTION"

    private fun startWork() {
        val work =
            PeriodicWorkRequest.Builder(HeartBeatWorker::class.java, 900, TimeUnit.SECONDS)
                .addTag("HeartBeatManager").build()
        // KEEP leaves an already enqueued work of this name untouched rather than restarting its
        // period.
        WorkManager.getInstance()
            .enqueueUniquePeriodicWork("HeartBeatManager", ExistingPeriodicWorkPolicy.KEEP, work)
    }

    private fun stopWork() {
        WorkManager.getInstance().cancelAllWorkByTag("HeartBeatManager")
    }

    fun regiestLocationReceiver(content: Context) {
        // The null check keeps a second call from registering another receiver; unregistering
        // resets the field so registration can happen again.
        if (testReceiver == null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(TEST_ACTION)
            testReceiver = TestReceiver()
            content.registerReceiver(testReceiver, intentFilter)
        }
    }

    fun unRegiestLocationReceiver(content: Context) {
        testReceiver?.let {
            content.unregisterReceiver(it)
            testReceiver = null
        }
    }

    class TestReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.d("onReceive:" + intent.action)
            // Any other action that reaches this receiver is only logged.
            if (TextUtils.equals(TEST_ACTION, intent.action)) {
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(Intent("com.selritec.common.RELOGIN_ACTION"))
            }
        }
    }
}
