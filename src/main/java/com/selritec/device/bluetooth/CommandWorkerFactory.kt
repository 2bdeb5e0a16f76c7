package com.selritec.device.bluetooth

/**
 * The factory to create [CommandWorker].
 */
interface CommandWorkerFactory {

    /**
     * Create a command worker.
     */
    fun create(): CommandWorker

}
