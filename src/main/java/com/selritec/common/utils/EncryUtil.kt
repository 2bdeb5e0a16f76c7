package com.selritec.common.utils

import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

object EncryUtil {

    /**
     * Writes srcPath, AES-encrypted with password, as an entry of the zip file targetPath and
     * returns targetPath's absolute path, or "" when the zip could not be written.
     */
    fun zip(srcPath: String, targetPath: String, password: String): String {
        val target = File(targetPath)
        return try {
            target.parentFile?.mkdirs()
            ZipFile(target, password.toCharArray()).use {
                it.addFile(File(srcPath), ZipParameters().apply {
                    isEncryptFiles = true
                    encryptionMethod = EncryptionMethod.AES
                })
            }
            target.absolutePath
        } catch (e: ZipException) {
            target.delete()
            ""
        }
    }
}
