package com.alvotix.audiorecorder.util

object FileUtil {
    private val unallowed = Regex("[\\\\/:*?\"<>|\\n\\r\\t]")

    /** The name without the signs a file name can't hold, trimmed. */
    @JvmStatic
    fun removeUnallowedSignsFromName(name: String?): String =
        name.orEmpty().replace(unallowed, "").trim()
}
