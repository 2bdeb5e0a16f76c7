/*
 * Bound Android service that downloads an APK into a cache file and resumes from the file's
 * current length with an HTTP Range request. A client binds, gets the service through
 * DownloadBinder, registers a listener and calls startDownload. The copy runs on a pool of five
 * threads and reports progress, success or failure to the listener. stopDownload clears a shared
 * volatile flag that the copy loop checks before each read, and the partial file stays for a later
 * resume.
 */
package com.selritec.supdate.core.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.SUpdateManager.Companion.app
import com.selritec.supdate.data.UpdateBean
import com.selritec.supdate.data.UpdateType
import com.selritec.supdate.util.LogUtils
import com.selritec.supdate.util.Utils
import java.io.RandomAccessFile
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DownloadService : Service() {
    companion object {
        /**
         * Set in onBind and cleared in onUnbind.
         */
        var isRunning = false
        /**
         * Shared by all instances and read by the worker thread on every loop pass, hence
         * volatile; startDownload sets it and stopDownload clears it.
         */
        @Volatile
        var isDownloading = true
    }

    /**
     * Five fixed threads with a 3000-task queue, created lazily; shutdown in onDestroy lets
     * running tasks finish.
     */
    private val executor: ThreadPoolExecutor by lazy {
        ThreadPoolExecutor(
                5, 5, 50, TimeUnit.SECONDS,
                ArrayBlockingQueue(3000)
        )
    }

    /**
     * Holds one listener, and a later registration replaces the earlier one. With null, progress
     * goes unreported, but the finish step still prompts or installs.
     */
    private var listener: DownloadListener? = null

    override fun onBind(intent: Intent): IBinder? {
        isRunning = true
        return DownloadBinder()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        isRunning = false
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    fun registerDownloadListener(listener: DownloadListener) {
        this.listener = listener
    }

    fun startDownload(bean: UpdateBean) {
        isDownloading = true
        startDownloadImpl(bean)
    }

    fun stopDownload() {
        isDownloading = false
    }

    private fun startDownloadImpl(bean: UpdateBean) {

        LogUtils.i("start download")

        if (bean.downloadUrl.isEmpty()) {
            LogUtils.e("DownloadUrl is empty！")
            return
        }

        // app!! throws if the application context was never set. The length of an existing file
        // becomes the resume offset: 40 MB on disk sends bytes=41943040-.
        val localFile = Utils.getCacheApkFile(app!!, "supdate/apk", bean.apkName)
        var alreadyDownloadLen = if (localFile.exists()) localFile.length() else 0L

        // The Runnable is wrapped in a Thread object that the pool only runs as a task;
        // alreadyDownloadLen is captured and updated by that task.
        executor.execute(Thread(Runnable {
            //每次下载重新设置一下链接
            val connection = getConnection(bean.downloadUrl, alreadyDownloadLen)
            // A failed connect, or an HTTP error status that makes inputStream throw, reports
            // failure and ends the task before the file is opened.
            val inputStream = try {
                connection.inputStream
            } catch (e: Exception) {
                val msg = "Open download connection failure！"
                connection.disconnect()
                listener?.onFailure(e.message ?: msg)
                LogUtils.i(e.message ?: msg)
                return@Runnable
            }

            // A ranged response reports only the remaining bytes, e.g. 40 MB local + 60 MB
            // remaining = 100 MB total. A contentLength of -1 (unknown) leaves the total
            // unknown (-1), and the end of the stream then marks success.
            val contentLen = connection.contentLength.toLong()
            val totalVal = if (contentLen >= 0) contentLen + alreadyDownloadLen else -1L

            listener?.onStart((if (totalVal > 0) alreadyDownloadLen * 1.0f / totalVal else 0f), totalVal)
            val tempFile = RandomAccessFile(localFile, "rw")

            /* 通过seek方法设置开始写文件的位置，从断点处开始下载 */
            if (alreadyDownloadLen > 0) {
                tempFile.seek(alreadyDownloadLen)
            }
            // Reads in 2 KB chunks.
            val bytes = ByteArray(2 * 1024)
            var len = 0
            try {
                while (true) {
                    // When stopped, the check short-circuits and no read happens. len keeps its
                    // last positive value, so the unknown-total branch below cannot report
                    // success.
                    if (isDownloading.not() || inputStream.read(bytes).also { len = it } == -1) {
                        break
                    }
                    tempFile.write(bytes, 0, len)
                    alreadyDownloadLen += len
                    listener?.onProcessing((if (totalVal > 0) alreadyDownloadLen * 1.0f / totalVal else 0f), totalVal)
                }
            } catch (e: Exception) {
                val msg = "Write download file failure！"
                listener?.onFailure(e.message ?: msg)
                LogUtils.i(e.message ?: msg)
                e.printStackTrace()
            } finally {
                // The file pointer counts every byte on disk, including earlier sessions, so it
                // replaces the running count for the success test.
                alreadyDownloadLen = tempFile.filePointer
                tempFile.close()
                inputStream.close()
                connection.disconnect()
                LogUtils.i("download stream close， alreadyDownloadLen：$alreadyDownloadLen")

                // Success requires exactly the expected total, or the end of the stream when the
                // total is unknown. A stopped or failed download keeps
                // its partial file for the next Range request.
                if (alreadyDownloadLen == totalVal || (totalVal < 0 && len == -1)) {
                    listener?.onSuccess()
                    // A listener of its own (the prompt activity's) installs the file itself; with
                    // the default one, recommend updates ask the user first, with prompt type 1,
                    // and every other type goes straight to install, which checks the md5.
                    if (listener == null || listener is DefaultDownloadListener) {
                        if (bean.updateType == UpdateType.recommend.name) {
                            // recommend 下载完成后，会弹出提示窗
                            SUpdateManager.instance.prompter.onPrompt(bean, 1)
                        } else {
                            SUpdateManager.instance.installer.install(localFile, bean)
                        }
                    }
                }
            }
        }))
    }

    /**
     * 带上header参数
     */
    private fun getConnection(downloadUrl: String, alreadyDownloadLen: Long): HttpURLConnection {
        // The URL passes through OkHttpSUpdateApi.toLocal before the connection is opened.
        val url = OkHttpSUpdateApi.toLocal(downloadUrl.toHttpUrl()).toUrl()
        val connection = url.openConnection() as HttpURLConnection
        // Each request gets a fresh timestamp and UUID nonce; both are sent as headers and also
        // fed with the config into Utils.generateAuthorization.
        val timestamp = System.currentTimeMillis().toString()
        val nonce = UUID.randomUUID().toString()
        val config = SUpdateManager.instance.config

        connection.connectTimeout = 60 * 1000
        connection.readTimeout = 60 * 1000

        connection.setRequestProperty("x-sai-timestamp", timestamp)
        connection.setRequestProperty("Authorization", Utils.generateAuthorization(config, timestamp, nonce))
        connection.setRequestProperty("x-sai-nonce", nonce)

        connection.setRequestProperty("Connection", "Keep-Alive")
        // Open-ended range from the resume offset; a fresh file sends bytes=0- and asks for the
        // whole body.
        connection.setRequestProperty("Range", "bytes=$alreadyDownloadLen-")
        return connection
    }

    inner class DownloadBinder : Binder() {
        val service: DownloadService
            get() = this@DownloadService
    }
}
