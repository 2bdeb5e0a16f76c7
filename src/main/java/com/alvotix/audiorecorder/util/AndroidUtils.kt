package com.alvotix.audiorecorder.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object AndroidUtils {
    /** FileProvider authority the app declares for sharing its files. */
    fun fileProviderAuthority(context: Context) = context.packageName + ".fileprovider"

    /** Opens the system share sheet for the audio file. */
    @JvmStatic
    fun shareAudioFile(context: Context, path: String, name: String, format: String) {
        val uri = FileProvider.getUriForFile(context, fileProviderAuthority(context), File(path))
        val share = Intent(Intent.ACTION_SEND)
            .setType("audio/$format")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(share, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
