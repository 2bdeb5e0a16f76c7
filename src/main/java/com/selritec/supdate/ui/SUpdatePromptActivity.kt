/*
 * Shows an available update, taken from an UpdateBean in the launching Intent, and drives its
 * download and install. Tapping the update button hides the prompt, shows the loading dialog and
 * hands the bean to the shared manager's downloader with a listener. Each view change inside that
 * listener is posted with runOnUiThread. On start the dialog gives way to a progress bar; on
 * success the downloaded file goes to the installer and the screen closes; on failure the prompt
 * returns so the user can tap again. A forced update hides the close control and ignores the back
 * key.
 */
package com.selritec.supdate.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.selritec.supdate.R
import com.selritec.supdate.SUpdateManager
import com.selritec.supdate.core.service.DownloadListener
import com.selritec.supdate.data.UPDATE_BEAN
import com.selritec.supdate.data.UpdateBean
import com.selritec.supdate.data.UpdateType
import com.selritec.supdate.databinding.LyUpdatePrompterBinding
import com.selritec.supdate.util.ColorUtils
import com.selritec.supdate.util.LogUtils
import com.selritec.supdate.util.Utils
import kotlin.math.roundToInt

class SUpdatePromptActivity : AppCompatActivity() {

    private var binding: LyUpdatePrompterBinding? = null
    /**
     * Set in initData from the bean's updateType and read only by onBackPressed.
     */
    private var isForceUpdate = false

    /**
     * Created on first use, at the first update tap; the single instance is reused, so callers
     * check isShowing before showing or dismissing it.
     */
    internal val loadingDialog by lazy { LoadingDialog(this,
        R.style.loading_dialog, "下载准备中...")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.ly_update_prompter)
        // Both init calls must come after setContentView, because binding is null until then and
        // every ?. call on it would silently do nothing.
        initView()
        initData()
    }

    private fun initView() {
        val color = ColorUtils.getColor(this, R.color.xupdate_default_theme_color)
        binding?.npbProgress?.setProgressTextColor(color)
        binding?.npbProgress?.setReachedBarColor(color)
    }

    private fun initData() {
        intent?.run {
            // The cast throws if the extra is missing or isn't an UpdateBean, so whoever starts
            // this activity must put the bean under UPDATE_BEAN.
            val updateBean= getSerializableExtra(UPDATE_BEAN) as UpdateBean
            binding?.tvUpdateInfo?.text=updateBean.description
            val format = getString(R.string.xupdate_lab_ready_update)
            val versionName = updateBean.version
            binding?.tvTitle?.text= String.format(format, versionName)
            // The match is exact against the constant's name, so only "force" locks the screen;
            // any other value, including an unknown one, leaves the close button visible.
            if (updateBean.updateType == UpdateType.force.name) {
                binding?.llClose?.visibility = View.GONE
                isForceUpdate = true
            } else {
                binding?.llClose?.visibility = View.VISIBLE
                binding?.ivClose?.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        LogUtils.i("click to cancel update")
                        finish()
                    }
                })
            }

            binding?.btnUpdate?.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    LogUtils.i("click to update")
                    // The guard keeps the dialog from being shown twice when the button is tapped
                    // repeatedly.
                    if (!loadingDialog.isShowing) {
                        binding?.lyPrompt?.visibility = View.GONE
                        loadingDialog.show()
                    }
                    SUpdateManager.instance.downloader.onDownload(updateBean, object: DownloadListener {
                        override fun onStart(processVal: Float, totalVal: Long) {
                            LogUtils.i("Download apk start! processVal= " + processVal)
                            SUpdateManager.instance.statusUiListener?.onDownloading()
                            runOnUiThread {
                                if (loadingDialog.isShowing) {
                                    loadingDialog.dismiss()
                                }
                                Toast.makeText(this@SUpdatePromptActivity, "下载开始！", Toast.LENGTH_SHORT).show()
                                binding?.lyProcess?.visibility = View.VISIBLE
                                // processVal is treated as a fraction of 1 and scaled to a
                                // percentage, so 0.374 becomes 37 after rounding, against a max of
                                // 100.
                                binding?.npbProgress?.progress = (processVal * 100).roundToInt()
                                binding?.npbProgress?.max = 100
                            }
                        }

                        override fun onProcessing(processVal: Float, totalVal: Long) {
                            runOnUiThread {
                                binding?.npbProgress?.progress = (processVal * 100).roundToInt()
                                binding?.npbProgress?.max = 100
                            }
                        }

                        override fun onSuccess() {
                            LogUtils.i("Download apk success!")
                            SUpdateManager.instance.statusUiListener?.onDownloadSuccess()
                            runOnUiThread {
                                Toast.makeText(this@SUpdatePromptActivity, "下载完成！", Toast.LENGTH_SHORT).show()
                                // The download service is unbound here, before install, because
                                // the activity finishes right after the install call.
                                SUpdateManager.instance.downloader.unbindService()
                                val apkFile =
                                    Utils.getCacheApkFile(SUpdateManager.app!!, "supdate/apk", updateBean.apkName)
                                if (apkFile.exists()) {
                                    SUpdateManager.instance.installer.install(apkFile, updateBean)
                                    finish()
                                }
                            }
                        }

                        // The prompt layout is shown again after a failure; the toast reports the
                        // error.
                        override fun onFailure(msg: String) {
                            LogUtils.i("Download apk failure:" + msg)
                            SUpdateManager.instance.statusUiListener?.onDownloadFailed()
                            runOnUiThread {
                                Toast.makeText(this@SUpdatePromptActivity, "下载失败！$msg", Toast.LENGTH_SHORT).show()
                                if (loadingDialog.isShowing) {
                                    loadingDialog.dismiss()
                                }
                                binding?.lyProcess?.visibility = View.GONE
                                binding?.lyPrompt?.visibility = View.VISIBLE
                            }
                        }
                    })
                }
            })
        }
    }

    // A forced update can't be dismissed with the back key
    override fun onBackPressed() {
        if(!isForceUpdate) { super.onBackPressed() }
    }
}
