/*
 * Runs one background loop that drains a bounded queue and hands each command to a new worker.
 * Call start before commands can run. addCommand can enqueue at any time, and stop clears the
 * queue and cancels the active worker and coroutine.
 */
package com.selritec.device.common

import com.selritec.device.bluetooth.CommandWorker
import com.selritec.device.bluetooth.CommandWorkerFactory
import com.selritec.device.bluetooth.DefaultCommandWorkerFactory
import com.selritec.device.interfaces.command.Command

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

open class CommandController(private val commandWorkerFactory: CommandWorkerFactory = DefaultCommandWorkerFactory()) {


    /**
     * Volatile because the loop writes it while stop reads it from another thread.
     */
    @Volatile
    private var currentWorker: CommandWorker? = null
    private var scope: Job? = null

    @Volatile
    private var state = false

    /**
     * Each controller has its own queue, separate from QueueFactory.commandQueue.
     */
    private val queue = ArrayBlockingQueue<Command>(100)

    private val writeWaitTime = 100L


    @Synchronized
    fun start() {
        // A repeated start does nothing, so only one loop ever runs.
        if (state) {
            return
        }
        state = true
        scope = GlobalScope.launch {
            try {
                done()
            } catch (e: Exception) {
                Timber.e(e, "error")
            }
        }

    }

    @Synchronized
    fun stop() {
        if (!state) {
            return
        }
        queue.clear()
        currentWorker?.cancel()
        state = false
        scope?.cancel()
    }


    fun addCommand(command: Command): Boolean {
        Timber.d("addCommand")
        // Returns false immediately once 100 commands are queued.
        return queue.offer(command)
    }


    private suspend fun done() {
        init()
        delay(writeWaitTime)
        while (true) {
            if (!state) {
                return
            }
            // The 5000 ms timeout lets the loop recheck state, so it notices a stop within one
            // timeout.
            val command = queue.poll(5000, TimeUnit.MILLISECONDS) ?: continue
            Timber.d("command received")
            // A command taken just after stop is dropped without being started.
            if (!state) {
                continue
            }
            if (command.canceled()) {

                continue
            }

            Timber.d("===============  begin")
            command.start()
            try {
                // The worker is stored so that stop can cancel it mid-work.
                currentWorker = commandWorkerFactory.create()
                val result = currentWorker!!.work(command)
                // On failure the loop calls readFail and skips stop and runEnd.
                if (!result) {
                    command.readFail()
                    Timber.e("command work fail!")
                    continue
                }
            } catch (e: Exception) {
                // Cancellation stops the command and rethrows so the coroutine ends. Other
                // exceptions fall through to stop and runEnd.
                if (e is CancellationException) {
                    command.stop()
                    throw e
                }
                Timber.e(e, "work fail!")

            }
            command.stop()
            command.runEnd()
            Timber.d("===============  end")
        }
    }
    /**
     * Hook that runs on the loop coroutine before the first delay.
     */
    open fun init(){

    }

}
