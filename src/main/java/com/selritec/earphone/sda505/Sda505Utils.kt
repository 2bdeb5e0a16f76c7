/*
 * Helpers for SDA505 names and bytes: they validate names, cut a device key and a type from fixed
 * positions, XOR data with the key table, and join byte arrays.
 */
package com.selritec.earphone.sda505

import android.content.Context

import com.google.gson.Gson

import java.util.Queue

object Sda505Utils {
    val gson: Gson by lazy {
        Gson()
    }
    var context: Context? = null
    fun checkDeviceName(name: String?): Boolean {
        if (null == name || name.isEmpty()) {
            return false
        }
        if (!name.startsWith(Sda505Contacts.deviceNameHead)) {
            return false
        }
        return name.length >= 17
    }

    /**
     * Returns characters 15 and 16, so a name shorter than 17 throws; pass only names that
     * checkDeviceName accepts.
     */
    fun getEarphoneType(name: String): String {
        return name.substring(15, 17)
    }

    fun encryp(data: ByteArray): ByteArray {
        val result = ByteArray(data.size)
        val size = minOf(data.size, Sda505Contacts.xorKeys.size)
        for (i in 0 until size) {
            result[i] = (data[i].toInt()).xor(Sda505Contacts.xorKeys[i].toInt()).toByte()
        }
        return result
    }

    /**
     * index must be below both data.size and xorKeys.size (64), or an index exception is thrown.
     */
    fun encrypOne(data: ByteArray, index: Int): Byte {
        return (data[index].toInt()).xor(Sda505Contacts.xorKeys[index].toInt()).toByte()
    }

    /**
     * Example: [1,2] and [3] give [1,2,3], and an empty list gives an empty array.
     */
    fun catData(data: List<ByteArray>): ByteArray {
        val size = data.sumBy { it.size }
        val result = ByteArray(size)
        var offset = 0
        data.forEach {
            System.arraycopy(it, 0, result, offset, it.size)
            offset += it.size
        }
        return result
    }

    /**
     * Drains the queue with poll, leaving it empty, and allocates a new array on each step.
     */
    fun catData(head: ByteArray, data: Queue<ByteArray>): ByteArray {
        var r = head
        while (data.isNotEmpty()) {
            val d = data.poll()!!
            r = catData(r, d)
        }
        return r
    }

    fun catData(head: ByteArray, tail: ByteArray): ByteArray {
        // Returns the other array itself rather than a copy, so writes to the result reach the
        // caller's array.
        if (head.isEmpty()) {
            return tail
        }
        if (tail.isEmpty()) {
            return head
        }
        val r = ByteArray(head.size + tail.size)
        System.arraycopy(head, 0, r, 0, head.size)
        System.arraycopy(tail, 0, r, head.size, tail.size)
        return r
    }

    fun getDeviceKey(name: String?): String {
        if (!checkDeviceName(name)) {
            return ""
        }
        // Characters 0 to 14, the part before the type that getEarphoneType reads; invalid names
        // give an empty string.
        return name!!.substring(0, 15)
    }
}
