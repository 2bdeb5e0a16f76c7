/*
 * Shows an update prompt built from the UpdateBean that the launching intent carries under
 * "update_bean", filling in the description and a title formatted with the version. The update
 * button looks for the downloaded APK by the bean's apkName in the "supdate/apk" cache folder and
 * hands it to the SUpdateManager installer before closing. The ignore text and the close area only
 * log and finish. SUpdateManager.app must be set before the update button is pressed.
 */
package com.selritec.supdate.ui

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selritec.supdate.R
import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.data.UpdateBean
import com.selritec.supdate.databinding.ActivitySupdatePromptExtBinding
import com.selritec.supdate.util.LogUtils
import com.selritec.supdate.util.Utils
import java.io.File

class SUpdatePromptExtActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySupdatePromptExtBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned here first, because initData reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supdate_prompt_ext)

        initData()
    }

    private fun initData() {
        if (intent == null) {
            return
        }

        // The launcher must put an UpdateBean under "update_bean"; a missing extra makes this
        // non-null cast throw.
        val updateBean = intent.getSerializableExtra("update_bean") as UpdateBean
        binding.tvUpdateInfo.text = updateBean.description
        // The version is inserted as the format argument of the string resource.
        binding.tvTitle.text = String.format(getString(R.string.xupdate_lab_ready_update), updateBean.version)
        binding.btnUpdate.setOnClickListener(
            OnClickListener {
                LogUtils.i("click to ext install")
                val apkFile: File =
                    Utils.getCacheApkFile(
                        SUpdateManager.app!!,
                        "supdate/apk",
                        updateBean.apkName
                    )
                // With no downloaded APK the click does nothing and the prompt stays open.
                if (!apkFile.exists()) {
                    return@OnClickListener
                }
                SUpdateManager.getInstance().installer.install(apkFile, updateBean)
                // The prompt closes only after the installer has been handed the file.
                finish()
            }
        )
        binding.tvIgnore.setOnClickListener(
            OnClickListener {
                LogUtils.i("click to ext cancel")
                finish()
            }
        )
        binding.llClose.setOnClickListener(
            View.OnClickListener {
                LogUtils.i("click to ext cancel")
                finish()
            }
        )
    }
}
