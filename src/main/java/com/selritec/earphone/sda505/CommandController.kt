/*
 * Runs one background loop per controller that takes BluetoothCommands from a bounded queue and
 * drives each through a full exchange. The stages are register, build, paced writes, a bounded
 * wait for replies, and then either parse and deliver or report an error. Commands are handled one
 * at a time, so a slow reply delays every later command. The two shared instances, left and right,
 * give each side its own queue and loop.
 */
package com.selritec.earphone.sda505

import com.kxwxm.ear_magic.NDKHelper
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class CommandController {
    private var scope: Job? = null

    @Volatile
    private var state = false

    private val queue = ArrayBlockingQueue<BluetoothCommand>(100)

    private val waitTime = 200L
    /**
     * Sets the number of receive polls: 15000 / 200 gives 75 polls of 200 ms, about 15 seconds.
     */
    private val waitTimes = 15 * 1000 / waitTime

    private val writeWaitTime = 100L

    /**
     * A second call while running is ignored, so each controller has at most one loop.
     */
    @Synchronized
    fun start() {
        if (state) return
        state = true
        scope = GlobalScope.launch {
            try {
                done()
            } catch (throwable: Exception) {
                Timber.e(throwable, "error")
                // Stops only if scope is still this job, so a failure in an old loop cannot stop a
                // loop started after a restart.
                synchronized(this@CommandController) {
                    if (scope === coroutineContext[Job]) stop()
                }
            }
        }
    }


    @Synchronized
    fun stop() {
        state = false
        scope?.cancel()
        scope = null
    }


    /**
     * Returns false without blocking when 100 commands are already queued.
     */
    fun addCommand(command: BluetoothCommand): Boolean {
        return queue.offer(command)
    }


    private suspend fun done() {

        Timber.i("done")
        // Sets the native root directory once per loop start, before any command runs; a null
        // Sda505Utils.context throws here, and the controller then stops.
        NDKHelper.HFKrSetRootDir("${SdkController.copeBin(Sda505Utils.context!!)}/")
        delay(100)
        val loopJob = coroutineContext[Job]
        while (state && loopJob?.isActive != false) {
            // The 5 s poll timeout lets the loop recheck state and cancellation even when no
            // commands arrive; a command taken after cancellation is put back for the next loop.
            queue.poll(5000, TimeUnit.MILLISECONDS)?.run {
                if (loopJob?.isActive == false) {
                    queue.offer(this)
                    return@run
                }
                // Inside run, calls such as start, stop and writeFail resolve to the command, not
                // the controller.
                if (canceled()) return@run
                Timber.d("#####################:")
                start()
                buildData()
                Timber.d("builddata")
                while (state && !writeComplete()) {
                    val time = System.currentTimeMillis()
                    val result = writeData()
                    val costTime = System.currentTimeMillis() - time
                    Timber.d("costTime:$costTime")
                    if (result) {
                        // Keeps writes at least 100 ms apart: a 30 ms write is followed by a 70 ms
                        // delay.
                        if (costTime <= writeWaitTime) delay(writeWaitTime - costTime)
                    } else {
                        stop()
                        writeFail()
                        return@run
                    }
                }
                Timber.d("writeComplete:${writeComplete()}")
                // Also reached when the controller's state was cleared in the middle of writing.
                if (!writeComplete()) {
                    Timber.d("writeFail")
                    stop()
                    writeFail()
                    return@run
                }
                var count = waitTimes
                while (state && count > 0) {
                    Timber.i("check receivedComplete  count::$count")
                    if (receivedComplete()) break
                    count--
                    delay(waitTime)

                }
                Timber.i("receivedComplete:${receivedComplete()}")
                if (receivedComplete()) {
                    Timber.i("receivedComplete count :$count")
                    parserData()
                    //handle data
                    runEnd()
                    Timber.d("===============  end")

                } else {
                    Timber.i("receivedComplete count :$count")
                    stop()
                    // all wait rounds used up without a complete response
                    if (count <= 0) {
                        Timber.d("readTimeOut:")
                        readTimeOut()
                    } else {
                        Timber.d("readFail:")
                        readFail()
                    }
                }
            }
        }
    }

    companion object {
        val left: CommandController = CommandController()
        val right: CommandController = CommandController()
    }
}
