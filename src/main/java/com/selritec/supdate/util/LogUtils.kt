/*
 * Logs messages at five levels to logcat under TAG. When writeToFile is set, it also appends each
 * message as a line to a text file, with one file per day, in the "supdate/log" disk cache folder.
 * Turning debug off suppresses both outputs. The file name comes from the current date, so all
 * entries from one day share a file. deleteFile removes files whose name date is KEEP_DAYS or more
 * days back. File writing and cleanup both need SUpdateManager.app to be set first.
 */
package com.selritec.supdate.util

import android.util.Log
import com.selritec.supdate.SUpdateManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object LogUtils {
    // 设置保留的天数
    private const val KEEP_DAYS = 7
    /**
     * Master switch: when false, no level writes to logcat or to the file.
     */
    var debug = true
    /**
     * Only takes effect while debug is true.
     */
    var writeToFile = true
    /**
     * Used as the logcat tag and also inside each file line.
     */
    var TAG = "supdate"

    fun v(msg: String) {
        if (debug) {
            Log.v(TAG, msg)
            if (writeToFile) {
                writeToFile("v", msg)
            }
        }
    }

    fun d(msg: String) {
        if (debug) {
            Log.d(TAG, msg)
            if (writeToFile) {
                writeToFile("d", msg)
            }
        }
    }

    fun i(msg: String) {
        if (debug) {
            Log.i(TAG, msg)
            if (writeToFile) {
                writeToFile("i", msg)
            }
        }
    }

    fun w(msg: String) {
        if (debug) {
            Log.w(TAG, msg)
            if (writeToFile) {
                writeToFile("w", msg)
            }
        }
    }

    fun e(msg: String) {
        if (debug) {
            Log.e(TAG, msg)
            if (writeToFile) {
                writeToFile("e", msg)
            }
        }
    }

    /**
     * Creates the folder and the day's file when they are missing, then appends one line shaped
     * "yyyy-MM-dd HH:mm:ss <type> <TAG>:<msg>", for example "... i supdate:click to ext install".
     * An IOException during writing is printed and the line is dropped.
     */
    private fun writeToFile(type: String, msg: String) {
        val filePath: String = Utils.getDiskCacheDir(SUpdateManager.app!!, "supdate/log")
        val path = File(filePath)
        if (!path.exists()) {
            path.mkdirs()
        }

        val date = Date()
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val f2 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val s = f.format(date)
        val logText = s + " " + type + " " + TAG+":" + msg
        val logFileName = f2.format(date)
        // The result has the form "<dir>/yyyy-MM-dd_log.txt", the same pattern that deleteFile
        // strips and compares.
        val fileName = path.path + File.separator + logFileName + "_log.txt"
        val fileLog = File(fileName)
        if (!fileLog.exists()) {
            fileLog.createNewFile()
        }
        var fileWriter: FileWriter? = null
        var bufferedWriter: BufferedWriter? = null
        try {
            // The second argument opens the file in append mode, so earlier lines from the same
            // day are kept.
            fileWriter = FileWriter(fileLog, true)
            bufferedWriter = BufferedWriter(fileWriter)
            bufferedWriter.write(logText)
            bufferedWriter.newLine()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing the buffered writer first flushes the pending line into the underlying
            // FileWriter.
            bufferedWriter?.close()
            fileWriter?.close()
        }
    }

    // 删除过期日志文件
    fun deleteFile() {
        // The cutoff date is today minus KEEP_DAYS, and Calendar rolls the day field back across
        // month and year boundaries.
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // 设置保留的天数
        calendar[Calendar.DATE] = calendar[Calendar.DATE] - KEEP_DAYS


        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val deleteDate = calendar.time
        // The cutoff is formatted with the same zero-padded pattern as the file names, so the two
        // can be compared as strings.
        val deleteDateFormat = dateFormat.format(deleteDate)
        val filePath: String = Utils.getDiskCacheDir(SUpdateManager.app!!, "supdate/log")
        val path = File(filePath)
        if (!path.exists()) {
            path.mkdirs()
        }
        // Deletes every log file dated KEEP_DAYS or more days ago.
        path.listFiles()?.forEach { fileDel ->
            val fileDate = fileDel.name.removeSuffix("_log.txt")
            // Equal-length, zero-padded yyyy-MM-dd strings sort in date order, so the string
            // comparison works as a date comparison. For example, with KEEP_DAYS = 7, a file from
            // seven days ago equals the cutoff and is deleted, while one from six days ago sorts
            // after it and is kept. The length check skips names of any other shape.
            if (fileDel.name.endsWith("_log.txt") && fileDate.length == deleteDateFormat.length
                && fileDate <= deleteDateFormat) {
                // This goes through i, so with writing on it also appends a line to today's log
                // file.
                i("delete out of date log file:  " + fileDel.name)
                fileDel.delete()
            }
        }
    }
}
