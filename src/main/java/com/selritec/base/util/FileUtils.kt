package com.selritec.base.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileUtils {
    /** Makes a saved picture known to the gallery. */
    fun saveImage(context: Context, file: File) = scan(context, file, "image/*")

    /** Makes a saved video known to the gallery. */
    fun saveVideo(context: Context, file: File) = scan(context, file, "video/*")

    private fun scan(context: Context, file: File, mime: String) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mime), null)
    }

    /** Size in bytes that the provider reports for the uri, 0 when it reports none. */
    fun getFileSizeFromUri(context: Context, uri: Uri): Long =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
            if (it.moveToFirst()) it.getLong(0) else 0L
        } ?: 0L
}
