package com.selritec.microphone.ui.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

/**
 * Transcript files kept next to the recordings: read, write and copy them.
 */
object FileOperateUtils {

    fun filePathIsNotEmpty(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isFile

    /** The text of the file at [path], or "" when there is none. */
    fun getFileContext(path: String?): String {
        if (!filePathIsNotEmpty(path)) return ""
        return File(path!!).readText()
    }

    /** Writes [content] to [path]; false when the content is empty or the write fails. */
    suspend fun checkFileContent(content: String?, path: String): Boolean {
        if (content.isNullOrEmpty()) return false
        return writeContent(path, content)
    }

    suspend fun writeContent(path: String, content: String?): Boolean = withContext(Dispatchers.IO) {
        try {
            File(path).apply { parentFile?.mkdirs() }.writeText(content.orEmpty())
            true
        } catch (e: Exception) {
            Timber.e(e, "writeContent %s", path)
            false
        }
    }

    /** Copies [fromPath] to [toPath]; false when the source is missing or the copy fails. */
    fun copyFile(fromPath: String?, toPath: String): Boolean {
        if (!filePathIsNotEmpty(fromPath)) return false
        return try {
            File(fromPath!!).copyTo(File(toPath), overwrite = true)
            true
        } catch (e: Exception) {
            Timber.e(e, "copyFile %s -> %s", fromPath, toPath)
            false
        }
    }
}
