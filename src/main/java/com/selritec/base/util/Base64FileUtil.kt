package com.selritec.base.util

import android.util.Base64
import java.io.File

object Base64FileUtil {
    /** The whole file's bytes as one Base64 line. */
    fun file2Base64(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
}
