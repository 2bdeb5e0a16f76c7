package com.selritec.common.utils

object MaskUtil {

    private const val KEEP_START = 3
    private const val KEEP_END = 4

    /**
     * Keeps the first 3 and last 4 characters and stars each one between, e.g. "13812345678"
     * becomes "138****5678". Strings of 7 characters or fewer are returned unchanged.
     */
    fun numberMask(str: String): String {
        if (str.length <= KEEP_START + KEEP_END) {
            return str
        }
        val end = str.length - KEEP_END
        return str.replaceRange(KEEP_START, end, "*".repeat(end - KEEP_START))
    }
}
