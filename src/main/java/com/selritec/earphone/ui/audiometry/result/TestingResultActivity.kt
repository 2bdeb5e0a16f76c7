/*
 * Shows a ten-value hearing result, five values per ear in the order of the five listed
 * frequencies, as one item row per frequency and one severity label per ear from that ear's mean.
 * Tapping the config view opens a popup whose two actions pass the same array to the view model's
 * autoFit or autoFitAll. The screen closes when the fitting-finished event arrives or when both
 * connection flags are false.
 */
package com.selritec.earphone.ui.audiometry.result

import android.content.Context
import androidx.core.os.bundleOf
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.showPop
import com.selritec.earphone.databinding.EarphoneActivityTestingResultBinding
import com.selritec.earphone.event.EarphoneEvent
import com.selritec.earphone.event.earphoneEvent
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.widget.ModeSelectPop
import com.selritec.earphone.widget.TestingResultItemView

class TestingResultActivity :
    BaseVMActivity<EarphoneActivityTestingResultBinding, TestingResultViewModel>() {
    /**
     * This is null when the activity is started without the extra, so every row falls back to 20
     * and both labels are empty.
     */
    private val testResult by lazy { intent.getIntArrayExtra("testResult") }

    companion object {
        /**
         * The array needs at least ten entries, because init and the view model read up to index 9
         * without checking its size.
         */
        fun start(context: Context, list: IntArray) {
            context.jumpTo(
                TestingResultActivity::class.java,
                bundleOf(
                    "testResult" to list
                )
            )
        }
    }

    override fun init() {
        super.init()
        hideStatusBarView()
        testResult?.get(0)
        val frequencies = listOf("500Hz", "1000Hz", "2000Hz", "3000Hz", "4000Hz")
        listOf<TestingResultItemView>(
            mBinding.item500Hz,
            mBinding.item1000Hz,
            mBinding.item2000Hz,
            mBinding.item3000Hz,
            mBinding.item4000Hz
        ).forEachIndexed { index, testingResultItemView ->
            // left ear values are at [0, 5), right ear values at [5, 10)
            testingResultItemView.setData(
                frequencies[index],
                testResult?.get(index) ?: 20, testResult?.get(index + 5) ?: 20
            )
        }
        // These are plain means of each half. For left values 10, 20, 30, 25, 15 the mean is 20.0,
        // which falls in the second band.
        val leftSum = testResult?.copyOfRange(0, 5)?.average()
        val rightSum = testResult?.copyOfRange(5, 10)?.average()
        mBinding.tvResultLeft.text = getLevel(leftSum)
        mBinding.tvResultRight.text = getLevel(rightSum)
    }

    override fun initClick() {
        super.initClick()
        mBinding.tvConfig.clickNoRepeat {
            ModeSelectPop(
                    this,
                    current = {
                        testResult?.let { mViewModel.autoFit(it) }
                    },
                    all = {
                        testResult?.let { mViewModel.autoFitAll(it) }
                    }
                ).showPop()
        }
    }

    override fun observeData() {
        super.observeData()
        earphoneEvent.observe(this) {
            if (it == EarphoneEvent.TESTING_CONFIG_FINISH) {
                finish()
            }
        }
        // The screen closes only when both values of the connection pair are false.
        BluetoothController.connectState.observe(this) {
            if (!it.first && !it.second) {
                finish()
            }
        }
    }

    /**
     * A mean takes the label of the first bound it is below, so each band includes its lower edge:
     * 19.9 gives the first label, 20.0 the second, and 95 or more the last.
     */
    private fun getLevel(db: Double?): String {
        db ?: return ""
        return when {
            db < 20 -> "正常"
            db < 35 -> "轻度"
            db < 50 -> "中度"
            db < 65 -> "中重度"
            db < 80 -> "重度"
            db < 95 -> "极重度"
            else -> "全聋"
        }
    }
}
