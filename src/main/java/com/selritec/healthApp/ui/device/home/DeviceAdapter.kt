/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per list entry.
 */
package com.selritec.healthApp.ui.device.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DeviceAdapter(fragment: Fragment, list: List<Fragment>) : FragmentStateAdapter(fragment) {

    private val list: List<Fragment> = list

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Positions stay below list.size, so the modulo returns the same index, e.g. 1 % 2 is 1.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position % list.size]
    }
}
