/*
 * Shows two radio groups of mode buttons, one per earpiece, and sends the chosen mode through
 * EarModeViewModel. Each group is enabled from the matching flag in connectState. onResume checks
 * the child whose index equals the earpiece's current_program, so the child order in each group
 * must match modeList. A switch is sent only when the user presses a button; checks set from code,
 * such as those in onResume, are ignored.
 */
package com.selritec.earphone.ui.menu.mode

import android.widget.RadioGroup
import com.ruffian.library.widget.RRadioButton
import com.selritec.base.ui.BaseVMFragment
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneFragmentMenuModeBinding
import com.selritec.earphone.manager.BluetoothController
import com.selritec.earphone.ui.menu.EarType
import timber.log.Timber

class MenuModeFragment : BaseVMFragment<EarphoneFragmentMenuModeBinding, EarModeViewModel>() {
    /**
     * A button's child index i maps to modeList[i]; the values equal their indices, so the third
     * child sends mode 2.
     */
    private val modeList = listOf(0, 1, 2, 3)

    private val leftRbIds = listOf(
        R.id.rb_mode_common_left,
        R.id.rb_mode_indoor_left,
        R.id.rb_mode_outdoor_left,
        R.id.rb_mode_tinnitus_left,
    )

    private val rightRbIds = listOf(
        R.id.rb_mode_common_right,
        R.id.rb_mode_indoor_right,
        R.id.rb_mode_outdoor_right,
        R.id.rb_mode_tinnitus_right,
    )

    override fun observeData() {
        super.observeData()
        BluetoothController.connectState.observe(viewLifecycleOwner) { state ->
            mBinding.rgModeLeft.enableRadioGroup(state.first)
            mBinding.rgModeRight.enableRadioGroup(state.second)
        }

    }

    override fun onResume() {
        super.onResume()
        BluetoothController.currentDevice.left?.program?.let {
            Timber.i("mode EAR_LEFT:$it")
            // current_program is used directly as the child index, so program 1 checks the second
            // child.
            val rb = mBinding.rgModeLeft.getChildAt(it.current_program) as RRadioButton
            rb.isChecked = true
        }
        BluetoothController.currentDevice.right?.program?.let {
            Timber.i("mode EAR_RIGHT:$it")
            val rb = mBinding.rgModeRight.getChildAt(it.current_program) as RRadioButton
            rb.isChecked = true
        }
    }


    override fun initClick() {
        super.initClick()
        mBinding.rgModeLeft.run {
            // The range includes childCount, where getChildAt returns null; the is-check skips
            // that index as well as any child that is not a button.
            for (i in 0..childCount) {
                if (getChildAt(i) is RRadioButton) {
                    val rb=getChildAt(i) as RRadioButton
                    rb.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked && buttonView.isPressed) {
                            mViewModel.setEarMode(modeList[i], EarType.EAR_LEFT)
                        }
                    }
                }
            }
        }

        mBinding.rgModeRight.run {
            for (i in 0..childCount) {
                if (getChildAt(i) is RRadioButton) {
                    val rb=getChildAt(i) as RRadioButton
                    rb.setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked && buttonView.isPressed) {
                            mViewModel.setEarMode(modeList[i], EarType.EAR_RIGHT)
                        }
                    }
                }
            }
        }

    }

    /**
     * Uses the same inclusive range as initClick, and the is-check skips the null at childCount;
     * enable defaults to true.
     */
    private fun RadioGroup.enableRadioGroup(enable: Boolean = true) {
        for (i in 0..childCount) {
            if (getChildAt(i) is RRadioButton) {
                val rb = getChildAt(i)
                rb.isEnabled = enable
            }
        }
    }

}
