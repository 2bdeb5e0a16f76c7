package com.alvotix.audiorecorder.app.settings

import java.util.Locale

class SettingsMapper {
    /** Bytes as B, KB, MB or GB with one decimal, e.g. 1_572_864 gives "1.5 MB". */
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        var value = bytes / 1024.0
        for (unit in listOf("KB", "MB")) {
            if (value < 1024) return String.format(Locale.US, "%.1f %s", value, unit)
            value /= 1024
        }
        return String.format(Locale.US, "%.1f GB", value)
    }

    companion object {
        const val SORT_DATE = 0
        const val SORT_DATE_ASC = 1
        const val SORT_NAME = 2
        const val SORT_NAME_DESC = 3
        const val SORT_DURATION = 4
        const val SORT_DURATION_ASC = 5
    }
}
