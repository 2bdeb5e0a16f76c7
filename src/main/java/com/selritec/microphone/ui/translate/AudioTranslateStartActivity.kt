/*
 * Shows one recorded audio file, plays it and drives its speech-to-text conversion through
 * AudioSpeakViewModel. setActiveRecord reads the file bean JSON and road status from the intent.
 * From those it either loads saved results from local text files, resumes a conversion that
 * already has a fileId, or starts one, uploading through sendAudioFile when no fileId exists yet.
 * Once a fileId is known, getTranslateTask polls every 10 seconds while addWaitProgress fills a
 * simulated percentage bar; a result in transferTextData stops both timers and shows either an
 * error state or the speaker transcript and summary, which are also saved. onPause tears down
 * playback, timers, the job and the dialog, and records in resumePoll and resumeWait which timers
 * onResume must restart.
 */
package com.selritec.microphone.ui.translate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvotix.audiorecorder.app.records.ListItem
import com.alvotix.audiorecorder.app.records.RecordsContract
import com.alvotix.audiorecorder.audio.decode.AudioDecoder
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.util.TimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertCenterInputPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.model.AbstractContent
import com.selritec.data.model.ResultSpeakUser
import com.selritec.data.router.PersonalRouter
import com.selritec.data.sp.SpUtil
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicphoneAudioTranslateStartActivityLayoutBinding
import com.selritec.microphone.ui.activity.AudioSpeakViewModel
import com.selritec.microphone.ui.activity.AudioView
import com.selritec.microphone.ui.adapter.AbstractContentAdapter
import com.selritec.microphone.ui.adapter.RecordContentRuleAdapter
import com.selritec.microphone.ui.utils.FileOperateUtils
import com.xuexiang.xui.utils.ResUtils
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Road status values; setActiveRecord compares roadStatus against the same strings written as
 * literals.
 */
const val INTENT_HAS_TRANSLATE_FILE = "INTENT_HAS_TRANSLATE_FILE"
const val INTENT_PLAY_RECORD_FILE = "INTENT_PLAY_RECORD_FILE"
const val INTENT_TRANSLATE_ING = "INTENT_TRANSLATE_ING"
/**
 * These numbers match the 0, 1 and 2 cases handled by changeUIStatus.
 */
const val UI_STATUS_RECORD_IDLE = 0    // 待录音
const val UI_STATUS_RECORD_ING = 1     // 录音中
const val UI_STATUS_RECORD_END = 2     // 录音结束

class AudioTranslateStartActivity :
    BaseVMActivity<MicphoneAudioTranslateStartActivityLayoutBinding, AudioSpeakViewModel>() {
    /**
     * Assigned only in the setActiveRecord success callback and replaced after a rename; the code
     * that dereferences it with !! runs after that assignment.
     */
    var currentItem: ListItem? = null
    private val fileBeanJson: String? by lazy {
        intent.getStringExtra("fileBeanJson")
    }

    private val roadStatus: String? by lazy {
        intent.getStringExtra("roadStatus")
    }
    private val languageCode: String? by lazy {
        intent.getStringExtra("languageCode")
    }
    private val scene: String? by lazy {
        intent.getStringExtra("scene")
    }
    private val industry: String? by lazy {
        intent.getStringExtra("industry")
    }
    /**
     * When the three-argument start is used, these extras are absent and read as null;
     * checkFileFileId then sends "" for language, scene and industry and "0" for the role flag.
     */
    private val isDiscriminateRole: String? by lazy {
        intent.getStringExtra("isDiscriminateRole")
    }

    /**
     * Only one rename dialog is kept; opening a new one dismisses the old one, and onPause
     * dismisses it too.
     */
    var dialog: AlertCenterInputPop? = null

    companion object {
        fun start(context: Context, fileBeanJson: String?, roadStatus: String?) {
            context.jumpTo(
                AudioTranslateStartActivity::class.java,
                bundleOf("fileBeanJson" to fileBeanJson, "roadStatus" to roadStatus)
            )
        }

        /**
         * Used by the settings screen; isDiscriminateRole defaults to "0" when the caller omits
         * it.
         */
        fun start(
            context: Context,
            fileBeanJson: String?,
            roadStatus: String?,
            languageCode: String?,
            scene: String?,
            industry: String?,
            isDiscriminateRole: String? = "0"
        ) {
            context.jumpTo(
                AudioTranslateStartActivity::class.java,
                bundleOf(
                    "fileBeanJson" to fileBeanJson,
                    "roadStatus" to roadStatus,
                    "languageCode" to languageCode,
                    "scene" to scene,
                    "industry" to industry,
                    "isDiscriminateRole" to isDiscriminateRole
                )
            )
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.backLayout.clickNoRepeat {
            finish()
        }
        mBinding.audioClickToStartRecordLayout.clickNoRepeat {
            // A false or null answer means not enough usable duration, so the membership prompt is
            // shown; otherwise the user goes back to the settings screen with the same file bean.
            mViewModel.isEffectiveDuration().observe(this) {
                if (it != true) {
                    activeMembership()
                } else {
                    AudioTranslateSettingsActivity.start(this, fileBeanJson)
                    finish()
                }
            }
        }
        mBinding.audioContentClickToDetail.clickNoRepeat {
            // The small icon being INVISIBLE marks the tall 312 dp state; a click switches to the
            // 150 dp height and shows the icon, and the next click reverses it.
            if (mBinding.contextSmallTvIg.visibility == View.INVISIBLE) {
                mBinding.contextSmallTvIg.visibility = View.VISIBLE
                mBinding.audioContentClickToDetail.background =
                    ResUtils.getDrawable(R.mipmap.audio_content_click_to_detail)
                val params = mBinding.audioContentDetailTopLayout.layoutParams
                params.height = resources.getDimension(R.dimen.dp_150).toInt()
                mBinding.audioContentDetailTopLayout.layoutParams = params
            } else {
                mBinding.contextSmallTvIg.visibility = View.INVISIBLE
                mBinding.audioContentClickToDetail.background =
                    ResUtils.getDrawable(R.mipmap.audio_content_click_to_small)
                val params = mBinding.audioContentDetailTopLayout.layoutParams
                params.height = resources.getDimension(R.dimen.dp_312).toInt()
                mBinding.audioContentDetailTopLayout.layoutParams = params
            }
        }
        // Same toggle as the top panel, applied to the bottom speaker transcript panel.
        mBinding.audioContentClick2ToDetail.clickNoRepeat {
            if (mBinding.contextSmallTv2Ig.visibility == View.INVISIBLE) {
                mBinding.contextSmallTv2Ig.visibility = View.VISIBLE
                mBinding.audioContentClick2ToDetail.background =
                    ResUtils.getDrawable(R.mipmap.audio_content_click_to_detail)
                val params = mBinding.audioContentDetailBottomLayout.layoutParams
                params.height = resources.getDimension(R.dimen.dp_150).toInt()
                mBinding.audioContentDetailBottomLayout.layoutParams = params
            } else {
                mBinding.contextSmallTv2Ig.visibility = View.INVISIBLE
                mBinding.audioContentClick2ToDetail.background =
                    ResUtils.getDrawable(R.mipmap.audio_content_click_to_small)
                val params = mBinding.audioContentDetailBottomLayout.layoutParams
                params.height = resources.getDimension(R.dimen.dp_312).toInt()
                mBinding.audioContentDetailBottomLayout.layoutParams = params
            }
        }
        mBinding.audioContentDetailCopyLayout.clickNoRepeat {
            // Only the first summary is copied; nothing happens when the list is empty.
            abstractContentList.firstOrNull()?.let { copyText(it.abstractContent) }
        }
        mBinding.audioContentDetailCopy2Layout.clickNoRepeat {
            val sb = StringBuffer()
            // Each speaker entry becomes one "user:content" line; for example, two entries give
            // "A:hi\nB:ok\n".
            resultSpeakUserList.forEach {
                sb.append(it.user + ":" + it.content + "\n")
            }
            copyText(sb.toString())
        }
        mBinding.recordFileIg.setOnClickListener { v ->
            if (status == "Play") {
                mViewModel.pausePlayback()
                v.background = ResUtils.getDrawable(R.mipmap.record_file_start_play)
                status = "Pause"
            } else if (status == "Pause") {
                mViewModel.startPlayback()
                v.background = ResUtils.getDrawable(R.mipmap.audio_pause_play)
                status = "Play"
            }
        }
        //重命名
        mBinding.recordFileRename.clickNoRepeat {
            // The record info is read once when the dialog opens and is used later to check the
            // new name.
            val recordInfo = AudioDecoder.readRecordInfo(File(currentItem?.path))
            dialog?.dismiss()
            dialog = null
            val builder = AlertCenterInputPop.Builder(this)
            builder.setTitle("重命名录音文件")
                .setMsg(currentItem?.name!!)
                .setPositiveButtonText("确定")
                .setNegativeButtonText("取消")
                .setPositiveButtonListener { msg ->
                    if (msg.isEmpty()) {
                        showToast("请输入文件名")
                    } else if (msg.toCharArray().size > 30) {
                        showToast("文件名不能超过15个汉字，30个字符")
                    } else {
                        val file = File(currentItem?.path)
                        // A false result is reported as a name that already exists, and the dialog
                        // stays open.
                        val validName = mViewModel.checkRecordNameValid(msg, file, recordInfo)
                        if (!validName) {
                            showToast("重命名失败，该文件名已存在")
                        } else {
                            mViewModel.renameRecord(
                                currentItem?.id!!,
                                msg,
                                currentItem?.format
                            )
                            dialog?.dismiss()
                            mBinding.tvRecordFileName.text = msg
                            showToast("重命名成功")
                            // Cancels any earlier job, such as a pending save, before copying the
                            // text files.
                            job?.cancel()
                            job = lifecycleScope.launch {
                                val oldPath = currentItem!!.path
                                // The paths are built from the old currentItem before it is
                                // replaced. For path /d/rec.m4a, old name "rec" and new name "x",
                                // the code copies /d/rec_ab.txt to /d/x_ab.txt and /d/rec.txt to
                                // /d/x.txt.
                                val oldName =
                                    oldPath.substring(0, oldPath.lastIndexOf("/")) + "/" + currentItem!!.name + "_ab.txt"
                                val oldName2 =
                                    oldPath.substring(0, oldPath.lastIndexOf("/")) + "/" + currentItem!!.name + ".txt"
                                val newName =
                                    oldPath.substring(0, oldPath.lastIndexOf("/")) + "/" + msg + "_ab.txt"
                                val newName2 =
                                    oldPath.substring(0, oldPath.lastIndexOf("/")) + "/" + msg + ".txt"
                                FileOperateUtils.copyFile(oldName, newName)
                                FileOperateUtils.copyFile(oldName2, newName2)
                                // The item and record follow the renamed file, so that a later save
                                // or rename takes the new name and path.
                                record = mViewModel.getRecord(currentItem!!.id.toInt())
                                currentItem = ListItem.of(record!!)
                            }
                        }
                    }
                }
            dialog = builder.build()
            dialog?.showPop(false, false)
        }
    }


    /**
     * Shown when the usable duration check fails; the positive button routes to membership
     * activation.
     */
    private fun activeMembership() {
        val builder = AlertPop.Builder(this)
        builder.setTitle("温馨提示")
            .setMsg("可用时长不足，请开通声智卡或购买流量包")
            .setPositiveButtonText("去开通")
            .setNegativeButtonText("取消")
            .setPositiveButtonListener {
                PersonalRouter.toActiveMembership()
            }.setNegativeButtonListener {
            }

        builder.build().showPop()
    }

    override fun init() {
        super.init()
        // Without a file bean, nothing is loaded and the screen stays in its initial layout.
        if (fileBeanJson != null) {
            setActiveRecord(fileBeanJson!!)
        }
    }

    override fun onResume() {
        super.onResume()


        // Bound here because onPause unbinds it. A playback stop resets the time and the seek bar
        // to zero and switches the button to its paused state.
        mViewModel.onBindViewChanged(object : AudioView() {


            override fun showRecordName(name: String?) {
                mBinding.tvRecordFileName.text = name
            }

            override fun showDuration(duration: String?) {
                mBinding.txtDuration.text = duration
            }

            override fun onPlayProgress(mills: Long, percent: Int) {
                mBinding.audioSpeakSeekBar.progress = percent
                mBinding.txtDurationStart.text =
                    TimeUtils.formatTimeIntervalHourMinSec2(mills)
            }

            override fun showPlayStop() {
                mBinding.txtDurationStart.text =
                    TimeUtils.formatTimeIntervalHourMinSec2(0)
                mBinding.audioSpeakSeekBar.progress = 0
                pausePlay()
            }


        })

        // Returning true consumes every touch, so both bars only display progress and cannot be
        // dragged.
        mBinding.audioSpeakSeekBar.setOnTouchListener { _, _ -> true }
        mBinding.audioTranslateProgress.setOnTouchListener { _, _ -> true }
        // translateFileId is set by getTranslateTask. The wait time is read back from the
        // "<fileId>_waitTime" key that addWaitProgress stored, so the simulated bar resumes with
        // the same step.
        val fileId = translateFileId
        if (fileId != null) {
            if (resumePoll) {
                getTranslateTask(fileId)
            }
            if (resumeWait) {
                addWaitProgress(SpUtil.getInt(fileId + "_waitTime").toLong(), fileId)
            }
        }
        // Cleared so that a later resume without an onPause in between does not restart the
        // timers.
        resumePoll = false
        resumeWait = false
    }

    fun startPlay() {
        mBinding.audioSpeakSeekBar.progress = 0
        // runOnUiThread runs the block at once on the main thread and posts it otherwise, so both
        // methods can also be called from the record callbacks.
        runOnUiThread {
            mViewModel.startPlayback()
            mBinding.recordFileIg.background = ResUtils.getDrawable(R.mipmap.audio_pause_play)
            status = "Play"
        }
    }

    fun pausePlay() {
        runOnUiThread {
            mViewModel.pausePlayback()
            mBinding.recordFileIg.background = ResUtils.getDrawable(R.mipmap.record_file_start_play)
            status = "Pause"
        }
    }


    override fun onPause() {
        super.onPause()
        // onPause stops playback, polling, the progress timer, the job and the dialog; onResume
        // binds the view callbacks again and restarts polling and the progress timer that were running.
        mViewModel.unBindViewChanged()
        mViewModel.stopPlayback()
        // Whether each timer was running is captured before the clean calls below set it to null.
        resumePoll = getTranslateTimer != null
        resumeWait = waitProgressContentTimer != null
        cleanTranslateTimer()
        cleanWaitTimer()
        job?.cancel()
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
    }

    private val recordContentRuleAdapter: RecordContentRuleAdapter by lazy {
        RecordContentRuleAdapter()
    }
    private val abstractContentAdapter: AbstractContentAdapter by lazy {
        AbstractContentAdapter()
    }


    /**
     * Both adapters get the current list objects, so setList must run again after
     * resultSpeakUserList is replaced.
     */
    fun notifyRecycleView() {
        mBinding.personContentLv.layoutManager = LinearLayoutManager(this)
        mBinding.personContentLv.adapter = recordContentRuleAdapter
        recordContentRuleAdapter.setList(resultSpeakUserList)
        recordContentRuleAdapter.notifyDataSetChanged()
        mBinding.audioDetailInfo.layoutManager = LinearLayoutManager(this)
        mBinding.audioDetailInfo.adapter = abstractContentAdapter
        abstractContentAdapter.setList(abstractContentList)
        abstractContentAdapter.notifyDataSetChanged()
    }

    /**
     * Replaced with the polled result's list, not merged into it; abstractContentList is appended
     * to instead.
     */
    var resultSpeakUserList: MutableList<ResultSpeakUser> = mutableListOf()//说话人转写列表
    var abstractContentList: MutableList<AbstractContent> = mutableListOf()//摘要信息
    private var record: Record? = null
    fun setActiveRecord(beanName: String) {
        // When parsing yields null, nothing is loaded and the record is not activated.
        val fromJson: ListItem? = Gson().fromJson(beanName, ListItem::class.java)
        if (fromJson != null) {
            if (roadStatus != null) {
                when (roadStatus) {
                    "INTENT_PLAY_RECORD_FILE" -> {
                        // A played file with a fileId was uploaded before, so it shows the
                        // converting state, resumes polling and restarts the bar from the saved
                        // wait time; without a fileId, this branch does nothing.
                        if (!fromJson.fileId.isNullOrEmpty()) {//fileId已存在:上传过
                            changeUIStatus(1)
                            checkFileFileId(fromJson)
                            //等待的时间
                            val waitTime = SpUtil.getInt(fromJson.fileId + "_waitTime")
                            addWaitProgress(waitTime.toLong(), fromJson.fileId!!)
                        }
                    }
                    "INTENT_TRANSLATE_ING" -> {
                        changeUIStatus(1)
                        checkFileFileId(fromJson)
                    }
                    "INTENT_HAS_TRANSLATE_FILE" -> {
                        job?.cancel()
                        job = lifecycleScope.launch {
                            // Reads the saved transcript and summary files from the record's
                            // folder. The UI switches to the results state even when both files
                            // are empty.
                            var json = FileOperateUtils.getFileContext(getTranslateFilePath(fromJson))
                            if (!json.isNullOrEmpty()) {
                                val type = object :
                                    TypeToken<List<ResultSpeakUser?>?>() {

                                }.type
                                val users: List<ResultSpeakUser> =
                                    Gson().fromJson(json, type)
                                resultSpeakUserList.addAll(users)
                            }
                            json = FileOperateUtils.getFileContext(getTranslateAbstractFilePath(fromJson))
                            if (!json.isNullOrEmpty()) {
                                val abstractContent = AbstractContent(json)
                                abstractContentList.add(abstractContent)
                            }
                            changeUIStatus(2)
                        }
                    }
                }
            }

            // The view model loads the record by id. On success, a conversion in progress starts
            // paused; any other route stops playback and plays from the start.
            mViewModel.setActiveRecord(
                fromJson.id,
                object : RecordsContract.Callback {
                    override fun onSuccess() {
                        currentItem = fromJson
                        if (currentItem != null) {
                            when (roadStatus) {
                                "INTENT_TRANSLATE_ING" -> {
                                    pausePlay()
                                }
                                else -> {
                                    mViewModel.stopPlayback()
                                    startPlay()
                                }
                            }
                            runOnUiThread {
                                mBinding.tvRecordFileName.text = currentItem!!.name
                                mBinding.tvRecordFileCreateTime.text = currentItem!!.createTimeStr
                                mBinding.tvRecordFileAudioTime.text = currentItem!!.durationStr
                            }

                        }
                    }

                    override fun onError(throwable: Exception) {
                        Timber.e(throwable)
                    }
                })
            // Fetched right away, separately from the callback; observeData updates this record
            // with the fileId and the conversion status.
            record = mViewModel.getRecord(fromJson.id.toInt())
        }
    }

    //检查fileId,判断是否需要轮询获取结果
    fun checkFileFileId(listItem: ListItem) {
        // No fileId means the file was never uploaded, so it is uploaded first and polling begins
        // when sendAudioFileData returns a fileId.
        if (TextUtils.isEmpty(listItem.fileId)) {//fileId不存在
            //没有上传过就去上传,上传成功后获取结果
            val duration: Int =
                listItem.durationStr.split(":")[0].toInt() * 60 * 60 + listItem.durationStr.split(":")[1].toInt() * 60 + listItem
                    .durationStr.split(":")[2].toInt()
            mViewModel.sendAudioFile(
                File(listItem.path),
                duration.toString(),
                languageCode?.takeIf { it.isNotEmpty() } ?: "",
                isDiscriminateRole?.takeIf { it.isNotEmpty() } ?: "0",
                "1",
                scene?.takeIf { it.isNotEmpty() } ?: "",
                industry?.takeIf { it.isNotEmpty() } ?: "",
            )
        } else {
            //fileId存在就去直接获取结果
            getTranslateTask(listItem.fileId!!)
        }
    }

    //执行轮询任务
    private var getTranslateTimer: Timer? = null
    private var translateFileId: String? = null
    private var resumePoll = false
    private var resumeWait = false
    /**
     * The previous timer is cancelled so only one poll runs; the first request fires after 10 ms,
     * then every 10,000 ms on the Timer's background thread.
     */
    fun getTranslateTask(fileId: String) {
        translateFileId = fileId
        getTranslateTimer?.cancel()
        getTranslateTimer = null
        getTranslateTimer = Timer()
        getTranslateTimer?.schedule(object : TimerTask() {
            override fun run() {
                mViewModel.getTransferText(fileId)
            }
        }, 10, 10 * 1000)
    }

    //关闭轮询获取结果的任务
    fun cleanTranslateTimer() {
        getTranslateTimer?.cancel()
        getTranslateTimer = null
    }

    var waitProgressContentTimer: Timer? = null
    fun cleanWaitTimer() {
        waitProgressContentTimer?.cancel()
        waitProgressContentTimer = null
    }

    var status = "Play"
    /**
     * The parameter shadows the playback field status. State 0 shows the start button and
     * errorTips, state 1 shows the progress bar, and state 2 hides both, shows the result panels
     * and rebinds the lists.
     */
    fun changeUIStatus(status: Int, errorTips: String? = "") {
        when (status) {
            0 -> {//未转换
                mBinding.audioClickToStartRecordLayout.visibility = View.VISIBLE
                mBinding.audioRecordNoContentTips.visibility = View.VISIBLE
                mBinding.audioRecordClickToTranslateTips.visibility = View.GONE
                mBinding.audioRecordNoContentTips.text=errorTips
                mBinding.audioRecordStartContentTips.visibility = View.GONE
                mBinding.audioTranslateProgressLayout.visibility = View.GONE
            }
            1 -> {//转换中
                mBinding.audioClickToStartRecordLayout.visibility = View.GONE
                mBinding.audioRecordNoContentTips.visibility = View.GONE
                mBinding.audioRecordStartContentTips.visibility = View.VISIBLE
                mBinding.audioTranslateProgressLayout.visibility = View.VISIBLE

            }
            2 -> {//已转换
                mBinding.audioTranslateProgressLayout.visibility = View.GONE
                mBinding.audioRecordTranslateIdleLayout.visibility = View.GONE
                mBinding.audioContentTipsIg.visibility = View.VISIBLE
                mBinding.audioContentDetailTopLayout.visibility = View.VISIBLE
                mBinding.audioContentDetailCopyLayout.visibility = View.VISIBLE
                mBinding.audioContentTips2Ig.visibility = View.VISIBLE
                mBinding.audioContentDetailBottomLayout.visibility = View.VISIBLE
                mBinding.audioContentDetailCopy2Layout.visibility = View.VISIBLE
                notifyRecycleView()
            }
        }
    }

    /**
     * 智能转化语音
     */
    override fun observeData() {
        super.observeData()
        //创建任务
        mViewModel.sendAudioFileData.observe(this) { audioFileBean ->
            if (audioFileBean != null) {
                if (audioFileBean.fileId != null) {
                    //创建转换任务成功,记录fileId
                    //后期的任务是轮询
                    getTranslateTask(audioFileBean.fileId!!)
                    //保存fileId和translateStatus
                    record?.let {
                        it.fileId = audioFileBean.fileId
                        it.fileStatus = "0"//转换中
                        mViewModel.updateRecord(it)
                    }
                    //等待的时间
                    val waitTime = audioFileBean.waitTime
                    addWaitProgress(waitTime, audioFileBean.fileId!!)
                } else {
                    //创建转换任务失败
                    changeUIStatus(0,audioFileBean.desc)
                }
            }
        }
        mViewModel.transferTextData.observe(this) {
            //轮询获取到结果
            if (it != null) {
                // Any non-null result ends polling and the progress bar and clears the resume
                // flags, so onResume will not restart them.
                cleanTranslateTimer()
                cleanWaitTimer()
                resumePoll = false
                resumeWait = false
                // On error, the summary text is shown as the tip, and the record's fileId is
                // cleared so the next attempt uploads again.
                if (it.resultError==true) {
                    changeUIStatus(0,it.abstract)
                    //转换失败之后清空fileId的标记
                    record?.let {
                        it.fileId = ""
                        it.fileStatus = "0"//转换中
                        mViewModel.updateRecord(it)
                    }
                } else {
                    // A result without audio leaves the UI as it is, but the record is still saved
                    // below.
                    if (it.audio != null) {
                        //转换完成刷新界面
                        changeUIStatus(2)
                        resultSpeakUserList = it.audio as MutableList<ResultSpeakUser>
                        abstractContentList.add(AbstractContent(it.abstract!!))
                        notifyRecycleView()
                    }
                    //结果保存到本地
                    //保存转换结果和状态
                    record?.let { r ->
                        val translateContent = Gson().toJson(it.audio)
                        /**
                         * The saved summary is the first entry of abstractContentList, or "" when
                         * there is none.
                         */
                        saveTranslateFile(translateContent, abstractContentList.firstOrNull()?.abstractContent ?: "")
                        r.fileStatus = "1"
                        /**
                         * translatePath stores the path of the summary file (_ab.txt), not the
                         * transcript file.
                         */
                        r.translatePath = getTranslateAbstractFilePath(currentItem!!)
                        mViewModel.updateRecord(r)
                    }
                }
            }
        }

    }

    /**
     * Saves waitTime under "<fileId>_waitTime" and resumes from the last percentage saved under
     * fileId. Each second the bar adds 3 to 5 (a random value in [3,6) truncated), or waitTime/100
     * when waitTime is over 100; for example, 450 gives a step of 4. A null or negative waitTime
     * starts no timer.
     */
    fun addWaitProgress(waitTime: Long?, fileId: String) {
        Timber.d("waittime=" + waitTime)
        if (waitTime != null && waitTime >= 0) {
            SpUtil.put(fileId + "_waitTime", waitTime.toInt())
            var showLength = 0
            if (SpUtil.getInt(fileId) > 0) {
                showLength = SpUtil.getInt(fileId)
            }
            waitProgressContentTimer?.cancel()
            waitProgressContentTimer = null
            waitProgressContentTimer = Timer()
            waitProgressContentTimer?.schedule(object : TimerTask() {
                override fun run() {
                    //3~6的随机数
                    var random = Math.random() * 3 + 3
                    if (waitTime > 100) {
                        random = (waitTime / 100).toDouble()
                    }
                    showLength += random.toInt()
                    // Caps the bar at 99, so it never shows 100 before the real result arrives.
                    if (showLength > 100) {
                        showLength = 99
                    }
                    if (showLength < 100) {
                        runOnUiThread {
                            Timber.d("audioTranslateProgress.progress:" + showLength + ",random=" + random)
                            mBinding.audioTranslateProgress.progress = showLength
                            mBinding.audioTranslateProgressTv.text = "" + showLength + "%"
                            // The timer stops once the bar passes 90, so it stays between 91 and
                            // 99 until transferTextData ends the wait. Each shown value is saved
                            // under fileId so a resumed wait continues from it.
                            if (showLength > 90) {
                                waitProgressContentTimer?.cancel()
                                waitProgressContentTimer = null
                            }
                            //保存用户看到的进度
                            SpUtil.put(fileId, showLength)
                        }
                    }
                }
            }, 1000, 1000)
        }

    }

    //复制文本
    fun copyText(text: String) {
        val clipboard =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is empty; only the text matters when pasting.
        val clip: ClipData = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        showToast("复制成功")
    }

    /**
     * Shared by the rename copy, the loading of saved results and the saving of results; each
     * launch cancels the previous one, and onPause cancels it.
     */
    var job: Job? = null

    //保存转译内容到本地
    fun saveTranslateFile(translateContent: String, abstractContent: String) {
        // Both files are written to the record's folder under the current name, the same paths the
        // INTENT_HAS_TRANSLATE_FILE route reads back.
        job?.cancel()
        job = lifecycleScope.launch {
            Timber.d("translateContent:" + translateContent)
            FileOperateUtils.writeContent(
                getTranslateFilePath(currentItem!!),
                translateContent
            )
            FileOperateUtils.writeContent(
                getTranslateAbstractFilePath(currentItem!!), abstractContent
            )
        }
    }

    //获取摘要文件名字
    fun getTranslateAbstractFilePath(listItem: ListItem): String {
        // The path is the audio file's folder plus the item name and "_ab.txt"; for example, path
        // /d/rec.m4a with name "rec" gives /d/rec_ab.txt.
        return listItem.path.substring(
            0,
            listItem.path.lastIndexOf("/")
        ) + "/" + listItem.name + "_ab.txt"
    }

    //获取转译文件名字
    fun getTranslateFilePath(listItem: ListItem): String {
        // Same folder rule with a ".txt" suffix, so /d/rec.m4a named "rec" gives /d/rec.txt for
        // the speaker transcript JSON.
        return listItem.path.substring(
            0,
            listItem.path.lastIndexOf("/")
        ) + "/" + listItem.name + ".txt"
    }


}
