/*
 * Runs a record-while-transcribing screen. The microphone button first opens a transcription
 * socket through the view model. Once the socket is open, the button starts a recording service
 * and toggles pause and resume, while socket results arrive as text rows. In onStart the activity
 * binds a MainContract.View to the view model's presenter, and it unbinds it in onStop. The
 * presenter drives the screen through callbacks such as onTransResult, the showRecording callbacks
 * and askRecordingNewName. Shared state is the transcript list (which is also the adapter's data),
 * transPath, mSocketStatus and the record button's drawable level, which doubles as the recording
 * state: 0 not recording, 2 recording.
 */
package com.selritec.microphone.ui.record.recordtranslate

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Rect
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.alvotix.audiorecorder.IntArrayList
import com.alvotix.audiorecorder.app.DecodeService
import com.alvotix.audiorecorder.app.DecodeServiceListener
import com.alvotix.audiorecorder.app.PlaybackService
import com.alvotix.audiorecorder.app.RecordingService
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.main.MainContract
import com.alvotix.audiorecorder.app.main.SocketStatus
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.exception.CantCreateFileException
import com.alvotix.audiorecorder.exception.ErrorParser
import com.alvotix.audiorecorder.util.TimeUtils
import com.selritec.base.manager.PermissionManager
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.microphone.databinding.MicrophoneActivityRecordTranslateBinding
import com.selritec.microphone.ui.widget.CopyLinkTextHelper
import kotlinx.coroutines.Job
import timber.log.Timber
import java.io.File

/**
 * Result code set just before the activity finishes once a recording has ended.
 */
const val RESULT_RECORD_FINISH = 200

/**
 * Desc : 边录边转
 */
class RecordTranslateActivity :
    BaseVMActivity<MicrophoneActivityRecordTranslateBinding, RecordTranslateViewModel>() {
    /**
     * Selects the messages of the copy, export and translate buttons. It starts as IDLE.
     */
    private var transStatus: STATUS = STATUS.IDLE
    /**
     * The transcript starts hidden behind the tip text until the socket reports OPENED. The lazy
     * layout manager and adapter are created here on first access.
     */
    override fun init() {
        hideStatusBarView()
        canTransfer(false)
        mBinding.rvRecordTransfer.layoutManager = linearLayoutManager
        mBinding.rvRecordTransfer.adapter = transferAdapter

    }

    /**
     * true shows the transcript list and hides the tip, false does the reverse.
     */
    fun canTransfer(bool: Boolean) {
        mBinding.run {
            if (bool) {
                rvRecordTransfer.visibility = View.VISIBLE
                tvRecordTransTip.visibility = View.GONE
            } else {
                rvRecordTransfer.visibility = View.GONE
                tvRecordTransTip.visibility = View.VISIBLE
            }
        }
    }

    private val permissionManager: PermissionManager by lazy { PermissionManager.create(this) }
    private val permissions by lazy { arrayListOf(Manifest.permission.RECORD_AUDIO) }
    private val copyHelper: CopyLinkTextHelper by lazy { CopyLinkTextHelper.getInstance(this) }

    /**
     * True only in PAUSE or FINISH.
     */
    private val canCopyOrExport: Boolean
        get() = transStatus == STATUS.PAUSE || transStatus == STATUS.FINISH

    override fun initClick() {
        clickNoRepeat(mBinding.includeRecordControl.tvMicRecordCancel) {
            mViewModel.cancelRecording()
        }
        clickNoRepeat(mBinding.includeRecordControl.tvMicRecordFinish) {
            mViewModel.stopRecording(false)
        }

        clickNoRepeat(mBinding.tvRecordTransCopy) {
            // Picks a toast from canCopyOrExport.
            showToast(if (canCopyOrExport) "复制成功" else "转写中，不可复制")

        }

        clickNoRepeat(mBinding.tvRecordTransExport) {
            // Unlike copy, export accepts only PAUSE, not FINISH.
            showToast(if (transStatus == STATUS.PAUSE) "导出成功" else "转写中，不可导出")
        }

        // Translate, like export, gives a success message only in PAUSE.
        clickNoRepeat(mBinding.tvRecordTransDo) {
            showToast(if (transStatus == STATUS.PAUSE) "翻译成功" else "不可翻译")
        }

        clickNoRepeat(mBinding.includeRecordControl.ivMicRecordStatus) {
            // Nothing happens unless the record-audio permission is granted.
            permissionManager.request(this, permissions) { allGranted, _, _ ->
                if (allGranted) {
                    //连接状态
                    if(mSocketStatus.status == SocketStatus.StatusEnum.CLOSED||mSocketStatus.status == SocketStatus.StatusEnum.FAILED||mSocketStatus.status == SocketStatus.StatusEnum.INIT){
                        // Opening the socket is asynchronous. Recording only starts later, when
                        // onTransResult reports OPENED.
                        mViewModel.startTransferConnect()
                        // This dialog is dismissed by the next onTransResult.
                        showLoadingDialog("连接中...")
                    }else {
                        // Level 0 means nothing is recording, so the service is started before the
                        // toggle. At level 2 the toggle alone pauses.
                        if (mBinding.includeRecordControl.ivMicRecordStatus.drawable.level == 0) {
                            startRecordingService()
                        }
                        mViewModel.pauseUnpauseRecording(applicationContext)
                    }

                }
            }
        }
    }

    /**
     * The DecodeService binding only installs a listener whose callbacks do nothing.
     */
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast assumes the bound service returns DecodeService.LocalBinder.
            val binder = service as DecodeService.LocalBinder
            binder.getService().setDecodeListener(object : DecodeServiceListener {
                override fun onStartProcessing() {}
                override fun onFinishProcessing() {}
            })
        }

        override fun onServiceDisconnected(arg0: ComponentName) {}
        override fun onBindingDied(name: ComponentName?) {
        }
    }

    private var job: Job? = null
    /**
     * The view is bound in onStart and unbound in onStop, so presenter callbacks reach the
     * activity only between the two. The DecodeService binding follows the same pairing.
     */
    override fun onStart() {
        super.onStart()
        mViewModel.onBindViewChanged(object : MainContract.View {
            override fun showOptionsMenu() {
            }

            override fun hideOptionsMenu() {
            }

            override fun showPlayPause() {
            }

            override fun showPlayStart(animate: Boolean) {
            }

            override fun showPlayStop() {
            }

            override fun showRecordInfo(info: RecordInfo?) {
            }

            override fun showProgress() {
            }

            override fun hideProgress() {
            }

            override fun showName(name: String?) {
            }

            override fun showDuration(duration: String?) {
            }

            // Level 2 marks the button as recording, which the click handler and onTransResult
            // read back.
            override fun showRecordingStart() {
                updateRecordBtnStatus(2)
            }

            override fun showRecordingPause() {

                // Level 0 makes the next tap restart the recording service before toggling.
                updateRecordBtnStatus(0)
            }

            override fun showRecordingResume() {

                updateRecordBtnStatus(2)
            }

            // Resets the shown duration to zero and the button to not recording.
            override fun showRecordingStop() {
                mBinding.tvRecordTransDuration.text =
                    TimeUtils.formatTimeIntervalHourMinSec2(0)
                updateRecordBtnStatus(0)
            }

            override fun showRecordingProgress(progress: String?) {
                mBinding.tvRecordTransDuration.text = progress
            }

            override fun showRecordsLostMessage(lostRecords: List<Record?>?) {
            }

            override fun showImportStart() {
            }

            override fun hideImportProgress() {
            }

            override fun showInformation(info: String?) {
            }

            override fun openFile(record: Record?) {
            }

            override fun shareRecord(rec: Record?) {
            }

            override fun downloadRecord(rec: Record?) {
            }

            override fun showError(resid: Int) {
            }

            override fun showError(message: String?) {
            }

            override fun showMessage(resid: Int) {
            }

            override fun showRecordProcessing() {
            }

            override fun hideRecordProcessing() {
            }

            override fun askDeleteRecord(name: String?) {

            }

            // Asks for confirmation first. Only the positive button stops the recording and
            // deletes it.
            override fun askDeleteRecordForever() {
                run {
                    val builder = AlertPop.Builder(this@RecordTranslateActivity)
                    builder.setTitle("提醒")
                    builder.setMsg("是否停止录音并删除文件？")
                    builder.setPositiveButtonText("确定")
                    builder.setNegativeButtonText("取消")
                    builder.setPositiveButtonListener {
                        mViewModel.stopRecording(true)
                    }
                    builder.build().showPop(false, false)
                }
            }

            // Serves as the end-of-recording signal. It closes the socket, sets
            // RESULT_RECORD_FINISH and finishes. The id, path and flag are not used.
            override fun askRecordingNewName(recordId: Long, path: File?, duration: Boolean) {
                mViewModel.stopTransferConnect()
                setResult(RESULT_RECORD_FINISH)
                finish()
            }

            // Starts the decode notification for this record id under the view model's user.
            override fun decodeRecord(id: Int) {
                DecodeService.startNotification(
                    applicationContext,
                    id,
                    mViewModel.userId
                )
            }

            override fun continueRecordingService(recordPath: String) {

            }

            override fun startPlaybackService(recordPath: String?) {
                PlaybackService.startServiceForeground(applicationContext, recordPath)
            }

            override fun startWelcomeScreen() {

            }

            override fun startRecordingService() {
                // The qualified call reaches the activity's method. An unqualified call here would
                // recurse into this same override.
                this@RecordTranslateActivity.startRecordingService()
            }

            // Keeps the screen on only while the presenter asks for it.
            override fun keepScreenOn(needKeep: Boolean) {
                if (needKeep) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }

            override fun updateRecordingView(recordingData: IntArrayList?, duration: Long) {
            }

            override fun showWaveForm(waveForm: IntArray?, duration: Long, playbackMills: Long) {
            }

            override fun waveFormToStart() {
            }

            override fun onRecordingProgress(mills: Long, amp: Int) {
                // Wrapped in runOnUiThread so the duration view is updated on the main thread
                // whichever thread reports progress.
                runOnUiThread {
                    mBinding.tvRecordTransDuration.text =
                        TimeUtils.formatTimeIntervalHourMinSec2(mills)
                }
            }

            override fun showMigratePublicStorageWarning() {
            }

            override fun onPlayProgress(mills: Long, percent: Int) {
                mBinding.tvRecordTransDuration.text =
                    TimeUtils.formatTimeIntervalHourMinSec2(mills)

            }

            // Handles every socket event and transcript update.
            override fun onTransResult(sb: String, isFinal: Boolean, socketStatus_para: SocketStatus) {
                // Every result replaces the stored status, and the click handler reads it to
                // decide whether to connect.
                mSocketStatus = socketStatus_para
                dismissLoadingDialog()
                if (mSocketStatus.status == SocketStatus.StatusEnum.USING) {
                    // Saving needs non-empty text, at least one row and a transcript path. It runs
                    // before this result is applied to the list, so it writes the rows as they
                    // were.
                    if (sb.isNotEmpty() && list.size != 0 && transPath.isNotEmpty()) {
                        // Rows are joined with no separator, for example ["Hello.", "Bye."]
                        // becomes "Hello.Bye.".
                        val sbb = StringBuilder()
                        list.forEach {
                            sbb.append(it)
                        }
                      mViewModel.onSaveTransFile(sbb.toString(),transPath)
                    }
                }
                runOnUiThread {
                    when (mSocketStatus.status) {
                        // When the connection drops, the transcript is hidden and an ongoing
                        // recording is paused through pauseUnpauseRecording.
                        SocketStatus.StatusEnum.CLOSED, SocketStatus.StatusEnum.FAILED -> {
                            canTransfer(false)
                            if (mBinding.includeRecordControl.ivMicRecordStatus.drawable.level == 2) {
                                mViewModel.pauseUnpauseRecording(applicationContext)
                            }
                        }
                        // Completes the connect started by the button: it shows the list, starts
                        // the service and toggles recording on.
                        SocketStatus.StatusEnum.OPENED -> {
                            canTransfer(true)
                            startRecordingService()
                            mViewModel.pauseUnpauseRecording(applicationContext)
                        }
                        else -> {
                        }
                    }
                    if (mSocketStatus.status == SocketStatus.StatusEnum.USING) {
                        canTransfer(true)
                        Timber.i("text:${sb}...isFinal:${isFinal}")
                        // Non-final text replaces the last row and final text appends one. Trace:
                        // empty list, "a" gives ["a"], non-final "ab" gives ["ab"], final "c"
                        // gives ["ab","c"], non-final "cd" gives ["ab","cd"].
                        if (list.size == 0) {
                            list.add(sb)
                        } else {
                            if (isFinal) {
                                list.add(sb)
                            } else {
                                list[list.size - 1] = sb
                            }
                        }
                        // Int.MIN_VALUE is LinearLayoutManager's invalid-offset marker, so this
                        // brings the last row into view without a fixed offset.
                        linearLayoutManager.scrollToPositionWithOffset(
                            (list.size - 1),
                            Int.MIN_VALUE
                        );
                        // Rebinds every row, because the last row may have changed as well as the
                        // count.
                        transferAdapter.notifyDataSetChanged();
                    }
                }
            }
        })
        val intent = Intent(this, DecodeService::class.java)
        // BIND_AUTO_CREATE creates DecodeService if it is not already running.
        bindService(intent, connection, BIND_AUTO_CREATE)
    }

    fun startRecordingService() {
        // Each call asks the repository for a new record file.
        try {
            val file = mViewModel.fileRepository.provideRecordFile()
            val path = file.absolutePath

            // A new transcript file is created only at level 0. Otherwise the earlier transPath is
            // passed again.
            if (mBinding.includeRecordControl.ivMicRecordStatus.drawable.level == 0) {
                transPath = mViewModel.fileRepository.provideRecordTransFile().absolutePath
            }

            val intent = Intent(applicationContext, RecordingService::class.java)
            intent.action = "ACTION_START_RECORDING_SERVICE"
            intent.putExtra("EXTRAS_KEY_RECORD_PATH", path)
            intent.putExtra("EXTRAS_KEY_RECORD_TRANSFER_PATH", transPath)
            intent.putExtra("EXTRAS_KEY_RECORD_KEY", mViewModel.userId)
            Timber.i("transPath:${transPath}..path:${path}")
            startService(intent)
        } catch (ex: CantCreateFileException) {
            Timber.e(
                "startRecordingService:${
                    ErrorParser.parseException(ex)
                }"

            )
        }
    }

    override fun observeData() {
    }

    /**
     * Edits made in the list write straight into list, so the next save includes them.
     */
    private val transferAdapter: RecordTransListAdapter by lazy {
        RecordTransListAdapter(list) { index, text ->
            list[index] = text
        }
    }
    /**
     * Owned by the activity and shared with the adapter. It is changed inside runOnUiThread and by
     * user edits.
     */
    private val list: MutableList<String> = mutableListOf<String>()

    /**
     * Vertical, not reversed.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter kept for this user.
        mViewModel.releaseViews()
    }

    override fun onStop() {
        super.onStop()
        if (job?.isCancelled == false) {
            job?.cancel()
        }
        // Pairs with the bindService and presenter binding done in onStart.
        unbindService(connection)
        mViewModel.unbindViewChanged()
    }

    /**
     * The states that the copy, export and translate handlers compare transStatus against.
     */
    enum class STATUS(level: Int = 0) {
        IDLE(0), PAUSE(1), TRANSFERRING(2), TRANSLATING(3), FINISH(4)
    }

    /**
     * 更新录音按钮的状态图片
     */
    private fun updateRecordBtnStatus(recordStatus: Int) {
        // The button's drawable level is the recording-state flag read by the click handler,
        // startRecordingService and onTransResult.
        mBinding.includeRecordControl.ivMicRecordStatus.drawable.level = recordStatus
    }

    /**
     * Empty until the first start, and the empty value blocks saving in onTransResult.
     */
    var transPath = ""
    /**
     * INIT counts as disconnected, so the first tap opens the socket.
     */
    var mSocketStatus = SocketStatus(SocketStatus.StatusEnum.INIT, "init");
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch outside a focused EditText clears its focus. The event is still dispatched
        // normally afterwards.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
