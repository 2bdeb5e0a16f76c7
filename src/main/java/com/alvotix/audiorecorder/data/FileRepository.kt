package com.alvotix.audiorecorder.data

import android.content.Context
import android.os.Environment
import com.alvotix.audiorecorder.exception.CantCreateFileException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The record files of one owner key: in the app's private files ("records/<key>") or, when the
 * store is public, in the app's music folder on shared storage.
 */
class FileRepository(context: Context, private val key: String, private val prefs: Prefs) {
    private val appContext = context.applicationContext
    private var recordDir: File = dirFor(appContext, prefs.isStorePublic)

    fun getPrivateDir(context: Context): File = dirFor(context, false)

    fun getRecordingDir(): File = recordDir

    fun updateRecordingDir(context: Context) {
        recordDir = dirFor(context, prefs.isStorePublic)
    }

    /** A new, not yet existing .wav file in the recording dir. */
    @Throws(CantCreateFileException::class)
    fun provideRecordFile(): File = newFile("录音", "wav")

    /** A new, not yet existing .txt file for a live transcript. */
    @Throws(CantCreateFileException::class)
    fun provideRecordTransFile(): File = newFile("转写", "txt")

    /** A file for [name] that no other file holds yet: "a.wav", then "a(1).wav" ... */
    @Throws(CantCreateFileException::class)
    fun uniqueFile(name: String, extension: String): File {
        val dir = ensureDir()
        var file = File(dir, "$name.$extension")
        var n = 1
        while (file.exists()) file = File(dir, "$name(${n++}).$extension")
        return file
    }

    private fun newFile(prefix: String, extension: String): File =
        uniqueFile(prefix + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()), extension)

    private fun ensureDir(): File {
        if (!recordDir.isDirectory && !recordDir.mkdirs()) throw CantCreateFileException("Can't create dir $recordDir")
        return recordDir
    }

    private fun dirFor(context: Context, public: Boolean): File {
        val root = if (public) context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir else context.filesDir
        return File(File(root, "records"), key)
    }
}
