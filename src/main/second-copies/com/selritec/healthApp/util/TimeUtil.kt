/*
 * Maps a yyyy-MM-dd date string to a Chinese weekday label. SimpleDateFormat.parse throws
 * ParseException on input it cannot parse.
 */
package com.selritec.healthApp.util

import java.text.SimpleDateFormat
import java.util.Calendar

object TimeUtil {
    fun date2Week(date: String): String {
        val week = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = Calendar.getInstance()
        fun date(foo: String) = SimpleDateFormat("yyyy-MM-dd").parse(foo)
        calendar.time = date(date)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Monday gives 2 - 1 = 1 and indexes
        // "周一".
        var w = calendar.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) {
            w = 0
        }
        return week[w]
    }
}
