/*
 * Flat row model for the records list, with a default for every field so it can be built empty.
 * The of function copies a database Record and adds display strings: the duration formatted from
 * milliseconds, and the creation time as year-month-day hour:minute.
 */
package com.alvotix.audiorecorder.app.records

import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row of the records list; passed between screens as JSON. [durationStr] is "HH:MM:SS",
 * [duration] in microseconds.
 */
data class ListItem(
    var id: Long = 0,
    var name: String = "",
    var path: String = "",
    var format: String = "",
    var size: Long = 0,
    var duration: Long = 0,
    var durationStr: String = "",
    var created: Long = 0,
    var createTimeStr: String = "",
    var bookmarked: Boolean = false,
    var transferPath: String = "",
    var fileId: String? = null
) {
    companion object {
        /**
         * The duration is divided by 1000 before formatting, so 90,000,000 becomes 90,000. The
         * creation time uses the China locale.
         */
        fun of(record: Record) = ListItem(
            record.id.toLong(), record.name, record.path, record.format, record.size, record.duration,
            TimeUtils.formatTimeIntervalHourMinSec2(record.duration / 1000), record.created,
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(record.created)),
            record.bookmark, record.transferPath, record.fileId
        )
    }
}
