/*
 * Switches one container between two equalizer panels, left and right, using two radio buttons,
 * and enables each button from the matching connection flag. Each panel is first looked up by its
 * class-name tag, so a panel the fragment manager restored is reused instead of being added twice.
 * hideShowFragment keeps both panels attached and toggles visibility rather than replacing them.
 * currentFragment records which panel is visible. init shows the left panel, observeData follows
 * connectState, and initClick handles user switches.
 */
package com.selritec.earphone.ui.menu.equalizer

import androidx.fragment.app.Fragment
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.earphone.R
import com.selritec.earphone.databinding.EarphoneFragmentMenuEqualizerBinding
import com.selritec.earphone.manager.BluetoothController
import timber.log.Timber

class MenuEqualizerFragment : BaseVMFragment<EarphoneFragmentMenuEqualizerBinding, BaseViewModel>() {
    /**
     * Null until the first hideShowFragment call, which then takes the branch that hides every
     * other child.
     */
    private var currentFragment: Fragment? = null
    /**
     * Uses the same class-name tag that hideShowFragment passes to add, so the lookup finds the
     * panel after the view is recreated; a new instance is made only when none is found.
     */
    private val commonFragment by lazy {
        childFragmentManager.findFragmentByTag(EqualizerLeftFragment::class.java.name) as? EqualizerLeftFragment
            ?: EqualizerLeftFragment.newInstance("", "")
    }
    private val maskFragment by lazy {
        childFragmentManager.findFragmentByTag(EqualizerRightFragment::class.java.name) as? EqualizerRightFragment
            ?: EqualizerRightFragment.newInstance("", "")
    }
    override fun init() {
        super.init()
        // The left panel is shown directly here rather than through the check listener, so it
        // appears even when the left flag in connectState is false.
        mBinding.rbEqualizerLeft.isChecked = true
        hideShowFragment(commonFragment)
    }

    override fun observeData() {
        super.observeData()
        // state.first gates the left button and state.second the right one; the observer is bound
        // to the view lifecycle.
        BluetoothController.connectState.observe(viewLifecycleOwner) { state ->
            mBinding.rbEqualizerLeft.isEnabled = state.first
            mBinding.rbEqualizerRight.isEnabled = state.second
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.rbEqualizerLeft.setOnCheckedChangeListener { _, isChecked ->
            Timber.i("rbEqualizerLeft:$isChecked")
            // The panel changes only when this side's flag is true; a null state value counts as
            // false, so the button stays checked but the left panel is not shown.
            if (isChecked && (BluetoothController.connectState.value?.first == true)) {
                hideShowFragment(commonFragment)
            }
        }

        mBinding.rbEqualizerRight.setOnCheckedChangeListener { _, isChecked ->
            Timber.i("rbEqualizerRight:$isChecked")
            if (isChecked && (BluetoothController.connectState.value?.second == true)) {
                hideShowFragment(maskFragment)
            }
        }
    }

    /**
     * Does nothing if nextFragment is already current. The first call hides any restored panel,
     * adds nextFragment if it is not yet added, and shows it. Later
     * calls hide the current panel, then add nextFragment on first use or just show it.
     */
    private fun hideShowFragment(nextFragment: Fragment) {
        currentFragment?.let {
            if (it != nextFragment) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.hide(it!!)
                currentFragment = nextFragment
                if (!nextFragment.isAdded) {
                    // The class name is used as the tag so the lazy lookups above can find this
                    // panel later.
                    transaction.add(R.id.ll_equalizer_common_mask, nextFragment, nextFragment.javaClass.name).show(nextFragment)
                        .commit()
                } else {
                    transaction.show(nextFragment).commit()
                }
            }
        } ?: run {
            val transaction = childFragmentManager.beginTransaction()
            // Hides every other child, including panels restored before currentFragment was set,
            // so only nextFragment stays visible.
            childFragmentManager.fragments.filter { it != nextFragment }.forEach { transaction.hide(it) }
            if (!nextFragment.isAdded) {
                transaction.add(R.id.ll_equalizer_common_mask, nextFragment, nextFragment.javaClass.name)
            }
            transaction.show(nextFragment).commit()
            currentFragment = nextFragment
        }

    }

    private fun replaceFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.ll_equalizer_common_mask, fragment)
            .commitAllowingStateLoss()
    }


}
