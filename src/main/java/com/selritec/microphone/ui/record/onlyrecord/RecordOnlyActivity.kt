/*
 * Screen for plain audio recording, driven through RecordOnlyViewModel by a presenter from the
 * audio recorder library. onStart binds an anonymous MainContract.View that maps presenter
 * callbacks onto the layout, onStop unbinds it, and onDestroy releases the presenter. Recording
 * starts after a microphone permission check, via startRecord. startRecord starts RecordingService
 * with a new file path, arms a timeout message and toggles the presenter's pause state. The
 * timeout, the finish button and onPause all stop recording while keeping the file. When the
 * presenter calls askRecordingNewName, a valid name is saved and the file list is opened.
 */
package com.selritec.microphone.ui.record.onlyrecord

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.alvotix.audiorecorder.IntArrayList
import com.alvotix.audiorecorder.app.DecodeService
import com.alvotix.audiorecorder.app.PlaybackService
import com.alvotix.audiorecorder.app.RecordingService
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.main.MainContract
import com.alvotix.audiorecorder.app.main.SocketStatus
import com.alvotix.audiorecorder.audio.decode.AudioDecoder
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.exception.CantCreateFileException
import com.alvotix.audiorecorder.exception.ErrorParser
import com.alvotix.audiorecorder.util.TimeUtils
import com.selritec.base.manager.PermissionManager
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertCenterInputPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.microphone.databinding.MicrophoneActivityRecordOnlyBinding
import com.selritec.microphone.ui.filemanager.FileRecordActivity
import java.io.File
import timber.log.Timber
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 录像Only
 */

const val RECORD_STATUS_INITIAL = 0

// 暂停录像 恢复录像
const val RECORD_STATUS_PAUSE = 2
/**
 * This is the what code of the handler's auto-save message. The finish button, onPause and
 * startRecord all remove pending messages with this code.
 */
const val RECORD_TIMEOUT = 100

/**
 * @description 只录音
 */
@Route(path = "/microphone/recordOnly")
class RecordOnlyActivity : BaseVMActivity<MicrophoneActivityRecordOnlyBinding, RecordOnlyViewModel>() {

    /**
     * Created on first use, which happens only after the user accepts the explanation popup.
     */
    val permissionManager by lazy { PermissionManager.create(this) }
    /**
     * Only RECORD_AUDIO is requested, the same permission the status button checks before deciding
     * whether to ask.
     */
    val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO)

    override fun init() {
        hideStatusBarView()
        // With a CONTINUE_RECORD extra, the service starts right away and appends to that path.
        // Without it, nothing records until the status button is tapped.
        if (intent.hasExtra("CONTINUE_RECORD")) {
            val continuePath = intent.getStringExtra("CONTINUE_RECORD")!!
            continueRecordingService(continuePath)
        }
    }

    override fun observeData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initClick() {

        mBinding.ivBack.clickNoRepeat {
            //保存录音，返回文件列表
            onBackPressed()
        }

        mBinding.includeRecordControl.tvMicRecordCancel.clickNoRepeat {

            //取消录音
            mViewModel.cancelRecording()
        }

        // The pending timeout is removed first so the auto-save cannot issue a second stop after
        // this one. Passing false keeps the recorded file.
        mBinding.includeRecordControl.tvMicRecordFinish.clickNoRepeat {
            //保存录音，返回文件列表
            handler.removeMessages(RECORD_TIMEOUT)
            mViewModel.stopRecording(deleteRecord = false)
        }

        // The permission is checked on every tap. If it is denied, an explanation popup appears,
        // and the system request runs only from its positive button. Refusing in either place
        // leaves recording unstarted.
        mBinding.includeRecordControl.ivMicRecordStatus.clickNoRepeat {
            //暂停 继续 or 开始
            //权限判断
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                AlertPop(this) {
                    setTitle("权限申请")
                    setMsg("需要您同意才能获取此设备的录音权限，录音权限将用于语音转写")
                    setNegativeButtonText("拒绝")
                    setPositiveButtonText("允许")
                    setPositiveButtonListener {
                        permissionManager.request(this@RecordOnlyActivity
                            ,
                            permissions
                        ) { granted: Boolean, _, _ ->
                            if (granted) {
                                startRecord()
                            }
                        }
                    }
                }.showPop()
            } else {
                startRecord()
            }
        }

    }


    /**
     * Order matters: the service is started, any earlier timeout is dropped so only one is
     * pending, a new one is armed, and then the presenter's pause state is toggled. Each call
     * restarts the timer, so the limit counts from the latest tap.
     */
    fun startRecord(){
        startRecordingService()
        handler.removeMessages(RECORD_TIMEOUT)
        // 录音达到时长上限后自动保存
        handler.sendEmptyMessageDelayed(RECORD_TIMEOUT, 1500000L)
        mViewModel.pauseUnpauseRecording(applicationContext)
    }


    /**
     * 录音条计时
     */
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == RECORD_TIMEOUT) {
            // The handler runs on the main looper, so the toast and the stop happen on the UI
            // thread. Passing false keeps the file, as the finish button does.
            showToast("该录音文件大小超出限制，已为您自动保存")
            mViewModel.stopRecording(deleteRecord = false)
        }
        // Returning true marks every message as handled, including ones whose what is not RECORD_TIMEOUT.
        true
    }

    /**
     * 启动录音服务，录制到新文件
     */
    private fun startRecordingService() {
        // Asks the file repository for a new record file. If that throws CantCreateFileException,
        // the error is only logged and no service is started. The user id is sent as the record
        // key extra.
        try {
            val path: String = mViewModel.fileRepository.provideRecordFile().absolutePath
            val intent = Intent(applicationContext, RecordingService::class.java)
            intent.action = "ACTION_START_RECORDING_SERVICE"
            intent.putExtra("EXTRAS_KEY_RECORD_PATH", path)
            intent.putExtra("EXTRAS_KEY_RECORD_KEY", mViewModel.userId)
            startService(intent)
        } catch (e: CantCreateFileException) {
            Timber.e("startRecordingService:" + ErrorParser.parseException(e))
        }
    }

    /**
     * 启动录音服务，继续录制到已有文件
     */
    private fun continueRecordingService(path: String) {
        // Same action as startRecordingService, but with an existing path. It sends a
        // CONTINUE_RECORD marker extra instead of the record key.
        try {
            val intent = Intent(applicationContext, RecordingService::class.java)
            intent.action = "ACTION_START_RECORDING_SERVICE"
            intent.putExtra("EXTRAS_KEY_RECORD_PATH", path)
            intent.putExtra("CONTINUE_RECORD", "CONTINUE_RECORD")
            startService(intent)
        } catch (e: CantCreateFileException) {
            Timber.e("startRecordingService:" + ErrorParser.parseException(e))
        }
    }


    /**
     * 录音状态变更
     * @param recordStatus 录音状态
     */
    private fun updateRecordBtnStatus(recordStatus: Int) {
        // Sets the drawable's level rather than swapping images. Callers pass 2 while recording or
        // resumed and 0 when stopped or paused, the same values as RECORD_STATUS_PAUSE and
        // RECORD_STATUS_INITIAL.
        val imageView = mBinding.includeRecordControl.ivMicRecordStatus
        imageView.drawable.level =recordStatus
    }


    override fun onStop() {
        super.onStop()
        // Paired with onBindViewChanged in onStart, so the presenter holds this view only between
        // onStart and onStop.
        mViewModel.unbindViewChanged()
    }


    override fun onPause() {
        super.onPause()
        // Leaving the screen, even briefly, ends the recording and keeps the file. The timeout is
        // cleared first so it cannot stop the recording again later.
        handler.removeMessages(RECORD_TIMEOUT)
        mViewModel.stopRecording(deleteRecord = false)    //录音页面onPause，停止录音
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter registered for the view model's user id (see
        // RecordOnlyViewModel.releaseViews).
        mViewModel.releaseViews()
    }

    override fun onStart() {
        super.onStart()
        // A new anonymous view is built on every onStart. Many callbacks are left empty because
        // this screen only records.
        mViewModel.onBindViewChanged(object : MainContract.View {
            override fun startWelcomeScreen() {}


            // Unlike the other callbacks here, this one is wrapped in runOnUiThread. The same
            // mills value drives both the timer text and the amplitude bar.
            override fun onRecordingProgress(mills: Long, amp: Int) {
                runOnUiThread {
                    mBinding.tvRecordDuration.text = TimeUtils.formatTimeIntervalHourMinSec2(mills)
                    mBinding.recordingView.addRecordAmp(amp, mills)
                }
            }

            override fun showError(message: String?) {
            }


            override fun showError(resId: Int) {
            }

            override fun showProgress() {
                mBinding.progress.visibility = View.VISIBLE
            }

            override fun hideProgress() {
                mBinding.progress.visibility = View.GONE
            }

            override fun hideOptionsMenu() {}

            override fun showOptionsMenu() {}

            override fun showPlayStart(animate: Boolean) {}

            override fun showPlayPause() {}

            override fun showPlayStop() {}

            // Hides the idle image and the playback waveform, shows the live recording view, and
            // sets the button to level 2.
            override fun showRecordingStart() {
                mBinding.flRecordStart.visibility = View.VISIBLE
                mBinding.ivRecordInit.visibility = View.GONE
                mBinding.record.visibility = View.GONE
                mBinding.recordingView.visibility = View.VISIBLE
                updateRecordBtnStatus(2)
            }

            // Returns to the idle layout: the live view is reset and hidden, and the timer text is
            // rebuilt from 0 ms.
            override fun showRecordingStop() {
                mBinding.flRecordStart.visibility = View.INVISIBLE
                mBinding.ivRecordInit.visibility = View.VISIBLE
                mBinding.record.visibility = View.VISIBLE
                mBinding.recordingView.visibility = View.GONE
                mBinding.recordingView.reset()
                mBinding.tvRecordDuration.text = TimeUtils.formatTimeIntervalHourMinSec2(0)
                updateRecordBtnStatus(0)
            }

            // The live view stays visible so the captured waveform remains on screen while paused.
            // Only the button level changes.
            override fun showRecordingPause() {
                mBinding.recordingView.visibility = View.VISIBLE
                updateRecordBtnStatus(0)
            }

            override fun showRecordingResume() {
                updateRecordBtnStatus(2)
            }

            override fun showRecordInfo(info: RecordInfo?) {}

            override fun showName(name: String?) {
            }

            override fun showDuration(duration: String?) {

            }

            override fun showMessage(resId: Int) {
            }

            override fun showInformation(info: String?) {
            }

            override fun showRecordsLostMessage(records: List<Record>?) {}

            override fun askDeleteRecord(name: String?) {
            }

            // file must not be null; its stored name pre-fills the input. Checks run in order:
            // empty, longer than 30 chars, then name already taken per checkRecordNameValid. Only
            // a name passing all three is saved with the file's format. The app then opens
            // FileRecordActivity and dismisses the dialog, reached through the dialog field. For
            // example, a 31-char name only shows the length toast and leaves the dialog open.
            override fun askRecordingNewName(id: Long, file: File?, showCheckbox: Boolean) {
                val recordInfo = AudioDecoder.readRecordInfo(file!!)
                dialog = AlertCenterInputPop.Builder(this@RecordOnlyActivity).apply {
                    setTitle("重命名录音文件")
                    setMsg(recordInfo.name)
                    setPositiveButtonText("确定")
                    setNegativeButtonText("取消")
                    setPositiveButtonListener {
                        if (it.isEmpty()) {
                            showToast("请输入文件名")
                        } else if (it.toCharArray().size > 30) {
                            showToast("文件名不能超过15个汉字，30个字符")
                        } else if (!mViewModel.checkRecordNameValid(it, file, recordInfo)) {
                            showToast("文件名已存在，请重新命名")
                        } else {
                            //保存名称 并跳转录音列表
                            mViewModel.renameRecord(id, it, recordInfo.format)
                            startActivity(
                                Intent(
                                    this@RecordOnlyActivity,
                                    FileRecordActivity::class.java
                                )
                            )
                            this@RecordOnlyActivity.dialog?.dismiss()
                        }
                    }
                }.build()
                dialog?.showPop(false, false)

            }

            override fun shareRecord(record: Record?) {}

            override fun openFile(record: Record?) {}

            override fun showRecordProcessing() {
                //处理中...
            }

            override fun hideRecordProcessing() {
                //隐藏处理中...
            }


            override fun startRecordingService() {
                this@RecordOnlyActivity.startRecordingService()
            }

            override fun continueRecordingService(path: String) {
                this@RecordOnlyActivity.continueRecordingService(path)
            }

            override fun startPlaybackService(name: String?) {
                PlaybackService.startServiceForeground(applicationContext, name)
            }

            override fun onTransResult(sb: String, is_final: Boolean, socketStatus_para: SocketStatus) {
            }

            /**
             * 播放进度
             */
            override fun onPlayProgress(mills: Long, progress: Int) {
                mBinding.record.setPlayback(mills)
                mBinding.tvRecordDuration.text = TimeUtils.formatTimeIntervalHourMinSec2(mills)
            }

            /**
             * 一个文件完整的wav
             */
            override fun showWaveForm(waveForm: IntArray?, duration: Long, playbackMills: Long) {
                // waveForm must not be null. An empty array hides the waveform view, but the view
                // still receives the data below.
                if(waveForm!!.isNotEmpty()) {
                    mBinding.record.visibility = View.VISIBLE
                }else{
                    mBinding.record.visibility = View.INVISIBLE
                }
                // duration is divided by 1000 with integer division, so 65 500 becomes 65.
                mBinding.record.setWaveform(waveForm, duration / 1000, playbackMills)

            }

            override fun waveFormToStart() {
                mBinding.record.seekPx(0)
            }

            override fun showRecordingProgress(progress: String?) {
                //录音进度数据
                mBinding.tvRecordDuration.text = progress
            }

            // A null data argument is ignored, and the previous recording data stays on screen.
            override fun updateRecordingView(data: IntArrayList?, durationMills: Long) {
                data?.let {
                    mBinding.recordingView.setRecordingData(it, durationMills)
                }
            }

            override fun downloadRecord(record: Record?) {}

            // Starts DecodeService for this record id, tagged with the view model's user id.
            override fun decodeRecord(id: Int) {
                DecodeService.startNotification(applicationContext, id, mViewModel.userId)
            }

            override fun showImportStart() {
            }

            override fun hideImportProgress() {
            }

            // Only the positive button does anything: it calls stopRecording(true), which asks for
            // the file to be deleted. Cancelling leaves the recording as it was.
            override fun askDeleteRecordForever() {
                val builder = AlertPop.Builder(this@RecordOnlyActivity).apply {
                    setTitle("提醒")
                    setMsg("是否停止录音并删除文件？")
                    setPositiveButtonText("确定")
                    setNegativeButtonText("取消")
                    setPositiveButtonListener {
                        mViewModel.stopRecording(true)
                    }
                }
                builder.build().showPop(false, false)
            }

            override fun showMigratePublicStorageWarning() {
            }

            // Sets or clears FLAG_KEEP_SCREEN_ON on this window, as the presenter requests.
            override fun keepScreenOn(on: Boolean) {
                if (on) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        })
    }


    /**
     * Holds the rename popup so its own positive listener can dismiss it. Each askRecordingNewName
     * call replaces it.
     */
    var dialog: AlertCenterInputPop? = null

}
