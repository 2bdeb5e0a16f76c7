/*
 * Feeds a fixed fragment list to a view pager, resuming only the current page, and builds a titled
 * tab view for each position.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.adapter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selritec.base.util.appContext
import com.selritec.healthApp.R

class PersonNamePageAdapter(
    var titles: List<String>,var fragmentList:List<Fragment>,
    val fm:FragmentManager):FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Inflates a fresh view with no parent on each call. titles must be at least as long as
     * fragmentList, or this throws for the later page positions.
     */
    fun getCustomView(position: Int): View {
        val view: View = View.inflate(appContext, R.layout.app_tab_image_text, null)
        val tvName = view.findViewById<View>(R.id.tvName) as TextView
        tvName.text = titles[position]
        return view
    }
}
