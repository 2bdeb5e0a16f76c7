package com.selritec.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FileUtils {
    /**
     * The file path behind a file or content uri (a content uri's media DATA column); a bare path
     * is its own path. The uri's own path when the provider knows no file.
     */
    fun getPath(context: Context, uri: Uri): String = when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> uri.path
        else -> context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
    } ?: uri.path.orEmpty()
}
