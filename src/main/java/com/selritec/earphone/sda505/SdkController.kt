/*
 * Copies two bundled .bin assets into a sda505 folder under the app's files directory. init starts
 * the copy once, in the background on GlobalScope, so it returns before the files exist. success
 * stays false until copeBin finishes and ends up true only when both copies succeed. copeBin is
 * synchronized, so a direct call and the background copy never run at the same time.
 */
package com.selritec.earphone.sda505

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

object SdkController {
    private val libName = "lib.bin"
    private val lib2Name = "15050008.bin"

    private val binPath = "sda505"
    private var initialized = false

    var success = false

    private fun getFile(context: Context): File {
        return File(context.filesDir, binPath)
    }

    fun init(context: Context) {
        // Later calls return here, even when the first copy failed.
        if (initialized) return
        initialized = true
        GlobalScope.launch {
            copeBin(context)
        }
    }


    /**
     * Streams the asset in 1 KB chunks into targetPath under the same name. Any exception makes it
     * return false, and the partial file is deleted once the output stream had been opened.
     */
    private fun copyFile(context: Context, fileName: String, targetPath: File): Boolean {
        var ins: InputStream? = null
        var fos: OutputStream? = null
        try {
            ins = context.assets.open(fileName)
            fos = FileOutputStream(File(targetPath, fileName))
            val buffer = ByteArray(1024)
            var byteCount = ins.read(buffer)
            while (byteCount > 0) {
                fos.write(buffer, 0, byteCount)
                fos.flush()
                byteCount = ins.read(buffer)
            }
            Timber.d("copyFile:${File(targetPath, fileName).absolutePath}")
            Timber.d("copyFile:${File(targetPath, fileName).exists()}")
            return true
        } catch (e: Exception) {
            Timber.e(e, "copyFile failed:$fileName")
            if (fos != null) File(targetPath, fileName).delete()
        } finally {
            // Close errors are swallowed so that they cannot replace the result already chosen.
            try {
                ins?.close()
            } catch (e: Exception) {
            }
            try {
                fos?.close()
            } catch (e: Exception) {
            }
        }
        return false
    }

    @Synchronized
    fun copeBin(context: Context): String {
        val target = getFile(context)
        if (!target.exists()) target.mkdirs()
        success = copyFile(context, libName, target)
        // both files are always copied, even if the first one fails
        success = success and copyFile(context, lib2Name, target)
        Timber.i("HFSetDir:${target.absolutePath}")
        return target.absolutePath
    }
}
