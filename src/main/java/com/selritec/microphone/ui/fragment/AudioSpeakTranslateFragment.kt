/*
 * Shows the transcript of the current recording, lets the user switch between Chinese and English
 * text, and lets them export or copy that text. On attach it takes the record from the host
 * activity. If a transcript file already exists, its contents are shown once the fragment resumes.
 * Otherwise the audio file goes to the view model for speech-to-text. Results arrive through two
 * observed LiveData streams, and each is cached in zhInfo or enInfo by the current language, shown
 * through showTranslateInfo, and written to a text file beside the audio in a coroutine held in
 * job.
 */
package com.selritec.microphone.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.app.records.ListItem
import com.google.gson.Gson
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.clickNoRepeat
import com.selritec.common.ext.toast
import com.selritec.microphone.databinding.MicphoneAudioSpeakTranslateTextLayoutBinding
import com.selritec.microphone.ui.activity.AudioSpeakActivity
import com.selritec.microphone.ui.utils.FileOperateUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

class AudioSpeakTranslateFragment :
    BaseVMFragment<MicphoneAudioSpeakTranslateTextLayoutBinding, AudioSpeakTranslateViewModel>() {

    /**
     * Set in onAttach by casting the context, so the host must be an AudioSpeakActivity or the
     * cast throws.
     */
    var speakActivity: AudioSpeakActivity? = null
    /**
     * Set by the host, and receives the path of the text file chosen for export.
     */
    var exportBack: ((String) -> Unit)? = null
    /**
     * Only one background load or file write is tracked, and each new one cancels the previous.
     */
    var job: Job? = null
    var listItem: ListItem? = null

    /**
     * Either "zh" or "en", starting at "zh", and it picks which cache showTranslateInfo fills and
     * which file export uses.
     */
    var language = "zh"
    /**
     * An empty cache means that language has not been fetched yet, so toggling to it sends a
     * request.
     */
    var zhInfo = ""
    var enInfo = ""
    /**
     * Lets showTranslateInfo update views from a coroutine by posting to the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val userId by lazy {
        InitRecordLib.getInjector().userId
    }
    /**
     * Built when the fragment is constructed, which also forces the lazy userId at that point.
     */
    val localRepository =
        InitRecordLib.getInjector().provideLocalRepository(userId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        speakActivity = context as AudioSpeakActivity
        listItem = speakActivity?.listItem
        // An existing transferPath wins over transcription, and the zhInfo check avoids
        // transcribing again when text is already cached.
        if (FileOperateUtils.filePathIsNotEmpty(listItem?.transferPath)) {
            job?.cancel()
            // Waits until the fragment is resumed before reading the file and touching views.
            job = lifecycleScope.launchWhenResumed {
                showTranslateInfo(FileOperateUtils.getFileContext(listItem?.transferPath))
            }
        } else if (FileOperateUtils.filePathIsNotEmpty(listItem?.path) && TextUtils.isEmpty(zhInfo)) {
            // The view model takes a list, which here holds only this recording.
            val files = mutableListOf<File>().apply { add(File(listItem?.path)) }
            mViewModel.getAudioFileToText(files)
        }
    }

    override fun initClick() {
        mBinding.micphoneAudioSpeakTranslate.clickNoRepeat {
            // Going to English with an empty cache translates the displayed text with the view
            // model's default language pair, while going back passes "en" to "zh" explicitly.
            if (language == "zh") {
                language = "en"
                if (TextUtils.isEmpty(enInfo)) {
                    mViewModel.getTextTranslateInfo(mBinding.audioSpeakTranslateText.text.toString())
                } else {
                    speakActivity?.runOnUiThread {
                        mBinding.audioSpeakTranslateText.setText(enInfo)
                    }
                }
            } else {
                language = "zh"
                if (TextUtils.isEmpty(zhInfo)) {
                    mViewModel.getTextTranslateInfo(
                        mBinding.audioSpeakTranslateText.text.toString(),
                        "en", "zh"
                    )
                } else {
                    speakActivity?.runOnUiThread {
                        mBinding.audioSpeakTranslateText.setText(zhInfo)
                    }
                }
            }
        }
        mBinding.micphoneAudioSpeakExport.setOnClickListener {
            if (language == "zh") {
                // Chinese export prefers the stored transferPath, else the .txt beside the audio,
                // so /x/rec.m4a with name rec gives /x/rec.txt.
                val zhPath = listItem?.transferPath?.takeIf { it.isNotEmpty() } ?: getTranslateFilePath()
                if (!File(zhPath).exists()) {
                    Toast.makeText(
                        speakActivity,
                        "文件不存在",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                exportBack?.invoke(zhPath)
            } else {
                // English export uses name_en.txt in the same folder, which is written only after
                // a translation arrives.
                if (!File(getTranslateEnFilePath()).exists()) {
                    Toast.makeText(
                        speakActivity,
                        "文件不存在",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                exportBack?.invoke(getTranslateEnFilePath())
            }
        }
        mBinding.micphoneAudioSpeakCopy.setOnClickListener {
            // Copies only when the transcript view is visible, which showTranslateInfo sets.
            if (mBinding.topScrollView.visibility == View.VISIBLE)
                copyText(mBinding.audioSpeakTranslateText.text.toString())
        }
    }

    override fun observeData() {
        super.observeData()
        mViewModel.audioFileContentData.observe(this@AudioSpeakTranslateFragment) { data ->
            val result = runCatching { JSONObject(Gson().toJson(data)) }.getOrElse { JSONObject() }
            if (result.has("asr")) {
                val zhContent = result.optString("asr")
                zhContent?.apply {
                    zhInfo = this
                    showTranslateInfo(this)
                    job?.cancel()
                    job = lifecycleScope.launch {
                        // When checkFileContent returns true, the record found by the audio path
                        // gets transferPath set, so the next attach loads the file instead of
                        // transcribing.
                        if (FileOperateUtils.checkFileContent(
                                this@apply,
                                getTranslateFilePath()
                            )
                        ) {
                            val record = localRepository.findRecordByPath(listItem!!.path)
                            record.transferPath = getTranslateFilePath()
                            localRepository.updateRecord(record)
                        }
                    }
                }
            } else {
                Toast.makeText(
                    speakActivity,
                    "转文字失败,请退出后重试",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        mViewModel.textTranslateData.observe(this@AudioSpeakTranslateFragment) { data ->
            if ("-1" == data.toString())
                toast("文件翻译失败，请重试")
            else {
                // Cached under the language set by the toggle, since language changes before the
                // request is sent.
                showTranslateInfo(data.toString())
                job?.cancel()
                job = lifecycleScope.launch {
                    FileOperateUtils.checkFileContent(
                        data.toString(),
                        getTranslateEnFilePath()
                    )
                }
            }
        }
    }

    /**
     * Stores content under the current language, so "en" puts a translation into enInfo, and
     * callers must set language first.
     */
    fun showTranslateInfo(content: String) {
        if (language == "zh") {
            zhInfo = content
        }
        if (language == "en")
            enInfo = content
        // Showing the text view and hiding the loading title happen together on the main looper.
        mHandler.post {
            mBinding.topScrollView.visibility = View.VISIBLE
            mBinding.audioSpeakTranslateText.setText(content)
            mBinding.loadingTitle.visibility = View.GONE
        }
    }

    fun copyText(text: String) {
        val clipboard =
            speakActivity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries an empty label and only the plain text.
        val clipData = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clipData)
        Toast.makeText(speakActivity, "复制成功", Toast.LENGTH_SHORT).show()
    }


    /**
     * 获取英文翻译文件路径
     * */
    fun getTranslateEnFilePath() =
        listItem!!.path.substring(0, listItem!!.path.lastIndexOf("/")) + "/" + listItem!!.name + "_en.txt"

    /**
     * 获取翻译文件路径
     * */
    fun getTranslateFilePath() =
        listItem!!.path.substring(0, listItem!!.path.lastIndexOf("/")) + "/" + listItem!!.name + ".txt"
}
