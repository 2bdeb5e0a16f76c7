package com.selritec.supdate.util

import android.net.Uri
import androidx.core.content.FileProvider
import com.selritec.supdate.SUpdateManager
import java.io.File

object FileUtils {

    fun getFileByPath(path: String?): File? = if (path.isNullOrBlank()) null else File(path)

    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    /**
     * The content URI the installer reads the APK through, from the FileProvider declared with the
     * authority "<package>.supdate.fileprovider" (res/xml/supdate_file_paths.xml).
     */
    fun getUriByFile(file: File): Uri {
        val app = SUpdateManager.app!!
        return FileProvider.getUriForFile(app, app.packageName + ".supdate.fileprovider", file)
    }
}
