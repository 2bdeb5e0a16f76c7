/*
 * ViewPager2 adapter over a fixed fragment list: the page count is the list size, and
 * createFragment returns the existing list element for each position.
 */
package com.selritec.earphone.ui.menu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MenuFragmentAdapter(
    context: FragmentManager,
    lifecycle: Lifecycle,
    val list: List<Fragment>
) : FragmentStateAdapter(context, lifecycle) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

}
