/*
 * Shows and edits the current hearing program of the right earbud with the same eight controls and
 * the same conversions as the left screen, but on the mask layout and aimed at
 * currentDevice.right. Settings come from EarInfoStorage under the right device name, or from a
 * new EarInfo("right") when no name is known. updateUI pushes them into the bars and refreshes the
 * cached device-scale band values. Releasing a bar writes its raw progress into that EarInfo and
 * sends the converted value to the right device; band releases resend all four bands. A change
 * callback registered while resumed triggers a reload, and the connection state's second flag
 * enables or disables all eight bars.
 */
package com.selritec.earphone.ui.menu.equalizer

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.selritec.base.ui.BaseVMFragment
import com.selritec.device.bean.EarInfo
import com.selritec.device.interfaces.callBack.DataCallBack
import com.selritec.earphone.databinding.EarphoneFragmentEqualizerMaskBinding
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.sda505.convert.EarInfoStorage
import com.selritec.earphone.sda505.convert.tuneProgressToEar
import com.selritec.earphone.ui.menu.EarType
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Same values as the literal keys used in newInstance and onCreate. The two must stay equal for
 * the arguments to be read back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class EqualizerRightFragment :
    BaseVMFragment<EarphoneFragmentEqualizerMaskBinding, EarEqualizerViewModel>() {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Program index and device-scale band cache. Each band listener resends all four bands, and
     * the bands hold -30 until updateUI converts the stored progress.
     */
    var currentProgram = 0
    var tuneLow = -30
    var tuneMid = -30
    var tuneMidHigh = -30
    var tuneHigh = -30

    private var isNoiseMask = false

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            EqualizerRightFragment().apply {
                // Arguments written here are read back in onCreate under the same literal keys.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    override fun init() {
        updateUI(loadEarInfo())
    }


    override fun observeData() {
        super.observeData()
        // The pair's second flag gates the right ear controls. A disabled bar takes no drags, so
        // nothing is sent while it is false.
        BluetoothController.connectState.observe(viewLifecycleOwner) { post ->
            mBinding.seekbarEqualizerLowFrequency.isEnabled = post.second
            mBinding.seekbarEqualizerMidFrequency.isEnabled = post.second
            mBinding.seekbarEqualizerMidHighFrequency.isEnabled = post.second
            mBinding.seekbarEqualizerHighFrequency.isEnabled = post.second
            mBinding.seekbarEqualizerNoise.isEnabled = post.second
            mBinding.seekbarVoiceEnlarge.isEnabled = post.second
            mBinding.seekbarImpactNoise.isEnabled = post.second
            mBinding.seekbarWindNoise.isEnabled = post.second
        }
    }

    /**
     * Program index 3 removes clEqualizerRight with GONE, while every bar still receives its
     * stored value. The four bands get the raw progress, and the cache gets tuneProgressToEar of
     * the same numbers.
     */
    fun updateUI(earInfo: EarInfo) {
        Timber.d("updateUI:$earInfo")
        currentProgram = earInfo.currentIndex
        mBinding.clEqualizerRight.visibility = if (currentProgram == 3) View.GONE else View.VISIBLE
        // Throws if currentIndex is outside programs.
        earInfo.programs[earInfo.currentIndex].let {
            Timber.d("updateUI :$it")
            tuneLow = tuneProgressToEar(it.tuneLow)
            tuneMid = tuneProgressToEar(it.tuneMid)
            tuneMidHigh = tuneProgressToEar(it.tuneMidHigh)
            tuneHigh = tuneProgressToEar(it.tuneHigh)
            mBinding.apply {


                seekbarEqualizerLowFrequency.progress = it.tuneLow
                tvDipinPercent.text = "${it.tuneLow} %"
                seekbarEqualizerMidFrequency.progress = it.tuneMid
                tvZhongpinPercent.text = "${it.tuneMid} %"
                seekbarEqualizerMidHighFrequency.progress = it.tuneMidHigh
                tvZhonggaopinPercent.text = "${it.tuneMidHigh} %"
                seekbarEqualizerHighFrequency.progress = it.tuneHigh
                tvGaopinPercent.text = "${it.tuneHigh} %"

                // The IndicatorSeekBar controls take Float progress, so the stored Ints are
                // converted here.
                seekbarEqualizerNoise.setProgress(it.equalizerNoise.toFloat())
                tvDenoiseNum.text = it.equalizerNoise.toString()
                seekbarVoiceEnlarge.setProgress(it.voiceEnlarg.toFloat())
                seekbarImpactNoise.setProgress(it.impactNoise.toFloat())
                seekbarWindNoise.setProgress(it.windNoise.toFloat())
            }
        }

    }

    lateinit var earInfo: EarInfo
    /**
     * let is called without ?., so it also runs for a null name. isNullOrEmpty then sends that
     * case to a new EarInfo("right"), and both branches also store the result in earInfo.
     */
    fun loadEarInfo(): EarInfo {
        BluetoothController.currentDevice.right?.name.let {
            if (it.isNullOrEmpty()) { // 未获取到设备名称
                earInfo = EarInfo("right")
                return earInfo
            } else {
                earInfo = EarInfoStorage.getEarInfo(it)
                return earInfo
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops change notifications while the page is not in front.
        BluetoothController.currentDevice.right?.changedCalBack = null
    }

    override fun onResume() {
        super.onResume()
        // Registers before reloading, and the reload picks up changes made while paused.
        BluetoothController.currentDevice.right?.changedCalBack = callBack
        updateUI(loadEarInfo())

    }

    /**
     * Initialized with the other properties when the fragment is constructed, so it already exists
     * when onResume registers it, although it is declared below. The redraw runs in lifecycleScope
     * on the main thread.
     */
    private val callBack: DataCallBack<Boolean> = object : DataCallBack<Boolean> {
        override fun onCallBack(post: Boolean?) {
            lifecycleScope.launch {
                updateUI(loadEarInfo())
            }
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.apply {
            seekbarEqualizerLowFrequency.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                // Left empty, so unlike the left screen the percent label changes only on release,
                // not while dragging.
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // On release, updates the label, stores the raw progress, converts it into tuneLow
                // and sends all four cached bands to the right ear.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Timber.i("onProgressChanged:${seekBar?.progress}")
                    seekBar?.let {
                        tvDipinPercent.text = "${it.progress} %"
                        earInfo.programs[currentProgram].tuneLow = it.progress
                        tuneLow = mViewModel.progressMapToTune(it.progress)
                        mViewModel.adjustTune(
                            currentProgram,
                            tuneLow,
                            tuneMid,
                            tuneMidHigh,
                            tuneHigh,
                            EarType.EAR_RIGHT
                        )
                    }
                }
            })
            seekbarEqualizerMidFrequency.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Same release flow as the low band, replacing only tuneMid.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.let {
                        tvZhongpinPercent.text = "${it.progress} %"
                        earInfo.programs[currentProgram].tuneMid = it.progress

                        tuneMid = mViewModel.progressMapToTune(it.progress)
                        mViewModel.adjustTune(
                            currentProgram,
                            tuneLow,
                            tuneMid,
                            tuneMidHigh,
                            tuneHigh,
                            EarType.EAR_RIGHT
                        )
                    }
                }
            })
            seekbarEqualizerMidHighFrequency.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Same release flow, replacing only tuneMidHigh.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.let {
                        tvZhonggaopinPercent.text = "${it.progress} %"
                        tuneMidHigh = mViewModel.progressMapToTune(it.progress)
                        earInfo.programs[currentProgram].tuneMidHigh = it.progress
                        mViewModel.adjustTune(
                            currentProgram,
                            tuneLow,
                            tuneMid,
                            tuneMidHigh,
                            tuneHigh,
                            EarType.EAR_RIGHT
                        )
                    }
                }
            })
            seekbarEqualizerHighFrequency.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Same release flow, replacing only tuneHigh.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    seekBar?.let {
                        tvGaopinPercent.text = "${it.progress} %"
                        tuneHigh = mViewModel.progressMapToTune(it.progress)
                        earInfo.programs[currentProgram].tuneHigh = it.progress
                        mViewModel.adjustTune(
                            currentProgram,
                            tuneLow,
                            tuneMid,
                            tuneMidHigh,
                            tuneHigh,
                            EarType.EAR_RIGHT
                        )
                    }
                }
            })

            seekbarEqualizerNoise.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    // The noise label follows the indicator during the drag.
                    tvDenoiseNum.text = seekParams?.progress.toString()
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

                }

                // Stores the noise level and sends it unchanged, because device and slider share
                // one scale.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    seekBar?.let {
                        earInfo.programs[currentProgram].equalizerNoise = it.progress
                        mViewModel.adjustEnrDeNoise(it.progress, EarType.EAR_RIGHT)
                    }
                }
            })
            seekbarVoiceEnlarge.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    Timber.i("onSeeking: ${seekParams?.progress}..${seekParams?.tickText}")
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

                }

                // Stored as a Float for voiceEnlarg. The view model sends the start of the epdMap
                // range for this progress.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    seekBar?.let {
                        earInfo.programs[currentProgram].voiceEnlarg = it.progress.toFloat()
                        mViewModel.adjustEpdDeNoise(it.progress, EarType.EAR_RIGHT)
                    }
                }
            })
            seekbarImpactNoise.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    Timber.i("onSeeking: ${seekParams?.progress}..${seekParams?.tickText}")
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

                }

                // Stored raw. The view model looks the progress up in issImpactMap, so it must be
                // a key there.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    seekBar?.let {
                        earInfo.programs[currentProgram].impactNoise = it.progress
                        mViewModel.adjustIssNoise(it.progress, EarType.EAR_RIGHT)
                    }
                }
            })
            seekbarWindNoise.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams?) {
                    Timber.i("onSeeking: ${seekParams?.progress}..${seekParams?.tickText}")
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                }

                // Stored raw but sent as a wind level: 100 becomes 5, and any progress off the
                // steps of 25 becomes 1.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    seekBar?.let {
                        earInfo.programs[currentProgram].windNoise = it.progress
                        mViewModel.adjustWindNoise(
                            mViewModel.windProgressMapToEar(it.progress),
                            EarType.EAR_RIGHT
                        )
                    }
                }
            })
        }
    }
}
