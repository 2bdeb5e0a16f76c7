package com.alvotix.audiorecorder.data.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One recording of one owner (the injector key). [duration] is in microseconds, [amps] is the
 * decoded waveform (one amplitude per bar), empty until decoded.
 */
@Entity(tableName = "records", indices = [Index("owner"), Index("path")])
data class Record(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var owner: String = "",
    var name: String = "",
    var duration: Long = 0,
    var created: Long = 0,
    var added: Long = 0,
    var path: String = "",
    var format: String = "",
    var size: Long = 0,
    var sampleRate: Int = 0,
    var channelCount: Int = 0,
    var bitrate: Int = 0,
    var bookmark: Boolean = false,
    var waveformProcessed: Boolean = false,
    var amps: IntArray = IntArray(0),
    /** Path of the saved transcript or transcription summary next to the audio; empty when none. */
    var transferPath: String = "",
    /** Id of the server's transcription job. */
    var fileId: String? = null,
    /** "0" while the transcription job runs, "1" when it is done. */
    var fileStatus: String? = null
) {
    /** [transferPath] under the name that the transcription screen stores it by. */
    var translatePath: String
        get() = transferPath
        set(value) { transferPath = value }
}
