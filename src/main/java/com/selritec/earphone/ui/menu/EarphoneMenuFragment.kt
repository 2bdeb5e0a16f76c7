/*
 * Hosts the earphone settings menu: a TabLayout bound to a ViewPager2 that pages through the
 * volume, mode and equalizer fragments, plus a button that opens EarMenuMoreActivity. The selected
 * tab's label is drawn bold at 1.1 times size through the scale extension, and it goes back to
 * normal size when another tab is chosen.
 */
package com.selritec.earphone.ui.menu

import android.text.SpannableString
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.earphone.databinding.EarphoneFragmentEarphoneMenuBinding
import com.selritec.earphone.ui.menu.equalizer.MenuEqualizerFragment
import com.selritec.earphone.ui.menu.mode.MenuModeFragment
import com.selritec.earphone.ui.menu.more.EarMenuMoreActivity
import com.selritec.earphone.ui.menu.volume.MenuVolumeFragment

class EarphoneMenuFragment :
    BaseVMFragment<EarphoneFragmentEarphoneMenuBinding, BaseViewModel>() {
    /**
     * Page order here must match tabNames, because the mediator titles each page by its index.
     */
    private val tabFragments = listOf(MenuVolumeFragment(), MenuModeFragment(), MenuEqualizerFragment())
    private val tabNames = listOf("音量", "模式", "均衡器")

    override fun init() {
        super.init()
        // Swiping is turned off, so pages change only when a tab is tapped.
        mBinding.vpEarMenu.isUserInputEnabled = false
        mBinding.vpEarMenu.adapter =
            MenuFragmentAdapter(childFragmentManager, lifecycle, tabFragments)
        // Attaching creates one tab per adapter page and titles it from tabNames[position].
        TabLayoutMediator(mBinding.tabEarMenu, mBinding.vpEarMenu) { tab, position ->
            tab.text = tabNames[position]
        }.attach()
        // The first tab is already selected when the listener below is added, so no selection
        // event fires for it; it is enlarged here by hand, or it would start at normal size.
        mBinding.tabEarMenu.getTabAt(0)?.let{
            val tabName = it.text.toString().trim()
            val sp = SpannableString(tabName).scale(tabName, 1.1f)
            it.text = sp
        }
        mBinding.tabEarMenu.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabName = tab?.text.toString().trim()
                val sp = SpannableString(tabName).scale(tabName, 1.1f)
                tab?.text = sp
            }

            // Resets the size to 1f, but scale always adds a bold span, so a deselected label
            // stays bold at normal size.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabName = tab?.text.toString().trim()
                val sp = SpannableString(tabName).scale(tabName, 1f)
                tab?.text = sp
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })




    }


    override fun initClick() {
        super.initClick()
        // requireContext throws if the fragment is no longer attached when the click arrives.
        mBinding.ivEarMenuMore.clickNoRepeat {
            EarMenuMoreActivity.start(requireContext())
        }

    }


}
