/*
 * Helpers for the updater: a request-signing value, a network check, disk cache paths for
 * downloaded APKs and logs, APK cleanup and dp-to-px conversion. getDiskCacheDir is the root of
 * every path here. It picks the external or internal cache folder and appends a relative name such
 * as "supdate/apk". The two cleanup methods walk that folder recursively and delete only files
 * ending in ".apk"; one of them spares a single file by name.
 */
package com.selritec.supdate.util

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import com.selritec.supdate.Config
import java.io.File
import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Hex

object Utils {
    /**
     * Returns "SaiMac <appIdHeader>:<hex>". The hex part is the lowercase hex of an HMAC-SHA256
     * computed over timestamp followed directly by nonce, keyed with secretKey as UTF-8 bytes. The
     * 32-byte MAC always yields 64 hex characters.
     */
    fun generateAuthorization(config: Config, timestamp: String, nonce: String): String {
        val appId: String = config.appIdHeader
        val secretKey: String = config.secretKey
        val timestampAndNonce = timestamp + nonce
        // 初始化HmacSHA256算法
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secretKey.toByteArray(Charset.forName("UTF-8")), "HmacSHA256"))
        // 计算HMAC-SHA256签名
        val hmacSha256 = mac.doFinal(timestampAndNonce.toByteArray(Charset.forName("UTF-8")))
        // 将签名结果转换为十六进制字符串
        val hmacSha256Hex = String(Hex.encodeHex(hmacSha256))
        val sb = StringBuilder()
        sb.append("SaiMac $appId:")
        sb.append(hmacSha256Hex)
        return sb.toString()
    }

    /**
     * On API 29 and above, the result is true only if the active network reports a cellular, Wi-Fi
     * or Ethernet transport. No active network gives null capabilities and false. Older versions
     * use the deprecated NetworkInfo.isConnected instead.
     */
    fun isNetworkAvailable(application: Application): Boolean {
        var result = false
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 29) {
            val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            if (networkCapabilities != null) {
                result = (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }
        } else {
            @Suppress("DEPRECATION")
            val activeNetwork = cm.activeNetworkInfo
            @Suppress("DEPRECATION")
            if (activeNetwork != null && activeNetwork.isConnected) {
                result = true
            }
        }
        return result
    }

    /**
     * 删除缓存的旧安装包
     *
     * @param context     上下文
     * @param uniqueName  app缓存下载目录名称
     */
    fun clearCacheApk(context: Context, uniqueName: String) {
        // When the folder cannot be resolved, nothing is deleted.
        val cacheDir: File? = FileUtils.getFileByPath(getDiskCacheDir(context, uniqueName))
        if (cacheDir != null) {
            deleteFile(cacheDir)
        }
    }

    /**
     * 删除缓存的旧安装包,并排除此次不需要删除的文件
     *
     * @param context     上下文
     * @param uniqueName  app缓存下载目录名称
     * @param excludeFileName 不删除的文件
     */
    fun clearPartialCacheApk(context: Context, uniqueName: String,excludeFileName:String) {
        // Same walk as clearCacheApk, except that a file whose name equals excludeFileName
        // survives.
        val cacheDir: File? = FileUtils.getFileByPath(getDiskCacheDir(context, uniqueName))
        if (cacheDir != null) {
            deletePartialFile(cacheDir,excludeFileName)
        }
    }

    /**
     * 获取目标版本更新包文件
     *
     * @param context     上下文
     * @param uniqueName  app缓存下载目录名称
     * @param apkName     目标更新包名称
     */
    fun getCacheApkFile(context: Context, uniqueName: String, apkName: String): File {
        // The folder is created as a side effect, so the caller only has to check whether the APK
        // file itself exists.
        return File(getDestApkFileDir(context, uniqueName), apkName)
    }

    private fun getDestApkFileDir(context: Context, uniqueName: String): File? {
        val destFileDir: File? = FileUtils.getFileByPath(getDiskCacheDir(context, uniqueName))
        try {
            // A failure while creating the folder is printed rather than thrown, and the folder is
            // returned either way.
            if (!FileUtils.isFileExists(destFileDir) && destFileDir != null) {
                destFileDir.mkdirs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return destFileDir
    }

    fun getDiskCacheDir(context: Context, uniqueName: String): String {
        // External cache is used when storage is mounted or not removable and externalCacheDir is
        // non-null; otherwise the internal cacheDir is used. For example, "supdate/log" becomes
        // "<externalCacheDir>/supdate/log".
        val cachePath: String =
            if ((Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) && context.externalCacheDir != null) context.externalCacheDir!!.path
            else context.cacheDir.path
        return "$cachePath${File.separator}$uniqueName"
    }

    /**
     * 根据手机分辨率从 dp 的单位 转成为 px
     */
    fun dip2px(dip: Int, context: Context): Int {
        val density: Float = getDensity(context)
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so the result is 28 px.
        return (dip * density + 0.5f).toInt()
    }

    private fun getDensity(context: Context): Float {
        val metrics: DisplayMetrics = getDisplayMetrics(context)
        return metrics.density
    }

    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val resources: Resources = context.resources
        return resources.displayMetrics
    }

    /**
     * Recurses into subfolders but never removes folders themselves; only regular files ending in
     * ".apk" are deleted.
     */
    private fun deleteFile(file: File) {
        if (file.isDirectory) {
            val files = file.listFiles()
            for (f in files!!) {
                deleteFile(f)
            }
        } else if (file.exists()) {
            if (file.name.endsWith(".apk")) {
                file.delete()
            }
        }
    }

    private fun deletePartialFile(file: File,excludeFileName:String) {
        if (file.isDirectory) {
            val files = file.listFiles()
            for (f in files!!) {
                deletePartialFile(f,excludeFileName)
            }
        } else if (file.exists()) {
            // Only the file name is compared, not the path, so a file with that exact name is kept
            // in any subfolder.
            if (file.name.endsWith(".apk")&& file.name!= excludeFileName) {
                file.delete()
            }
        }
    }
}
