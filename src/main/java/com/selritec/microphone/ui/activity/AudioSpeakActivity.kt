/*
 * Plays back one saved recording and swaps a normal fragment and a translate fragment in one
 * container. init wires the fragment callbacks (translate, continue recording, share, export), the
 * play/pause button, and the record passed in as JSON in an intent extra. The view model confirms
 * that record through setActiveRecord, and only then is currentItem set and playback started.
 * onResume binds an AudioView for name, duration, progress and stop updates. onStop unbinds it,
 * stops playback and cancels any export job.
 */
package com.selritec.microphone.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alvotix.audiorecorder.app.records.ListItem
import com.alvotix.audiorecorder.app.records.RecordsContract
import com.alvotix.audiorecorder.util.AndroidUtils
import com.google.gson.Gson
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicphoneAudioSpeakActivityLayoutBinding
import com.selritec.microphone.ui.fragment.AudioSpeakNormalFragment
import com.selritec.microphone.ui.fragment.AudioSpeakTranslateFragment
import com.selritec.microphone.ui.record.onlyrecord.RecordOnlyActivity
import com.selritec.microphone.ui.utils.FileOperateUtils
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class AudioSpeakActivity : BaseVMActivity<MicphoneAudioSpeakActivityLayoutBinding, AudioSpeakViewModel>() {

    val audioSpeakNormalFragment: AudioSpeakNormalFragment = AudioSpeakNormalFragment()
    val audioSpeakTranslateFragment: AudioSpeakTranslateFragment = AudioSpeakTranslateFragment()
    /**
     * Set only in the success callback of setActiveRecord, so it stays null until the view model
     * accepts a record.
     */
    var currentItem: ListItem? = null
    var job : Job?=null

    /**
     * Reflects what is happening, not the button icon: "Play" means playing (pause icon shown),
     * "Pause" means paused. The click handler reacts only to these two values.
     */
    var status: String = "Play"

    val listItem: ListItem?
        get() = currentItem

    override fun init() {
        super.init()
        replaceSpeakNormalFragment()
        //翻译按钮
        audioSpeakNormalFragment.setTranslateBack {
            replaceTranslateFragment()
        }
        //继续录音
        audioSpeakNormalFragment.setContinueBack {
            // Playback is paused before the dialog appears and stays paused if the user cancels.
            pausePlay()
            AlertPop.Builder(this@AudioSpeakActivity)
                    .apply {
                        setTitle("提醒")
                        setMsg("确认继续录音吗？")
                        setPositiveButtonText("确定")
                        setNegativeButtonText("取消")
                        setPositiveButtonListener {
                            //删除已有的英文翻译文件
                            currentItem?.let { item ->
                            val path = item.path
                            // Requires path to contain "/". For path "/a/b/rec.m4a" and name
                            // "rec", dir is "/a/b" and the deleted file is "/a/b/rec_en.txt".
                            val dir = path.substring(0, item.path.lastIndexOf("/"))
                            val file = File(dir + "/" + item.name + "_en.txt")
                            if (file.exists()) {
                                file.delete()
                            }
                            }
                            // Runs even when currentItem is null, in which case RecordOnlyActivity
                            // gets a null CONTINUE_RECORD extra.
                            startContinueRecord()
                        }
                    }.build().showPop(false, false)
        }
        //语音分享
        audioSpeakNormalFragment.setShareBack {
            pausePlay()
            // With no active record yet, sharing is silently skipped.
            currentItem?.apply {
                AndroidUtils.shareAudioFile(applicationContext, path, name, format)
            }
        }
        audioSpeakTranslateFragment.exportBack = { path ->
            pausePlay()
            AlertPop.Builder(this@AudioSpeakActivity)
                    .apply {
                        setTitle("提醒")
                        setMsg("确认要把翻译文件导出到本地文件夹吗？")
                        setPositiveButtonText("确定")
                        setNegativeButtonText("取消")
                        setPositiveButtonListener { startExportFile(path) }
                    }.build().showPop(false, false)
        }
        // backLayout is visible only while the translate fragment is shown, so this click only
        // ever returns from translate to normal.
        mBinding.backLayout.setOnClickListener { replaceSpeakNormalFragment() }
        mBinding.imageViewPlay.setOnClickListener {
            // Playing, so pause and show the play icon. From "Pause" the opposite happens.
            if (status == "Play") {
                mViewModel.pausePlayback()
                it.background = resources.getDrawable(R.mipmap.micphone_audio_play)
                status = "Pause"
            } else if (status == "Pause") {
                mViewModel.startPlayback()
                it.background = resources.getDrawable(R.mipmap.micphone_audio_pause)
                status = "Play"
            }
        }
        // If both extras are present, two records are loaded in turn, and each success callback
        // overwrites currentItem and restarts playback.
        if (intent.hasExtra("recordBean")) {
            setActiveRecord("recordBean")
        }
        if (intent.hasExtra("audioTranslate")) {
            replaceTranslateFragment()
            // The translate case reads its JSON from the "recordInfo" extra, not from
            // "audioTranslate".
            setActiveRecord("recordInfo")
        }
    }

    fun replaceSpeakNormalFragment() {
        mBinding.backLayout.visibility = View.INVISIBLE
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.audio_speak_layout, audioSpeakNormalFragment)
            commit()
        }
    }

    fun replaceTranslateFragment() {
        mBinding.backLayout.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.audio_speak_layout, audioSpeakTranslateFragment)
            commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new anonymous AudioView is bound on every resume. Only the four callbacks below do
        // anything, and all others fall back to AudioView's empty bodies.
        mViewModel.onBindViewChanged(object : AudioView() {
            override fun showRecordName(name: String?) {
                mBinding.txtName.text = name
                mBinding.audioTitle.text = name
            }

            override fun showDuration(duration: String?) {
                mBinding.txtDuration.text = duration
            }

            override fun onPlayProgress(mills: Long, percent: Int) {
                mBinding.audioSpeakSeekBar.progress = percent
            }

            override fun showPlayStop() {
                mBinding.audioSpeakSeekBar.progress = 0
                // pausePlay sets status to "Pause", so the next button click calls startPlayback
                // again.
                pausePlay()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        mViewModel.unBindViewChanged()
        mViewModel.stopPlayback()
        job?.cancel()
    }

    fun startContinueRecord() {
        // Playback is stopped before handing the record path to RecordOnlyActivity, and this
        // activity then finishes.
        mViewModel.stopPlayback()
        startActivity(Intent(this, RecordOnlyActivity::class.java).apply {
            putExtra("CONTINUE_RECORD", currentItem?.path)
        })
        finish()
    }

    fun startPlay() {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so this can be called
        // from view-model callbacks on any thread.
        runOnUiThread {
            mViewModel.startPlayback()
            mBinding.imageViewPlay.background = resources.getDrawable(R.mipmap.micphone_audio_pause)
            status = "Play"
        }
    }

    fun pausePlay() {
        runOnUiThread {
            mViewModel.pausePlayback()
            mBinding.imageViewPlay.background = resources.getDrawable(R.mipmap.micphone_audio_play)
            status = "Pause"
        }
    }

    fun startExportFile(fromPath: String?) {
        // Only one export runs at a time, because a new request cancels the previous one and
        // onStop cancels it too.
        job?.cancel()
        job = lifecycleScope.launch {
            val sourceFile = File(fromPath)
            // Copies to the storage root under the same file name. For example, "/x/y/rec_en.txt"
            // becomes "/sdcard/rec_en.txt". Both failure and success are reported with a Toast.
            if (FileOperateUtils.copyFile(fromPath, "/sdcard/${sourceFile.name}")) {
                Toast.makeText(this@AudioSpeakActivity, "导出成功", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this@AudioSpeakActivity, "导出失败，文件不存在", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun setActiveRecord(beanName: String){
        val gson = Gson()
        val recordInfo = intent?.getStringExtra(beanName)
        // Gson returns null for a null JSON string, so a missing extra leaves item null and
        // nothing happens.
        val item = gson.fromJson(recordInfo, ListItem::class.java)
        item?.let { bean ->
            mViewModel.setActiveRecord(bean.id, object : RecordsContract.Callback {
                override fun onSuccess() {
                    currentItem = bean
                    // Any earlier playback is stopped before startPlay, so switching records never
                    // leaves two playing.
                    mViewModel.stopPlayback()
                    startPlay()
                }

                override fun onError(error: Exception) {
                    Timber.e(error)
                }
            })
        }
    }
}
