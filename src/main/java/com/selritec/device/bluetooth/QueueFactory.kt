/*
 * Holds one lazily created command queue, bounded at 100 entries.
 */
package com.selritec.device.bluetooth

import com.selritec.device.interfaces.command.Command

import java.util.concurrent.ArrayBlockingQueue

object QueueFactory {
    val commandQueue by lazy { ArrayBlockingQueue<Command>(100) }
}
