/*
 * Stateless Android helpers. They check whether a package is installed, mask ID numbers, names and
 * phone numbers, query notification permission and format today's date. saveFile downloads a
 * remote file into public Downloads and then hands it to FileUtils for the gallery. The methods
 * share no state and need no call order.
 */
package com.selritec.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.xuexiang.xutil.tip.ToastUtils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

object SimpleUtils {
    /**
     * 手机上是否安装了某个应用
     * @param  pkgName ：表示软件包的名称
     * @return boolean :true标识安装，false标识没安装
     */
    fun checkAppInstalled(context: Context, pkgName: String): Boolean {
        // Every false result (empty name, empty package list or no match) shows the same short
        // toast before returning.
        if (pkgName.isEmpty()) {
            Toast.makeText(context, "没安装", Toast.LENGTH_SHORT).show()
            return false
        }
        val info = context.packageManager.getInstalledPackages(0)
        if (info.isEmpty()) {
            Toast.makeText(context, "没安装", Toast.LENGTH_SHORT).show()
            return false
        }

        for (i in info.indices) {
            if (pkgName == info[i].packageName) {
                return true
            }
        }
        Toast.makeText(context, "没安装", Toast.LENGTH_SHORT).show()
        return false
    }


    /**
     * 身份证脱敏
     * 身份证加*号，保留前(start)位,末尾(end)位数
     * @param idNumber 待脱敏文字
     * @param start 脱敏起始位置
     * @param end 脱敏截至位置
     */
    fun desensitizedIdNumber(
        idNumber: String,
        start: Int = 4,
        end: Int = 4
    ): String {
        // Only strings longer than 11 chars are masked: the greedy middle keeps start leading and
        // end trailing word chars and puts in a fixed 13 stars, so 123456789012345678 with the
        // defaults becomes 1234*************5678.
        return if (idNumber.isNotEmpty() && idNumber.length > 11)
            idNumber.replace("(\\w{$start})\\w*(\\w{$end})".toRegex(), "$1*************$2")
        else
            idNumber
    }

    // 脱敏姓名只有第一个字显示其它的用*隐藏
    fun desensitizedName(number: String?): String? {
        // Null or empty returns the prompt text; otherwise each word char preceded by a word char
        // becomes *, so ab cd becomes a* c*.
        return if (TextUtils.isEmpty(number)) {
            "点击录入信息"
        } else number!!.replace("(?<=\\w{1})\\w".toRegex(), "*")
    }

    // 脱敏手机只显示前3后4其它的用*来替换
    fun desensitizedPhone(phone: String?): String? {
        // Null or under 11 chars gives an empty string; otherwise 3 digits are kept, the next 4
        // become three stars and the last 4 are kept, so 13812345678 becomes 138***5678.
        return if (phone.isNullOrEmpty() || phone.length < 11) {
            ""
        } else phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1***$2")
    }

    //查看是否有通知权限
    fun noticePermissionIsOpen():Boolean{
        val notification: NotificationManagerCompat = NotificationManagerCompat.from(appContext)
        val isOpened: Boolean = notification.areNotificationsEnabled()
        return isOpened
    }


    @SuppressLint("SimpleDateFormat")
    fun getNowDay(): String {
        val df = SimpleDateFormat("yyyy-MM-dd")//设置日期格式
        return df.format(Date())// Date()为获取当前系统时间
    }



    //保存视频或者图片
    fun saveFile(context: Context, url: String, type: String) {
        val localPath00 = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        // The name is everything after the last slash, so a url ending in /dir/clip.mp4 writes
        // clip.mp4, replacing any file of that name.
        val fileName: String =
            url.substring(url.lastIndexOf("/") + 1, url.length)
        val localPath0 = File(localPath00, fileName)
        var conn: HttpURLConnection? = null
        var saved = false
        try {
            val uri = URL(url)
            conn = uri.openConnection() as HttpURLConnection
            conn.connect()
            // A non-2xx status throws IllegalStateException, which the catch below swallows like
            // any I/O failure, so saved stays false.
            if (conn.responseCode !in 200..299) error("HTTP ${conn.responseCode}")

            // use closes both streams even if copying fails, and saved is set only after the whole
            // copy.
            conn.inputStream.use { inputStream ->
                localPath0.outputStream().buffered().use { os ->
                    inputStream.copyTo(os)
                }
            }
            saved = true

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            conn?.disconnect()
            // Runs only when the download finished. A type other than "video" or "pic" skips the
            // gallery step but still shows the toast.
            if (saved) {
                when (type) {
                    "video" -> {
                        FileUtils.saveVideo(context, localPath0)
                    }
                    "pic" -> {
                        FileUtils.saveImage(context, localPath0)
                    }
                }
                ToastUtils.toast("已保存到相册")
            }
        }


    }
}
