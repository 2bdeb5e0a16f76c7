/*
 * Maps an exception to the string resource shown to the user.
 */
package com.alvotix.audiorecorder.exception

import com.alvotix.audiorecorder.R
import java.io.FileNotFoundException
import java.io.IOException

/** The string resource that tells the user what went wrong. */
object ErrorParser {
    /**
     * FileNotFoundException is an IOException, so it must be tested before IOException;
     * CantCreateFileException is a plain Exception.
     */
    @JvmStatic
    fun parseException(e: Exception): Int = when (e) {
        is CantCreateFileException -> R.string.audiorecorder_error_cant_create_file
        is FileNotFoundException -> R.string.audiorecorder_error_file_not_found
        is IOException -> R.string.audiorecorder_error_io
        else -> R.string.audiorecorder_error_unknown
    }
}
