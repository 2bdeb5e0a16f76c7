/*
 * Hashes a file's whole content with MD5 and formats the 16-byte digest as hex, reading 8 KiB at a
 * time so a large file is never held in memory at once.
 */
package com.selritec.supdate.util

import java.io.File
import java.security.MessageDigest

object Md5Utils {

    /** The file's MD5 as 32 lowercase hex characters; "" when the file can't be read. */
    fun getFileMD5(file: File): String {
        if (!file.isFile) {
            return ""
        }
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val len = input.read(buffer)
                if (len == -1) {
                    break
                }
                digest.update(buffer, 0, len)
            }
        }
        // %02x pads each byte to two digits, so 0x0a gives "0a" rather than "a", and a negative
        // byte such as -1 gives "ff".
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
