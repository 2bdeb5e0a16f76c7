/*
 * Runs a Command as a suspending call that returns success, and can be cancelled.
 */
package com.selritec.device.bluetooth

import com.selritec.device.interfaces.command.Command

interface CommandWorker {

    suspend fun work(command: Command): Boolean

    suspend fun workOnce(command: Command): Boolean

    fun cancel()

}
