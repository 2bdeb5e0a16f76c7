/*
 * Runs a hold-to-talk voice translation screen. A long press on the record control starts
 * RecordingService on a fresh file and arms a 60-second cap. Releasing the control, the cap or the
 * view model's stop callback posts TRANSLATE_RECORD to the main-thread handler. The handler queues
 * the file on a single-thread executor under an increasing index. Results come back through
 * audioFileContentData, where that index picks the sent file to delete and the row to add or
 * update in the source and target lists; for Chinese, English or Portuguese targets the
 * translation is also synthesised and played. The language fields, currentFilePath, currentIndex
 * and sentSources are shared by these steps, and a change of either language clears the
 * detected-language pair.
 */
package com.solvavan.selritec.audiorecordandtranslation.activity

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.solvavan.selritec.audiorecordandtranslation.R
import com.solvavan.selritec.audiorecordandtranslation.adapter.RecordContentOriginalAdapter
import com.solvavan.selritec.audiorecordandtranslation.adapter.RecordContentTargetAdapter
import com.solvavan.selritec.audiorecordandtranslation.databinding.HealthActivityMainRecordLayoutBinding
import com.solvavan.selritec.audiorecordandtranslation.widget.CountryPicker
import com.solvavan.selritec.audiorecordandtranslation.widget.LanguageSelectPop
import com.alvotix.audiorecorder.app.RecordingService
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.exception.CantCreateFileException
import com.alvotix.audiorecorder.exception.ErrorParser
import com.hjq.toast.ToastUtils
import com.selritec.base.manager.PermissionManager
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.getResDimens
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.scale
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.util.toJson
import com.selritec.base.widget.ViewWithSizeWrapper
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.utils.Logger
import com.selritec.data.UserManager
import com.selritec.data.model.HealthCountryBean
import com.selritec.data.model.HealthRecordTranslationBean
import com.selritec.data.model.HealthRecordTranslationItemBean
import com.selritec.data.router.AppRouter
import com.selritec.data.router.PersonalRouter
import com.selritec.data.sp.SpUtil
import java.io.File
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Fragment bound to HealthActivityMainRecordLayoutBinding and RecordMainViewModel through
 * BaseVMFragment; init runs before initClick here only in the sense that both rely on mBinding and
 * mViewModel being ready.
 */
class RecordMainFragment : BaseVMFragment<HealthActivityMainRecordLayoutBinding, RecordMainViewModel>() {

    /**
     * Created on first use, which is the long-click listener when the record-audio permission is
     * missing.
     */
    private val permissionManager by lazy { PermissionManager.create(this) }
    /**
     * Only RECORD_AUDIO is requested before recording; the request's result callback ignores its
     * arguments, so the user must long-press again after granting.
     */
    private val permissions: List<String> by lazy { arrayListOf(Manifest.permission.RECORD_AUDIO) }
    private val positioningPermissions: List<String> by lazy { arrayListOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION") }

    /**
     * Set by the TRANSLATE_RECORD handler from findRecordByPath; stays null when no record
     * matches, and the duration sent is then "0".
     */
    private var currentRecord: Record? = null
    /**
     * The detected language pair from the latest result, sent back with each later request;
     * setSourceLanguage and setTargetLanguage reset both to "".
     */
    private var currentDescLanguage = ""
    private var currentSrcLanguage = ""
    /**
     * Index given to the next recording sent; it starts at 1, is increased only after a request is
     * queued, and comes back as translationIndex to match results to rows and files.
     */
    private var currentIndex: Int = 1
    /** The record and file of each recording sent off, by its index, until its first result. */
    private val sentSources = HashMap<Int, Pair<Record?, File>>()

    /**
     * Its callback applies the picked country as the target language.
     */
    private var countryPicker: CountryPicker? = null
    /**
     * True only when the target's Chinese name is one of three languages. When false the speaker
     * icon shows disabled whatever playStatus is; when true the icon follows playStatus, so both
     * setters must agree on the icon rules.
     */
    private var ttsState: Boolean = true
        set(value) {
            field = value
            if (value) {
                val targetLgControl = if (playStatus == "STOP")
                    R.drawable.translation_ic_trumpet_off
                else
                    R.drawable.translation_ic_trumpet_on

                mBinding.targetLgControl.setImageResource(targetLgControl)
            } else {
                mBinding.targetLgControl.setImageResource(R.drawable.translation_ic_trumpet_disable)
            }
        }
    /**
     * "START" means translations are spoken, "STOP" means they are not; the setter refreshes the
     * icon only while ttsState is true.
     */
    private var playStatus = "START"
        set(value) {
            field = value
            if (ttsState) {
                val targetLgControl = if (value == "STOP")
                    R.drawable.translation_ic_trumpet_off
                else
                    R.drawable.translation_ic_trumpet_on
                mBinding.targetLgControl.setImageResource(targetLgControl)
            }
        }
    /**
     * Replaced by a new file path each time recording starts; the handler reads it to find the
     * file to send.
     */
    private var currentFilePath = ""
    /**
     * "" means no target is chosen, and the long press then refuses to record. It is also compared
     * with "zh", "en" and "pt" to decide playback.
     */
    private var currentTargetLanguageCode = ""
    /**
     * "" means the source is auto-detect; reversing is then refused and the target is taken from
     * each result's destLanguage.
     */
    private var currentOriginalLanguageCode = ""
    /**
     * True from a long press that started recording until the first release, timeout or pause.
     * getRecordContent acts only while it is true, so a tap without a long press sends nothing.
     */
    @Volatile
    private var longClickReady = false

    private val recordContentOriginalAdapter by lazy { RecordContentOriginalAdapter() }
    private val recordContentTargetAdapter by lazy { RecordContentTargetAdapter() }
    /**
     * Both lists are kept sorted by translationItemIndex and handed to their adapters by setList.
     */
    private val recordOriginalList = mutableListOf<HealthRecordTranslationItemBean>()
    private val recordTargetList = mutableListOf<HealthRecordTranslationItemBean>()
    /**
     * Runs speech synthesis and playback; it is separate from singExecutor, so playback work does
     * not queue behind translation requests.
     */
    private val executors = Executors.newSingleThreadExecutor()
    /**
     * Both managers use stackFromEnd, so rows fill from the bottom like a chat.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var linearLayoutManager2: LinearLayoutManager? = null
    /**
     * Created in init and released and nulled in onDestroy; playback is stopped before a new
     * recording, in onPause and when speech is switched off.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun init() {
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The wave view observes the fragment lifecycle, and is also started and stopped by
        // updateRecordBtnStatus.
        lifecycle.addObserver(mBinding.waveView)
        // The saved languages are restored before any click handler can run; the setters touch
        // mBinding, which is ready at this point.
        initLanguage()
        countryPicker = CountryPicker(mActivity)
        mediaPlayer = MediaPlayer()
        mViewModel.observeTranslationStreamEvent(this)
    }

    override fun initClick() {
        // With speech unsupported only a toast is shown. Otherwise it toggles: "START" stops any
        // current playback and becomes "STOP"; "STOP" becomes "START".
        mBinding.targetLgControl.clickNoRepeat {
            if (!ttsState) {
                showToast("暂不支持播报该种语言")
            } else {
                when (playStatus) {
                    "START" -> {
                        mediaPlayer?.apply {
                            if (isPlaying) stop()
                        }
                        playStatus = "STOP"
                        showToast("已停止语音播报")
                    }

                    "STOP" -> {
                        playStatus = "START"
                        showToast("已开启语音播报")
                    }
                }
            }
        }

        // Every branch returns true, so the long click is always consumed; only the last branch
        // starts recording.
        mBinding.recordControlLayout.setOnLongClickListener {
            if (lacksPermission(Manifest.permission.RECORD_AUDIO)) {
                AlertPop(mActivity) {
                    setTitle("权限申请")
                    setMsg("需要您同意才能获取此设备的录音权限，录音权限将用于语音翻译")
                    setNegativeButtonText("拒绝")
                    setPositiveButtonText("允许")
                    setPositiveButtonListener { permissionManager.request(mActivity, permissions) { _, _, _ -> } }
                }.showPop()
            } else if (currentTargetLanguageCode == "") {
                showToast("请先选择目标语言")
            } else {
                // Set before starting, so the ACTION_UP that ends this same press is acted on by
                // getRecordContent.
                longClickReady = true
                startRecordingService()
                // Re-arms the cap: 60 * 1000 = 60000 ms, after which the handler calls
                // getRecordContent as if the control were released.
                handler.removeMessages(RECORD_TIMEOUT)
                handler.sendEmptyMessageDelayed(RECORD_TIMEOUT, 60 * 1000)
                mViewModel.pauseUnpauseRecording(mActivity.applicationContext)
                return@setOnLongClickListener true
            }
            return@setOnLongClickListener true
        }

        // Returns false in every case but a not-logged-in ACTION_DOWN. Returning false lets the
        // view's own touch handling detect the long press, while returning true on that down event
        // keeps the long click from firing.
        mBinding.recordControlLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!UserManager.isLogin()) {
                    AlertPop(mActivity) {
                        setTitle("温馨提示")
                        setMsg("此功能为会员功能，需登录后使用。")
                        setNegativeButtonText("取消")
                        setPositiveButtonText("去登录")
                        setPositiveButtonListener {
                            AppRouter.startLogin()
                        }
                    }.showPop()
                    return@setOnTouchListener true
                }
                //判断当前可用的语音识别功能时长是否满足拉起语音服务
                mViewModel.isEffectiveDuration().observe(viewLifecycleOwner, {
                    if (it != true) {
                        AlertPop
                            .Builder(mActivity).apply {
                                setTitle("温馨提示")
                                setMsg("可用时长不足，请开通示例卡或购买流量包")
                                setPositiveButtonText("去开通")
                                setNegativeButtonText("取消")
                                setPositiveButtonListener {
                                    PersonalRouter.toActiveMembership()
                                }
                                setNegativeButtonListener {

                                }
                            }
                            .build().showPop()
                    }
                })
            }
            // Release ends the recording; getRecordContent does nothing unless a long press
            // started one.
            if (event.action == MotionEvent.ACTION_UP) {
                getRecordContent()
            }
            return@setOnTouchListener false
        }

        // 0 opens the picker for the source language and 1 for the target.
        mBinding.tvSourceLang.clickNoRepeat {
            showLanguageSelectPop(0)
        }

        mBinding.tvTargetLang.clickNoRepeat {
            showLanguageSelectPop(1)
        }

        countryPicker?.callback = { country ->
            setTargetLanguage(country)
        }

        mBinding.ivSwitchLang.clickNoRepeat {
            reverseLanguage()
        }
    }

    /**
     * With nothing saved, the source falls back to a bean with null code, so
     * currentOriginalLanguageCode stays "" (auto-detect). The target falls back to Chinese with
     * code "zh", so ttsState becomes true.
     */
    private fun initLanguage() {
        SpUtil.getSourceLanguage()?.let {
            setSourceLanguage(it)
        } ?: setSourceLanguage(HealthCountryBean(null, null, "自动检测"))

        SpUtil.getTargetLanguage()?.let {
            setTargetLanguage(it)
        } ?: setTargetLanguage(HealthCountryBean("Chinese", "zh", "中文", 1, 0))
    }

    /**
     * A null country shows "请选择" and keeps the previous code and saved value. It also makes
     * ttsState false, because null is not in the name list.
     */
    private fun setTargetLanguage(country: HealthCountryBean?) {
        mBinding.tvTargetLang.text = country?.languageZh ?: "请选择"

        //每次切换语言都将之前获取的音频信息清空
        currentDescLanguage = ""
        currentSrcLanguage = ""

        country?.let {
            SpUtil.saveTargetLanguage(it)
            Logger.d("target language:" + SpUtil.getTargetLanguage())
            currentTargetLanguageCode = it.languageCode ?: ""
        }

        // ttsState is chosen by Chinese display name, while playback in observeData checks the
        // codes "zh", "en" and "pt". For example, "英语" gives true here, and playback also needs
        // code "en".
        ttsState = country?.languageZh in arrayOf("中文", "英语", "葡萄牙语")

    }

    /**
     * A null language shows "自动检测" but leaves currentOriginalLanguageCode and the saved source
     * unchanged.
     */
    private fun setSourceLanguage(language: HealthCountryBean?) {
        mBinding.tvSourceLang.text = language?.languageZh ?: "自动检测"

        //每次切换语言都将之前获取的音频信息清空
        currentDescLanguage = ""
        currentSrcLanguage = ""

        language?.let {
            SpUtil.saveSourceLanguage(it)
            Logger.d("source language:" + SpUtil.getSourceLanguage())
            currentOriginalLanguageCode = it.languageCode ?: ""
        }
    }

    private fun showLanguageSelectPop(languageType: Int) {
        //获取用户 选择的源语言和目地语言
        val sourceLanguage = SpUtil.getSourceLanguage() ?: HealthCountryBean(null, null, "中文")
        val targetLanguage = SpUtil.getTargetLanguage() ?: HealthCountryBean(null, null, "英语")
        LanguageSelectPop(mActivity, languageType, sourceLanguage, targetLanguage)
        { sourceLanguage, targetLanguage ->
            setSourceLanguage(sourceLanguage)
            setTargetLanguage(targetLanguage)
        }.showPop()
    }

    /**
     * Refused while the source is auto-detect, because an auto-detected language has no code to
     * become a target.
     */
    private fun reverseLanguage() {
        if (mBinding.tvSourceLang.text == "自动检测" || currentOriginalLanguageCode == "") {
            showToast("自动检测语言不能翻转")
            return
        }
        if (mBinding.tvTargetLang.text == "请选择") {
            showToast("请先选择想翻译的目标语言")
            return
        }
        // Both saved beans are read before either setter runs, because setSourceLanguage
        // overwrites the saved source and setTargetLanguage the saved target; reading after the
        // first write would copy one language onto both sides.
        val targetLanguage = SpUtil.getTargetLanguage()
        val sourceLanguage = SpUtil.getSourceLanguage()
        setSourceLanguage(targetLanguage)
        setTargetLanguage(sourceLanguage)
    }

    private fun startRecordingService() {
        try {
            // Any speech still playing is stopped before a new recording starts.
            mediaPlayer?.apply {
                if (isPlaying) stop()
            }
            // The previous recording file is deleted before a new path is allocated, on the
            // executor, so that a recording still queued there is sent first. Only one recording
            // file is kept at a time.
            val file = File(currentFilePath)
            if (file.exists()) {
                singExecutor.execute { file.delete() }
            }
            // provideRecordFile may throw CantCreateFileException, which is only logged below; the
            // service is then not started and currentFilePath keeps the old path.
            val provideRecordFile = mViewModel.fileRepository.provideRecordFile()
            currentFilePath = provideRecordFile.absolutePath
            val intent = Intent(mActivity.applicationContext, RecordingService::class.java)
            intent.action = "ACTION_START_RECORDING_SERVICE"
            intent.putExtra("EXTRAS_KEY_RECORD_PATH", currentFilePath)
            // The service gets the new path and the view model's key for this recording.
            intent.putExtra("EXTRAS_KEY_RECORD_KEY", mViewModel.RECORD_TRANS_KEY)
            mActivity.startService(intent)
        } catch (ex: CantCreateFileException) {
            Timber.e("startRecordingService:" + ErrorParser.parseException(ex))
        }
    }

    private fun updateRecordBtnStatus(recordStatus: Int) {
        // RECORD_START means recording. Any other value shows the idle state.
        if (recordStatus == RECORD_START) {
            mBinding.waveView.start()
            mBinding.ivMicRecordStatus.scale(1f, 1.1f)
        } else {
            mBinding.waveView.stop()
            mBinding.ivMicRecordStatus.scale(1.1f, 1f)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onBindViewChanged in onStart, so the view model calls back into this fragment
        // only while it is started.
        mViewModel.unbindViewChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is released after the view model drops its views, and the null makes later ?.
        // calls do nothing.
        mViewModel.releaseViews()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * False until the first non-blank result; it keeps setButtonLayoutToBottom to one run per
     * fragment instance.
     */
    private var buttonLayoutState = false


    override fun onStart() {
        super.onStart()
        // The contract is bound again on every start, after onStop unbound it.
        mViewModel.onBindViewChanged(object : RecordDefaultContract {

            override fun showRecordingStart() {
                updateRecordBtnStatus(RECORD_START)
            }

            override fun showRecordingStop() {
                updateRecordBtnStatus(RECORD_END)
                // Removes any pending TRANSLATE_RECORD before sending it at once, so a recording is normally
                // processed once, as soon as it stops. The delayed message from getRecordContent
                // is removed here too if it has not fired yet.
                handler.removeMessages(TRANSLATE_RECORD)
                handler.sendEmptyMessage(TRANSLATE_RECORD)
            }

            override fun startRecordingService() {
                this@RecordMainFragment.startRecordingService()
            }

            override fun showError(message: String) {
                ToastUtils.show(message)
            }

            override fun onRecordingProgress(mills: Long, amp: Int) {
                super.onRecordingProgress(mills, amp)
                // Each progress tick passes the amplitude to the wave view.
                mBinding.waveView.setData(amp)
            }
        })
        // New layout managers are made on every start; both lists stack from the end so the newest
        // row is at the bottom.
        linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager!!.stackFromEnd = true
        mBinding.myRecycleView.layoutManager = (linearLayoutManager)
        mBinding.myRecycleView.adapter = recordContentOriginalAdapter
        linearLayoutManager2 = LinearLayoutManager(mActivity)
        linearLayoutManager2!!.stackFromEnd = true
        mBinding.targetRecycleView.layoutManager = (linearLayoutManager2)
        mBinding.targetRecycleView.adapter = recordContentTargetAdapter

        if (currentTargetLanguageCode == "") {
        }


        // Page 0 hides the language row, page 1 hides the mic and shows the language row, and
        // removal shows all four views again.
        addNoviceGuidancePage()
    }

    private fun addNoviceGuidancePage() {
        NewbieGuide.with(this).setLabel("recordMain").setShowCounts(1)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {}

                override fun onRemoved(controller: Controller) {
                    mBinding.ivMicRecordStatus.visibility = View.VISIBLE
                    mBinding.tvSourceLang.visibility = View.VISIBLE
                    mBinding.ivSwitchLang.visibility = View.VISIBLE
                    mBinding.tvTargetLang.visibility = View.VISIBLE
                }
            }).setOnPageChangedListener { page ->
                if (page == 0){
                    mBinding.tvSourceLang.visibility = View.GONE
                    mBinding.ivSwitchLang.visibility = View.GONE
                    mBinding.tvTargetLang.visibility = View.GONE
                }
                if (page == 1){
                    mBinding.ivMicRecordStatus.visibility = View.GONE
                    mBinding.tvSourceLang.visibility = View.VISIBLE
                    mBinding.ivSwitchLang.visibility = View.VISIBLE
                    mBinding.tvTargetLang.visibility = View.VISIBLE
                }
            }
            .addGuidePage(
                GuidePage.newInstance().setLayoutRes(R.layout.audio_translate_novice_guidance_1_layout)
            )
            .addGuidePage(
                GuidePage.newInstance().setLayoutRes(R.layout.audio_translate_novice_guidance_2_layout)
            )
            .show()
    }

    /**
     * Cancels the cap and clears longClickReady, so an ACTION_UP after returning does not send
     * anything; recording and playback are stopped.
     */
    override fun onPause() {
        super.onPause()
        handler.removeMessages(RECORD_TIMEOUT)
        longClickReady = false
        mViewModel.stopRecording(false)
        mediaPlayer?.apply {
            if (isPlaying) stop()
        }
    }

    /**
     * Called on release and by the 60-second cap. Because it clears longClickReady, only the first
     * of the two acts. For example, the cap fires at 60 s and sends, and the later ACTION_UP finds
     * the flag false and does nothing. The 3000 ms TRANSLATE_RECORD is a fallback that
     * showRecordingStop replaces.
     */
    fun getRecordContent() {
        handler.removeMessages(RECORD_TIMEOUT)
        if (longClickReady) {
            mViewModel.stopRecording(false)
            longClickReady = false
            handler.sendEmptyMessageDelayed(TRANSLATE_RECORD, 3000)
        }
    }

    /**
     * Main-thread handler with two messages. RECORD_TIMEOUT is the 60-second recording cap,
     * TRANSLATE_RECORD sends the finished recording off for recognition and translation.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { message ->
        if (message.what == RECORD_TIMEOUT) {
            showToast("最大支持60秒录音")
            getRecordContent()
        }
        if (message.what == TRANSLATE_RECORD) {
            // If the file is missing nothing is sent and currentIndex stays the same.
            if (File(currentFilePath).exists()) {
                mBinding.targetTips.visibility = View.VISIBLE
                currentRecord = mViewModel.findRecordByPath(currentFilePath)
                // Integer division truncates; for example, a duration of 5,300,000 gives "5". The
                // string is captured now, with the file and index.
                var duration = if (currentRecord != null) {
                    (currentRecord!!.duration / 1000000).toString()
                } else "0"
                // The single-thread executor keeps requests in the order the recordings were made.
                // It is declared below the handler, but this callback only runs after
                // construction, so it is already initialised.
                // The queued block runs later: it takes this recording's file and index, read now.
                val file = File(currentFilePath)
                val index = currentIndex
                // Kept until the first result for this index arrives; deleteSource then removes
                // the record and file.
                sentSources[index] = currentRecord to file
                singExecutor.execute {
                    // The language codes and the detected pair are read when the queued block
                    // runs, not when it is queued. A language change in between therefore goes
                    // with this request.
                    mViewModel.getContent(
                        file,
                        currentOriginalLanguageCode,
                        currentTargetLanguageCode,
                        currentSrcLanguage,
                        currentDescLanguage,
                        index,
                        duration
                    )
                }
                currentIndex++
            }
            // Every message is reported as handled, including unknown ones.
            return@Callback true
        }
        return@Callback true
    })

    private val singExecutor = Executors.newSingleThreadExecutor()

    /** Removes the record and file of the recording sent with [index], not of the one under way. */
    fun deleteSource(index: Int) {
        // remove returns null for an index already handled, so a second result for the same index
        // deletes nothing.
        val (record, historyRecordFile) = sentSources.remove(index) ?: return
        // The database record is removed only when a record was found and has an id.
        record?.id?.let { mViewModel.deleteRecord(it) }
        if (historyRecordFile.exists()) {
            historyRecordFile.delete()
        }
    }

    override fun observeData() {
        mViewModel.audioFileContentData.observe(mActivity) {
            if (it != null) {
                mBinding.targetTips.visibility = View.GONE
                // The sent file is dropped on the first result for its index, whether or not any
                // text was recognised.
                deleteSource(it.translationIndex)
                // Only an exactly empty srcText shows the hint; whitespace-only text is silent. A
                // null srcText fails this test and takes the else branch, where changeList then
                // skips the source row.
                if (it.srcText?.isBlank() == true) {
                    if (it.srcText == "") {
                        showToast("未检测到音频，建议您靠近麦克风尝试")
                    }
                } else {
                    it.srcLanguage?.let {
                        currentSrcLanguage = it
                    }
                    it.destLanguage?.let {
                        currentDescLanguage = it
                    }
                    // In auto-detect mode the target label, saved target and target code follow
                    // each result. destLanguage must be present here, or the !! below throws.
                    if (currentOriginalLanguageCode == "") { // 没有选择自动检测之后 TextView文字也跟着变化
                        mBinding.tvTargetLang.text = it.destLanguageZh
                        var healthCountryBean = SpUtil.getTargetLanguage()
                        if (healthCountryBean == null) {
                            healthCountryBean = HealthCountryBean("", it.destLanguage, it.destLanguageZh)
                        } else {
                            healthCountryBean.languageCode = it.destLanguage
                            healthCountryBean.languageZh = it.destLanguageZh
                        }
                        SpUtil.saveTargetLanguage(healthCountryBean)
                        currentTargetLanguageCode = it.destLanguage!!
                        it.srcLanguage?.length
                    }
                    mBinding.myLayout.visibility = View.VISIBLE
                    // The first displayed result shrinks the control area into its compact layout.
                    if (buttonLayoutState == false){
                        setButtonLayoutToBottom()
                    }
                    changeList(it)
                    // Both the toggle and the code list must allow it; an empty destText plays
                    // nothing.
                    if (playStatus == "START" && (currentTargetLanguageCode == "zh" || currentTargetLanguageCode == "en" || currentTargetLanguageCode == "pt")) {
                        if (!it.destText.isNullOrBlank()) {
                            executors.execute {
                                try {
                                    var tmpPlayFile =
                                        mViewModel.getTtsFile(it.destText!!, mViewModel.getRecordSavePath(mActivity.applicationContext))

                                    if (tmpPlayFile != null && tmpPlayFile.exists() && tmpPlayFile.length() > 0) {
                                        // reset must come first so setDataSource is legal on a
                                        // player that played before. The synchronous prepare must
                                        // finish before start; any failure is printed and playback
                                        // is skipped.
                                        mediaPlayer?.reset()
                                        mediaPlayer?.setDataSource(tmpPlayFile.path)
                                        mediaPlayer?.prepare()
                                        mediaPlayer?.start()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                        }
                    }
                }
            }
        }

        // A located country replaces the target language and clears the detected pair.
        mViewModel.positioningData.observe(viewLifecycleOwner, {
            it?.let {
                setTargetLanguage(it)
            }
        })

        mViewModel.openMemberData.observe(viewLifecycleOwner) {
            gotoVip()
        }
    }

    /**
     * Appends, then sorts by index, so a late result for an earlier recording lands in recording
     * order. For example, rows 1 and 3 followed by 2 give 1, 2, 3; sortBy keeps equal indexes in
     * their old order.
     */
    private fun changeListStatus(
        list: MutableList<HealthRecordTranslationItemBean>,
        it: HealthRecordTranslationItemBean
    ) {
        list.add(it)
        if (list.size > 1) {
            list.sortBy { item -> item.translationItemIndex }
        }
    }

    /**
     * Source and target rows are kept separately, each matched by translationIndex. A known index
     * updates its row in place; a new one is inserted in sorted position and the list is scrolled
     * to the bottom.
     */
    fun changeList(it: HealthRecordTranslationBean) {
        if (it.srcText?.isNotEmpty() == true) {
            var saveSrcData = true
            if (recordOriginalList.size > 0) {
                // The loop does not stop at the first match, so every source row with this index
                // gets the new text and post index.
                for (i in 0 until recordOriginalList.size) {
                    val bean = recordOriginalList[i]
                    if (bean.translationItemIndex == it.translationIndex) {
                        bean.text = it.srcText
                        bean.translationPostIndex = it.translationPostIndex
                        recordContentOriginalAdapter.notifyItemChanged(i)
                        saveSrcData = false
                    }
                }
            }
            if (saveSrcData) {
                changeListStatus(
                    recordOriginalList, HealthRecordTranslationItemBean(
                        it.srcText, true, it.translationPostIndex, it.translationIndex
                    )
                )
                recordContentOriginalAdapter.setList(recordOriginalList)
                recordContentOriginalAdapter.notifyDataSetChanged()
                mBinding.myRecycleView.scrollToPosition(recordContentOriginalAdapter.getItemCount() - 1)
            }
        }

        if (it.destText?.isNotEmpty() == true) {
            Timber.d("set destText=" + it.destText + " ")
            Timber.d("bean=" + it.toJson())
            // As with the source rows, a repeated translationIndex updates its row in place.
            val row = recordTargetList.indexOfFirst { bean -> bean.translationItemIndex == it.translationIndex }
            if (row >= 0) {
                recordTargetList[row].text = it.destText
                recordContentTargetAdapter.notifyItemChanged(row)
                // The return only ends the target part; the source part above has already run.
                return
            }
            changeListStatus(
                recordTargetList, HealthRecordTranslationItemBean(
                    it.destText, true, it.translationPostIndex, it.translationIndex
                )
            )
            recordContentTargetAdapter.setList(recordTargetList)
            recordContentTargetAdapter.notifyDataSetChanged()
            mBinding.targetRecycleView.scrollToPosition(recordContentTargetAdapter.getItemCount() - 1)
        }
    }

    /**
     * Returns the network provider's last known fix, or null when there is none; the GPS lookup
     * result is discarded.
     */
    fun getLocation(context: Context): Location? {

        //此处应该判断当前的权限，如果未打开，代码没有意义

        //初始化 locationManager
        var locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        val lastKnownLocation =
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

        return lastKnownLocation
    }

    /**
     * True only for PERMISSION_DENIED.
     */
    private fun lacksPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            mActivity,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }

    /**
     * Over 300 ms the control area grows or shrinks to dp_130 high and the mic to dp_62 square,
     * all three together. ViewWithSizeWrapper gives ObjectAnimator width and height properties to
     * set. Rows are refreshed and the tip hidden once it ends.
     */
    private fun setButtonLayoutToBottom() {

        val animatorSet = AnimatorSet()
        val objectAnimator1 = ObjectAnimator.ofInt(
            ViewWithSizeWrapper(mBinding.recordControlLayout),
            "height",
            mBinding.recordControlLayout.height, getResDimens(R.dimen.dp_130).toInt()
        )
        val objectAnimator2= ObjectAnimator.ofInt(
            ViewWithSizeWrapper(mBinding.ivMicRecordStatus),
            "width",
            mBinding.ivMicRecordStatus.width, getResDimens(R.dimen.dp_62).toInt()
            )
        val objectAnimator3= ObjectAnimator.ofInt(
            ViewWithSizeWrapper(mBinding.ivMicRecordStatus),
            "height",
            mBinding.ivMicRecordStatus.height, getResDimens(R.dimen.dp_62).toInt()
        )
        animatorSet.play(objectAnimator1).with(objectAnimator2).with(objectAnimator3)
        animatorSet.duration = 300
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                recordContentOriginalAdapter.notifyDataSetChanged()
                recordContentTargetAdapter.notifyDataSetChanged()
                mBinding.tvTips.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.start()
        // Set at start, not at the end, so a result that arrives during the animation does not
        // start another one.
        buttonLayoutState = true
        mBinding.targetLgControl.visibility = View.VISIBLE
        mBinding.tvTranslationAreaTag.visibility = View.GONE
    }

    /**
     * Same prompt as the duration check in the touch listener, shown when the view model posts
     * openMemberData.
     */
    fun gotoVip() {
        AlertPop
            .Builder(requireContext()).apply {
                setTitle("温馨提示")
                setMsg("可用时长不足，请开通示例卡或购买流量包")
                setPositiveButtonText("去开通")
                setNegativeButtonText("取消")
                setPositiveButtonListener {
                    PersonalRouter.toActiveMembership()
                }
            }
            .build().showPop(false, false)
    }
}

/**
 * Only RECORD_START is compared; any other value, RECORD_END included, shows the idle button.
 */
const val RECORD_START = 2

const val RECORD_END = 0

/**
 * Equal to the literals playStatus is set to and compared with.
 */
const val START_PLAY_RESULT_CONTENT = "START"

const val STOP_PLAY_RESULT_CONTENT = "STOP"

/**
 * Message codes for the handler; they must differ so removeMessages cancels only one kind.
 */
const val RECORD_TIMEOUT = 99999

const val TRANSLATE_RECORD = 88888
