/*
 * Shows and edits the current hearing program of the left earbud: four equalizer bands on plain
 * SeekBars, plus noise reduction, voice enhancement, impact-noise and wind-noise controls on
 * IndicatorSeekBars. Settings are read as an EarInfo, either from EarInfoStorage keyed by the left
 * device name or as a new EarInfo("left") when no name is known. updateUI pushes these settings
 * into the bars and refreshes the cached device-scale band values. When the user releases a bar,
 * its raw progress is written back into the cached EarInfo, and the value, converted by
 * EarEqualizerViewModel, is sent to the left device; each band release resends all four bands.
 * While resumed, the fragment listens for device changes and redraws, and the connection state's
 * first flag enables or disables all eight bars.
 */
package com.selritec.earphone.ui.menu.equalizer

import android.os.Bundle
import android.widget.SeekBar

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.selritec.base.ui.BaseVMFragment
import com.selritec.device.bean.EarInfo
import com.selritec.device.bean.ProfileData
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.earphone.databinding.EarphoneFragmentEqualizerCommonBinding
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.sda505.convert.EarInfoStorage
import com.selritec.earphone.sda505.convert.tuneProgressToEar
import com.selritec.earphone.ui.menu.EarType.EAR_LEFT
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


/**
 * A simple [Fragment] subclass.
 * Use the [EqualizerLeftFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class EqualizerLeftFragment :
    BaseVMFragment<EarphoneFragmentEqualizerCommonBinding, EarEqualizerViewModel>() {

    private var isNoiseMask = false


    private var param1: String? = null
    private var param2: String? = null

    /**
     * Registered on the left device in onResume and removed in onPause. On each change
     * notification it reloads the stored settings and redraws. It launches in lifecycleScope,
     * which runs on the main thread, so the views are touched there whatever thread the device
     * calls from.
     */
    private val callBack: DataCallBack<Boolean> = object : DataCallBack<Boolean> {
        override fun onCallBack(data: Boolean?) {
            lifecycleScope.launch {
                updateUI(loadEarInfo())
            }
        }
    }

    /**
     * Index into earInfo.programs of the program being edited. updateUI sets it, and every
     * listener uses it to choose which program to write and which program index to send.
     */
    var currentProgram = 0
    /**
     * These four are device-scale band values kept so that any single band change can resend all
     * four bands. They hold -30 until updateUI converts the stored progress with
     * tuneProgressToEar.
     */
    var tuneLow = -30
    var tuneMid = -30
    var tuneMidHigh = -30
    var tuneHigh = -30

    /**
     * Set by loadEarInfo. Every release listener writes slider progress into it, so reading it
     * before loadEarInfo has run throws UninitializedPropertyAccessException.
     */
    lateinit var earInfo: EarInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * Fills every control from stored settings as soon as the view is set up.
     */
    override fun init() {
        updateUI(loadEarInfo())
    }

    /**
     * Program index 3 hides clEqualizerLeft, but every bar still receives its value.
     * programs[currentIndex] throws if the stored index is outside the list.
     */
    private fun updateUI(ear: EarInfo) {
        Timber.d("updateUI:$ear")
        currentProgram = ear.currentIndex
        mBinding.clEqualizerLeft.isVisible = (currentProgram != 3)

        val program = ear.programs[ear.currentIndex]

        // Stored values are slider progress. The cache gets the device-scale conversion, while the
        // bars below get the raw progress, so both stay in step for the next adjustTune.
        tuneLow = tuneProgressToEar(program.tuneLow)
        tuneMid = tuneProgressToEar(program.tuneMid)
        tuneMidHigh = tuneProgressToEar(program.tuneMidHigh)
        tuneHigh = tuneProgressToEar(program.tuneHigh)

        // Setting progress also fires onProgressChanged, which rewrites the same percent label.
        mBinding.seekbarEqualizerLowFrequency.progress = program.tuneLow
        mBinding.tvDipinPercent.text = "${program.tuneLow} %"

        mBinding.seekbarEqualizerMidFrequency.progress = program.tuneMid
        mBinding.tvZhongpinPercent.text = "${program.tuneMid} %"

        mBinding.seekbarEqualizerMidHighFrequency.progress = program.tuneMidHigh
        mBinding.tvZhonggaopinPercent.text = "${program.tuneMidHigh} %"

        mBinding.seekbarEqualizerHighFrequency.progress = program.tuneHigh
        mBinding.tvGaopinPercent.text = "${program.tuneHigh} %"

        mBinding.seekbarEqualizerNoise.progress = program.equalizerNoise
        mBinding.tvDenoiseNum.text = "${program.equalizerNoise}"

        // voiceEnlarg is a Float, and IndicatorSeekBar's setProgress takes a Float.
        mBinding.seekbarVoiceEnlarge.setProgress(program.voiceEnlarg)
        mBinding.seekbarImpactNoise.progress = program.impactNoise
        mBinding.seekbarWindNoise.progress = program.windNoise
    }

    /**
     * Looks up the left ear's settings by device name. An empty or missing name gives a new
     * EarInfo("left") instead, and either result also becomes the earInfo field.
     */
    fun loadEarInfo(): EarInfo {
        val name = BluetoothController.currentDevice.left?.name
        earInfo = if (name.isNullOrEmpty()) {
            EarInfo("left")
        } else {
            EarInfoStorage.getEarInfo(name)
        }
        return earInfo
    }

    override fun observeData() {
        super.observeData()
        // The pair's first flag gates the left ear controls, and the right fragment reads the
        // second. A disabled bar cannot be dragged, so no release listener fires and nothing is
        // sent while the flag is false.
        BluetoothController.connectState.observe(viewLifecycleOwner) {
            mBinding.seekbarEqualizerLowFrequency.isEnabled = it.first
            mBinding.seekbarEqualizerMidFrequency.isEnabled = it.first
            mBinding.seekbarEqualizerMidHighFrequency.isEnabled = it.first
            mBinding.seekbarEqualizerHighFrequency.isEnabled = it.first

            mBinding.seekbarEqualizerNoise.isEnabled = it.first

            mBinding.seekbarVoiceEnlarge.isEnabled = it.first
            mBinding.seekbarImpactNoise.isEnabled = it.first
            mBinding.seekbarWindNoise.isEnabled = it.first
        }
    }


    // 更新UI
    private fun updateUI(ear: ProfileData) {
        Timber.i("Equalizer EAR_LEFT:$ear")

        currentProgram = ear.current_program
        mBinding.clEqualizerLeft.isVisible = (currentProgram != 3)

        val program = ear.programs[ear.current_program]

        val tuneLowProgress = program.high_frequent_a
        tuneLow = tuneProgressToEar(tuneLowProgress)

        val finalTuneLowProgress = tuneLowProgress
        mBinding.seekbarEqualizerLowFrequency.apply {
            post { progress = finalTuneLowProgress }
        }

        mBinding.tvDipinPercent.text = "$tuneLowProgress %"

        val tuneMidProgress = program.high_frequent_b
        tuneMid = tuneProgressToEar(tuneMidProgress)

        val finalTuneMidProgress = tuneMidProgress
        mBinding.seekbarEqualizerMidFrequency.apply {
            post { progress = finalTuneMidProgress }
        }
        mBinding.tvZhongpinPercent.text = "$tuneMidProgress %"

        val tuneMidHighProgress = program.high_frequent_c
        tuneMidHigh = tuneProgressToEar(tuneMidHighProgress)

        val finalTuneMidHighProgress = tuneMidHighProgress
        mBinding.seekbarEqualizerMidHighFrequency.apply {
            post { progress = finalTuneMidHighProgress }
        }
        mBinding.tvZhonggaopinPercent.text = "$tuneMidHighProgress %"

        val tuneHighProgress = program.high_frequent_d
        tuneHigh = tuneProgressToEar(tuneHighProgress)

        val finalTuneHighProgress = tuneHighProgress
        mBinding.seekbarEqualizerHighFrequency.apply {
            post { progress = finalTuneHighProgress }
        }
        mBinding.tvGaopinPercent.text = "$tuneHighProgress %"

        val enrProgress = mViewModel.enrMapToProgress(program.enr_level)
        mBinding.seekbarEqualizerNoise.progress = enrProgress
        mBinding.tvDenoiseNum.text = "${enrProgress}"

        mBinding.seekbarVoiceEnlarge.setProgress(mViewModel.epdMapToProgress(program.epd_level))
        mBinding.seekbarImpactNoise.progress = mViewModel.issEarMapToProgress(program.iss_level)
        mBinding.seekbarWindNoise.progress = mViewModel.windMapToProgress(program.wind_level)
    }


    override fun onResume() {
        super.onResume()
        // 获取到当前左耳机的设备
        BluetoothController.currentDevice.left?.changedCalBack = callBack

        // Reloading here picks up changes made while the page was paused, when no callback was
        // registered.
        updateUI(loadEarInfo())
    }

    override fun onPause() {
        super.onPause()
        // 移除左耳机的callback回调接口
        BluetoothController.currentDevice.left?.changedCalBack = null
    }

    override fun initClick() {
        super.initClick()
        // 低频
        mBinding.seekbarEqualizerLowFrequency.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Fires for user drags and for programmatic changes from updateUI alike, so the label
            // always follows the bar.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, isUpdateUI: Boolean) {
                Timber.i("seekbarEqualizerLowFrequency onProgressChanged:$isUpdateUI..${p0?.isPressed == true}")
                mBinding.tvDipinPercent.text = "$progress %"      // 显示当前的进度在 TextView
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // Sends only on release, not during the drag. Progress is converted with
            // progressMapToTune into tuneLow, the raw progress is stored in the current program,
            // and then all four cached bands go to the left ear, for example (currentProgram,
            // newLow, tuneMid, tuneMidHigh, tuneHigh).
            override fun onStopTrackingTouch(p0: SeekBar?) {
                Timber.i("seekbarEqualizerLowFrequency onStopTrackingTouch:${p0?.progress}")
                p0?.let { seek ->
                    tuneLow = mViewModel.progressMapToTune(seek.progress)
                    earInfo.programs[currentProgram].tuneLow = seek.progress
                    mViewModel.adjustTune(
                        currentProgram,
                        tuneLow,
                        tuneMid,
                        tuneMidHigh,
                        tuneHigh,
                        EAR_LEFT
                    )
                }
            }

        })

        // 中频
        mBinding.seekbarEqualizerMidFrequency.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, isUpdateUI: Boolean) {
                mBinding.tvZhongpinPercent.text = "$progress %"
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // Same flow as the low band, but only tuneMid is replaced before the four-band send.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                p0?.let { seek ->
                    tuneMid = mViewModel.progressMapToTune(seek.progress)
                    earInfo.programs[currentProgram].tuneMid = seek.progress
                    mViewModel.adjustTune(
                        currentProgram,
                        tuneLow,
                        tuneMid,
                        tuneMidHigh,
                        tuneHigh,
                        EAR_LEFT
                    )
                }
            }

        })

        // 中高频
        mBinding.seekbarEqualizerMidHighFrequency.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, isUpdateUI: Boolean) {

                mBinding.tvZhonggaopinPercent.text = "$progress %"
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // Same flow as the low band, but only tuneMidHigh is replaced before the four-band
            // send.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                p0?.let { seek ->
                    tuneMidHigh = mViewModel.progressMapToTune(seek.progress)
                    earInfo.programs[currentProgram].tuneMidHigh = seek.progress
                    mViewModel.adjustTune(
                        currentProgram,
                        tuneLow,
                        tuneMid,
                        tuneMidHigh,
                        tuneHigh,
                        EAR_LEFT
                    )
                }
            }

        })

        // 高频调节
        mBinding.seekbarEqualizerHighFrequency.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, isUpdateUI: Boolean) {
                mBinding.tvGaopinPercent.text = "$progress %"
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // Same flow as the low band, but only tuneHigh is replaced before the four-band send.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                p0?.let { seek ->
                    tuneHigh = mViewModel.progressMapToTune(seek.progress)
                    earInfo.programs[currentProgram].tuneHigh = seek.progress
                    mViewModel.adjustTune(
                        currentProgram,
                        tuneLow,
                        tuneMid,
                        tuneMidHigh,
                        tuneHigh,
                        EAR_LEFT
                    )
                }
            }

        })

        // 降噪
        mBinding.seekbarEqualizerNoise.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // The label follows the indicator while dragging. A null seekParams prints as the
                // text null.
                mBinding.tvDenoiseNum.text = seekParams?.progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // The noise level is stored and sent as the raw progress, since the device uses the
            // same scale.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.let {
                    val ear = earInfo
                    ear.programs[currentProgram].equalizerNoise = seekBar.progress
                    mViewModel.adjustEnrDeNoise(seekBar.progress, EAR_LEFT)
                }
            }

        })

        // 语音增强
        mBinding.seekbarVoiceEnlarge.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // Stored as a Float to match voiceEnlarg. The view model then sends the start of the
            // epdMap range for this progress.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                Timber.i("seekbarVoiceEnlarge onStopTrackingTouch:")
                seekBar?.let {
                    val ear = earInfo
                    ear.programs[currentProgram].voiceEnlarg = seekBar.progress.toFloat()
                    mViewModel.adjustEpdDeNoise(seekBar.progress, EAR_LEFT)
                }
            }

        })

        // 冲击降噪
        mBinding.seekbarImpactNoise.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // The progress is stored raw, and the view model passes it through issImpactMap, so it
            // must be one of that map's keys.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.let {
                    val ear = earInfo
                    ear.programs[currentProgram].impactNoise = seekBar.progress
                    mViewModel.adjustIssNoise(seekBar.progress, EAR_LEFT)
                }
            }

        })

        // 风噪降噪
        mBinding.seekbarWindNoise.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // The progress is stored raw but sent as a wind level: 50 becomes 3, and a value off
            // the steps of 25 is sent as 1.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekBar?.let {
                    val ear = earInfo
                    ear.programs[currentProgram].windNoise = seekBar.progress
                    mViewModel.adjustWindNoise(
                        mViewModel.windProgressMapToEar(seekBar.progress),
                        EAR_LEFT
                    )
                }
            }

        })
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EqualizerLeftFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
