/*
 * Shows a country dialing-code picker with three parts: a list of countries grouped under letter
 * titles, a letter strip that jumps to a group, and a search box that filters by country name. The
 * first list the ViewModel delivers is kept in mAreas as the unfiltered source, and every search
 * filters that copy. Tapping a country returns its code to the caller as the "code" extra with
 * RESULT_OK, then closes the screen.
 */
package com.selritec.healthApp.ui.country

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.selritec.base.ui.BaseVMActivity
import com.selritec.data.model.CountryBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppActivityAreaBinding

class AreaActivity :
    BaseVMActivity<AppActivityAreaBinding, AreaViewModel>() {

    /**
     * Stays null until the first list arrives, and the observer uses that null to accept only the
     * first emission.
     */
    private var mAreas: List<CountryBean>? = null

    private val flags by lazy {
        "ABCDEFGHIJKLMNOPQRSTUVWXYZ".map { it.toString() }
    }

    private val flagAdapter by lazy {
        TextAdapter()
    }

    private val areaAdapter by lazy {
        AreaAdapter()
    }

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun init() {
        super.init()
        setTitle(getString(R.string.app_title_activity_area))
        mBinding.rvFlags.adapter = flagAdapter
        mBinding.rvAreas.adapter = areaAdapter
        flagAdapter.setList(flags)

        // Only the first loaded list is kept as the source for searching
        mViewModel.getAreaCode().observe(this) {
            if (mAreas == null) {
                mAreas = it
                areaAdapter.setData(it)
            }
        }

        // indexOf finds the letter among the title strings that AreaAdapter inserts into its data,
        // so the title of that group is scrolled to the top.
        flagAdapter.setOnItemClickListener { _, _, position ->
            val index = areaAdapter.data.indexOf(flags[position])
            (mBinding.rvAreas.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index,
                0
            )
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                search(mBinding.etSearch.text.toString())
            }
        })

        areaAdapter.callback = {
            setResult(Activity.RESULT_OK, Intent().putExtra("code", it))
            finish()
        }
    }

    // Debounces the search so only the last input within 500 ms filters the list
    private fun search(key: String) {
        handler.apply {
            removeCallbacksAndMessages(null)
            postDelayed({
                val areas = mAreas ?: return@postDelayed
                // contains is a case-sensitive substring match. An empty key matches every
                // country, so clearing the box restores the full grouped list. Filtering keeps the
                // order, so titles are rebuilt only for letters that still have countries.
                areaAdapter.setData(areas.filter { it.country.contains(key) })
            }, 500)
        }
    }
}
