package com.selritec.recordtrans

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeFormatUtils {

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. Subtracting it ignores daylight-saving shifts, so "one
     * day ago" can be off by an hour.
     */
    private const val ONE_DAY = 86_400_000L

    /**
     * Only prints the current time and the time one day earlier. It returns nothing.
     */
    fun getCurrentDataFor(){
        //Creating a new calendar
        val calendar = Calendar.getInstance()
        //Getting the time from the calendar
        val date = calendar.time
        //Converting the time to long
        val time = date.time

        val formattedDateTime = dateAsString(time)
        println("current time in long: $time");
        println("current time in date format: $formattedDateTime");

        // now subtract a day from it
        val newTime = time - ONE_DAY

        val anotherTime = dateAsString(newTime)
        println("Time 1 day ago in date format: $anotherTime");
    }


    /**
     * Creates a fresh formatter on every call, since SimpleDateFormat is not thread-safe. The
     * default pattern is day.month.year, then hours:minutes on a 24-hour clock.
     */
    private fun dateAsString(
        dateInMillis: Long,
        format: String = "dd.MM.yyyy HH:mm",
        locale: Locale = Locale.getDefault()
    ): String {
        val date = Date(dateInMillis)

        // create formatter
        val formatter = SimpleDateFormat(format, locale)
        // now format the date
        return formatter.format(date);
    }
}
