package com.alvotix.audiorecorder.app.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a record file holds. [duration] in microseconds, [location] is the folder. */
@Parcelize
data class RecordInfo(
    val name: String,
    val format: String,
    val duration: Long,
    val size: Long,
    val location: String,
    val created: Long,
    val sampleRate: Int,
    val channelCount: Int,
    val bitrate: Int
) : Parcelable {
    val path: String get() = "$location/$name.$format"
}
