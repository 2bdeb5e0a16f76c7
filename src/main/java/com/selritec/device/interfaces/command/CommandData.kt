/*
 * Immutable pair of an integer result and optional data, with value-based equality from being a
 * data class.
 */
package com.selritec.device.interfaces.command

data class CommandData<T>(val result: Int, val data: T? = null) {
}
