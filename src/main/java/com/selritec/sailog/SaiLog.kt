/*
 * A Timber tree that sends each log call to logcat and also to a bounded queue. A background
 * thread named "log-file" drains the queue into log.txt under the app's external Documents
 * directory. The file is rotated when it passes 4 MiB, when the upload marker message is logged,
 * or when ten minutes pass since the last upload. Rotation moves it into a log subfolder and zips
 * it, then hands every zip there to LogUploadRepository. Call getInstance first, then init once:
 * init plants the tree, stores the identifiers used for file names and uploads, and starts the
 * thread, which first rotates any leftover log.txt.
 */
package com.selritec.sailog

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import timber.log.Timber
import java.io.File
import java.io.FileFilter
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue

/**
 * log() is the producer and runs on any calling thread; run() is the single consumer on thread.
 */
class SaiLog private constructor(private val context: Context) : Timber.DebugTree(), Runnable {

    private var productType: String? = null
    private var deviceSN: String? = null
    /**
     * Capacity is 100. log uses offer, so once 100 messages are waiting, further ones reach logcat
     * but not the file.
     */
    private val queue: LinkedBlockingQueue<Message> = LinkedBlockingQueue<Message>(100)
    /**
     * Started only from init, and only when isDebug is false.
     */
    var thread: Thread = Thread(this, "log-file")
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA)
    private var logUploadRepository: LogUploadRepository? = null
    /**
     * Milliseconds of the last hand-off to the repository. It starts at 0, so the ten-minute check
     * in run is already met on the first message unless a startup upload has set it.
     */
    private var uploadTime: Long = 0

    private var isDebug = false

    /* 上传日志文件filter */
    private val zipFileFilter =
        FileFilter { pathname -> pathname.isDirectory || pathname.isFile && pathname.name.endsWith(".zip") }

    /**
     * A null repository is accepted and makes updateFile delete collected zips instead of
     * uploading them. An empty productType becomes "default".
     */
    fun init(productType: String?, deviceSN: String?, logUploadRepository: LogUploadRepository?) {
        Timber.plant(this)
        this.productType = productType
        this.deviceSN = deviceSN
        this.logUploadRepository = logUploadRepository
        if (logUploadRepository == null) {
            Log.e(TAG, " init LogUploadRepository fail!")
        }
        if (TextUtils.isEmpty(this.productType)) {
            /* 设备名称为空的时候，使用默认名称 */
            this.productType = "default"
        }
        if (!isDebug) {
            thread.start()
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Log.DEBUG is 3, so with isDebug false only INFO (4), WARN, ERROR and ASSERT pass;
        // VERBOSE and DEBUG never reach log.
        return isDebug || priority > Log.DEBUG
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // DebugTree's log writes to logcat; queuing for the file follows.
        super.log(priority, tag, message, t)
        /* 将日志消息存入队列 */
        val time = synchronized(simpleDateFormat) { simpleDateFormat.format(Date()) }
        val obtain: Message = Message.obtain(time, priority, tag, message, t)
        // offer returns false instead of blocking when the queue is full, so callers never wait on
        // disk writes.
        queue.offer(obtain)
    }

    private fun obtainMessage(time: String, priority: Int, tag: String?, msg: String): String {
        // Priority Log.WARN with tag "Net" and message "retry" becomes "<time> W/Net:retry"
        // followed by a newline.
        return String.format("%s %s/%s:%s\n", time, getLevelTag(priority), tag, msg)
    }

    /**
     * Moves the file to <dir>/log/<deviceSN>_<millis>.txt and zips it with EncryUtil.zip. It then
     * deletes the moved text and the original path, and returns the zip path that EncryUtil.zip
     * reported.
     */
    private fun copyFile(file: File): String {
        //file 到 log目录
        val copyFile = File(file.parent + "/log/", getStorageName())
        val parentFile = copyFile.parentFile
        parentFile.mkdirs()
        file.renameTo(copyFile)
        /* 压缩拷贝的文件 */
        val zipFilePath: String = EncryUtil.zip(copyFile.absolutePath)
        /* 删除原文件 */
        copyFile.delete()
        file.delete()
        return zipFilePath
    }

    private fun getStorageName(): String {
        // With deviceSN "A1", this gives "A1_<millis>.txt"; a null deviceSN is formatted as
        // "null".
        return String.format("%s_%s.txt", deviceSN, System.currentTimeMillis())
    }

    override fun run() {
        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val pathName = externalFilesDir!!.absolutePath
        /* log文件 */
        var file = File(pathName, "log.txt")
        val parentFile = file.parentFile
        parentFile?.mkdirs()
        var fileWriter: FileWriter
        var writer: PrintWriter
        // A log.txt left from a previous run is rotated and uploaded first, because the FileWriter
        // below would otherwise truncate it.
        if (file.exists()) {
            val zipFilePath: String = copyFile(file)
            /*  上传更新日志 */
            if (!TextUtils.isEmpty(zipFilePath)) {
                try {
                    val parentFile = File(zipFilePath).parentFile
                    parentFile?.let { updateFile(it) }
                } catch (e: Exception) {
                }
            }
        }
        try {
            // FileWriter without append starts an empty file. If opening fails, run returns and
            // nothing more is written to disk.
            fileWriter = FileWriter(file)
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        writer = PrintWriter(fileWriter)
        while (true) {
            var take: Message? = null
            try {
                /* 阻塞队列 */
                take = queue.take()
            } catch (e: InterruptedException) {
                // An interrupt leaves take null, so nothing is written on that pass.
                e.printStackTrace()
            }
            /* 写入文字日志 */
            if (take != null) {
                try {
                    writer.write(obtainMessage(take.time, take.priority, take.tag, take.message))
                    if (take.throwable != null) {
                        take.throwable!!.printStackTrace(writer)
                    }
                    // Flushing after each message keeps file.length() current for the size check
                    // below.
                    writer.flush()
                } catch (e: Exception) {
                }
            }
            try {
                /* 判断是否需要拷贝 */
                if (file.length() > MAX_FILE_SIZE || UPLOAD_LOG_MESSAGE == take!!.message || System.currentTimeMillis() - uploadTime > MAX_UPLOAD_TIME) {
                    /* 超过文件保存上限, 拷贝文件 */
                    val zipFilePath: String = copyFile(file)
                    // The writer is closed only after copyFile has moved the file away; a fresh
                    // log.txt is then opened at the same path.
                    writer.close()
                    //策略：文件最大4M，上传文件每隔10分钟上传一次
                    /* log文件 */
                    file = File(pathName, "log.txt")
                    try {
                        try {
                            fileWriter.close()
                            fileWriter = FileWriter(file)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        writer = PrintWriter(fileWriter)
                    } catch (e: Exception) {
                        continue
                    }
                    try {
                        /*  上传更新日志 */
                        if (!TextUtils.isEmpty(zipFilePath)) {
                            val parentFile = File(zipFilePath).parentFile
                            // The whole log folder is scanned, so zips from earlier rotations that
                            // are still present are offered again alongside the new one.
                            updateFile(parentFile)
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Collects every .zip under file. Without a repository they are deleted; with one, they are
     * passed to updateLog with productType and deviceSN, and uploadTime restarts the ten-minute
     * timer. The callbacks are empty, so this path deletes nothing.
     */
    private fun updateFile(file: File) {
        //更新文件
        val uploadFiles: MutableList<File?> = ArrayList()
        updateFiles(file, uploadFiles)
        if (logUploadRepository == null) {
            Timber.e("azeroRepository is null,clean file")
            for (f in uploadFiles) {
                f!!.delete()
            }
        } else {
            logUploadRepository!!.updateLog(uploadFiles as List<File>?, productType, deviceSN, object : LogUploadRepository.Callback {
                override fun success() {
                }

                override fun error() {
                }
            })
            uploadTime = System.currentTimeMillis()
        }
    }

    /**
     * Depth-first walk: a .zip file is added, a directory is listed through zipFileFilter and each
     * entry is visited, and anything else is ignored. A null from listFiles is skipped.
     */
    private fun updateFiles(file: File, files: MutableList<File?>) {
        if (file.isFile && file.name.endsWith(".zip")) {
            files.add(file)
            return
        }
        if (file.isDirectory) {
            val child = file.listFiles(zipFileFilter)
            if (child != null) {
                for (f in child) {
                    updateFiles(f, files)
                }
            }
        }
        return
    }

    private fun getLevelTag(level: Int): String {
        // Maps android.util.Log priorities to one-letter tags; any other value becomes "N".
        return when (level) {
            Log.ASSERT -> "A"
            Log.DEBUG -> "D"
            Log.ERROR -> "E"
            Log.INFO -> "I"
            Log.VERBOSE -> "V"
            Log.WARN -> "W"
            else -> "N"
        }
    }

    /**
     * Holds one queued log call. Its time is captured in log on the calling thread, not when the
     * line is written.
     */
    private class Message(var time: String, var priority: Int, var tag: String?, var message: String, var throwable: Throwable?) {
        override fun toString(): String {
            return "Message{" +
                    "time='" + time + '\'' +
                    ", priority=" + priority +
                    ", tag='" + tag + '\'' +
                    ", message='" + message + '\'' +
                    ", throwable=" + throwable +
                    '}'
        }

        companion object {
            /**
             * Always builds a new instance; nothing is pooled.
             */
            fun obtain(time: String, priority: Int, tag: String?, message: String, throwable: Throwable?): Message {
                return Message(time, priority, tag, message, throwable)
            }
        }
    }

    companion object {
        const val TAG = "SaiLog"

        /* 上传日志文件的标志 */
        const val UPLOAD_LOG_MESSAGE = "#*#*upload_log*#*#"

        /* 最大的上传时间，10分钟 */
        const val MAX_UPLOAD_TIME = 10 * 60 * 1000

        @Volatile
        private var mInstance: SaiLog? = null

        /* 存储到本地的最大存储内存，为4M */
        private val MAX_FILE_SIZE = (1024 * 1024 * 4).toLong()

        /**
         * Only the first caller's context is kept; later calls ignore their argument and return
         * the same instance.
         */
        fun getInstance(context: Context): SaiLog? {
            if (mInstance == null) {
                synchronized(SaiLog::class.java) {
                    if (mInstance == null) {
                        mInstance = SaiLog(context)
                    }
                }
            }
            return mInstance
        }
    }
}
