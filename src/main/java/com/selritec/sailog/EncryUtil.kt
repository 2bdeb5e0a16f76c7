package com.selritec.sailog

import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object EncryUtil {

    /**
     * Zips srcPath into "<name without extension>.zip" in the same directory and returns the zip's
     * absolute path, or "" when it could not be written.
     */
    fun zip(srcPath: String): String {
        val src = File(srcPath)
        val target = File(src.parentFile, src.nameWithoutExtension + ".zip")
        return try {
            ZipOutputStream(target.outputStream()).use { zos ->
                zos.putNextEntry(ZipEntry(src.name))
                src.inputStream().use { it.copyTo(zos) }
                zos.closeEntry()
            }
            target.absolutePath
        } catch (e: IOException) {
            target.delete()
            ""
        }
    }
}
