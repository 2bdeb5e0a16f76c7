/*
 * Converts date strings between SimpleDateFormat patterns and maps a yyyy-MM-dd date to a Chinese
 * weekday label; unparseable input throws ParseException.
 */
package com.selritec.base.util

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * Patterns can drop fields, so from yyyy-MM-dd HH:mm to MM/dd keeps only month and day.
     */
    fun fromat(date: String, from: String, to: String): String {
        DateFormat.getDateTimeInstance()
        val df = SimpleDateFormat(from, Locale.CHINA) // 需要转换的时间格式
        val df2 = SimpleDateFormat(to, Locale.CHINA) //转换后的时间格式
        val d: Date? = df.parse(date) // 将字符串解析为 date时间
        return if (d != null) df2.format(d) else "" // 将date重新转换成df2指定的格式
    }

    fun date2Week(date: String): String {
        val week = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        //将日期字符串变为Calendar类型
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(date)!!
        // 指示一个星期中的某天
        var w = calendar[Calendar.DAY_OF_WEEK] - 1
        if (w < 0) {
            w = 0
        }
        return week[w]
    }
}
