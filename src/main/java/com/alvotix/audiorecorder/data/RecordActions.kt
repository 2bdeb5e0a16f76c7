/*
 * Record operations that work on both a LocalRepository and the file system. save reads the file's
 * audio info and waveform into a new or existing row. rename and delete change the file first and
 * then the row. import copies a content uri into the record dir and then goes through save. rename
 * reports failure as a string resource id instead of throwing.
 */
package com.alvotix.audiorecorder.data

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.alvotix.audiorecorder.R
import com.alvotix.audiorecorder.audio.decode.AudioDecoder
import com.alvotix.audiorecorder.data.database.LocalRepository
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.util.FileUtil
import java.io.File

/** What both presenters do to a record: save, rename, delete, import. */
object RecordActions {

    /** A row for [file] (or the updated row if one holds its path already), with its waveform. */
    fun save(repository: LocalRepository, file: File, amps: IntArray?): Record {
        val info = AudioDecoder.readRecordInfo(file)
        // Looking the row up by path first means saving the same file twice updates one row
        // instead of adding a second.
        val record = repository.findRecordByPath(file.absolutePath) ?: Record(
            name = info.name, created = file.lastModified(), added = System.currentTimeMillis(), path = file.absolutePath
        )
        record.apply {
            format = info.format
            duration = info.duration
            size = info.size
            sampleRate = info.sampleRate
            channelCount = info.channelCount
            bitrate = info.bitrate
            // A null amps makes the waveform be decoded from the file itself, as import does.
            this.amps = amps ?: AudioDecoder.decodeWaveform(file)
            waveformProcessed = true
        }
        // An id of 0 means the row has never been inserted; insertRecord then sets the generated
        // id on this object.
        if (record.id == 0) repository.insertRecord(record) else repository.updateRecord(record)
        return record
    }

    /**
     * Renames the record's file to [name].[extension] beside it; returns 0 or the string
     * resource of the reason it can't.
     */
    fun rename(repository: LocalRepository, id: Int, name: String?, extension: String?): Int {
        val record = repository.getRecord(id) ?: return R.string.audiorecorder_error_file_not_found
        val clean = FileUtil.removeUnallowedSignsFromName(name)
        if (clean.isEmpty()) return R.string.audiorecorder_error_name_empty
        val old = File(record.path)
        // A null extension keeps the record's stored format, e.g. name "talk" with format "wav"
        // gives "talk.wav" in the same folder.
        val target = File(old.parentFile, clean + "." + (extension ?: record.format))
        if (target.absolutePath == old.absolutePath) return 0
        if (target.exists()) return R.string.audiorecorder_error_name_exists
        if (!old.renameTo(target)) return R.string.audiorecorder_error_io
        record.name = clean
        record.path = target.absolutePath
        repository.updateRecord(record)
        return 0
    }

    /** Deletes the row and its file. */
    fun delete(repository: LocalRepository, id: Int, path: String?) {
        // A given path is deleted even when this owner has no row with that id.
        val record = repository.getRecord(id)
        (path ?: record?.path)?.let { File(it).delete() }
        repository.deleteRecord(id)
    }

    /** Copies the picked audio into [repository]'s record dir and adds its row. */
    fun import(context: Context, files: FileRepository, repository: LocalRepository, uri: Uri): Record {
        val displayName = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment?.substringAfterLast('/')
            ?: "audio"
        val base = FileUtil.removeUnallowedSignsFromName(displayName.substringBeforeLast('.')).ifEmpty { "audio" }
        // A display name of "a.mp3" gives base "a" and extension "mp3"; a name without a dot gets
        // extension "wav".
        val extension = displayName.substringAfterLast('.', "").ifEmpty { "wav" }
        val target = files.uniqueFile(base, extension)
        try {
            context.contentResolver.openInputStream(uri)!!.use { input ->
                target.outputStream().use { input.copyTo(it) }
            }
            if (target.length() == 0L) throw IllegalArgumentException("empty file")
            return save(repository, target, null)
        } catch (e: Exception) {
            // Any failure, including an empty copy, removes the partly written file before the
            // exception is rethrown.
            target.delete()
            throw e
        }
    }
}
