/*
 * Runs a hearing test screen where the user steps the tone volume with minus and plus buttons and
 * plays tones through the view model, which tracks which of five frequencies per ear is being
 * tested. The view model's uiState colours the five frequency labels and enables one ear panel:
 * the left panel for index below 5, the right panel otherwise. Confirm advances the test; when
 * playNext returns true the result screen opens, otherwise the volume returns to its default. The
 * screen closes when neither ear is connected at start, on a testing-config-finish event, or when
 * both connection flags turn false.
 */
package com.selritec.earphone.ui.audiometry.testing

import android.widget.SeekBar
import com.ruffian.library.widget.RTextView
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.getResColor
import com.selritec.base.util.getResDrawable
import com.selritec.base.util.showToast
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneActivityAuditoryTestingBinding
import com.selritec.earphone.event.EarphoneEvent
import com.selritec.earphone.event.earphoneEvent
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.model.TestingUIState
import com.selritec.earphone.ui.audiometry.result.TestingResultActivity

/**
 * 听力测试：
 * 音量：dB = 20 + 进度 * 5
 * 默认进度：11，既 dB=20+11*5=75
 */
class AuditoryTestingActivity :
    BaseVMActivity<EarphoneActivityAuditoryTestingBinding, AuditoryTestingViewModel>() {
    private val viewList: List<RTextView> by lazy {
        listOf(
            mBinding.tvHZ1,
            mBinding.tvHZ2,
            mBinding.tvHZ3,
            mBinding.tvHZ4,
            mBinding.tvHZ5
        )
    }
    /**
     * Maps seek bar progress to dB: progress 0 gives 20 dB, and the default progress 11 gives
     * 11*5+20 = 75 dB.
     */
    private val currentVolume
        get() = mBinding.seekbar.progress * 5 + 20

    override fun init() {
        super<BaseVMActivity>.init()
        hideStatusBarView()
        // finish() does not return early, so the enable flags below are still set on a closing
        // screen.
        if (!mViewModel.isConnectLeft && !mViewModel.isConnectRight) {
            finish()
            showToast("请先连接设备")
        }
        mBinding.llLeft.isEnabled = mViewModel.isConnectLeft
        mBinding.llRight.isEnabled = mViewModel.isConnectRight
        // The user cannot drag the bar, so progress changes only through the minus and plus
        // buttons and adjustDefaultVolume.
        mBinding.seekbar.isEnabled = false
    }

    override fun initClick() {
        super<BaseVMActivity>.initClick()
        mBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also fires for progress set in code, so the dB label follows button steps and
            // the default reset.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                moveVolumeLabel(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        mBinding.ivMinus.setOnClickListener {
            // At progress 0 the step is skipped but the tone still plays, at 20 dB.
            if (mBinding.seekbar.progress > 0) {
                mBinding.seekbar.progress -= 1
            }
            mViewModel.play(currentVolume)
        }
        mBinding.ivPlus.setOnClickListener {
            if (mBinding.seekbar.progress < mBinding.seekbar.max) {
                mBinding.seekbar.progress += 1
            }
            mViewModel.play(currentVolume)
        }
        mBinding.ivPlay.clickNoRepeat {
            mViewModel.playOrPause(currentVolume)
        }
        mBinding.tvConfirm.clickNoRepeat {
            // playNext decides whether the test is finished; if it is not, the volume is reset for
            // the next frequency.
            if (mViewModel.playNext()) {
                TestingResultActivity.start(this@AuditoryTestingActivity, mViewModel.result)
            } else {
                adjustDefaultVolume()
            }
        }
        mBinding.ivBack.clickNoRepeat {
            mViewModel.reset()
        }

        // Setting the default progress here also triggers the listener, which places the dB label
        // for the first time.
        adjustDefaultVolume()
        runOnUiThread {
        }
    }

    override fun observeData() {
        super.observeData()
        mViewModel.isPlaying.observe(this) {
            val drawableID =
                if (it) R.drawable.earphone_ic_audio_playing else R.drawable.earphone_ic_audio_pause
            mBinding.ivPlay.setImageResource(drawableID)
        }
        mViewModel.uiState.observe(this) {
            setUi(it)
        }

        earphoneEvent.observe(this) {
            if (it == EarphoneEvent.TESTING_CONFIG_FINISH) {
                finish()
            }
        }

        BluetoothController.connectState.observe(this) {
            if (!it.first && !it.second) finish()
        }
    }

    private fun setUi(state: TestingUIState) {
        // Labels up to index mod 5 get the theme colour; for example, index 7 gives 7 % 5 = 2, so
        // labels 0 to 2 of the right ear are highlighted.
        viewList.forEachIndexed { i, view ->
            view.helper.setBackgroundColorNormal(
                getResColor(if (i <= state.index % 5) state.themeColor else state.enableColor)
            )
        }
        mBinding.ivMinus.setImageResource(state.minusIcon)
        mBinding.ivPlus.setImageResource(state.plusIcon)
        mBinding.seekbar.progressDrawable = getResDrawable(state.seekbarDrawable)
        mBinding.seekbar.thumb = getResDrawable(state.thumbDrawable)
        mBinding.llLeft.isEnabled = state.index < 5
        mBinding.llRight.isEnabled = state.index >= 5
    }

    private fun moveVolumeLabel(progress: Int) {
        // Posting waits until the bar has been laid out, so its width is not still zero.
        mBinding.seekbar.post {
            val max = mBinding.seekbar.max
            val width =
                mBinding.seekbar.width - mBinding.seekbar.paddingStart - mBinding.seekbar.paddingEnd
            // The float cast avoids integer division; progress equal to max puts the label at the
            // end of the track, paddingStart plus the usable width.
            val x = progress.toFloat() / max * width + mBinding.seekbar.paddingStart
            mBinding.tvVolume.translationX = x
            mBinding.tvVolume.text = "${progress * 5 + 20}dB"
        }
    }

    private fun adjustDefaultVolume() {
        mBinding.seekbar.progress = 11
    }
}
