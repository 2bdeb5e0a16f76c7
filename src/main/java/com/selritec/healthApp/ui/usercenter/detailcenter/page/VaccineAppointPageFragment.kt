/*
 * Shows one person's vaccine appointment records as a list with a footer, or a clickable message
 * when there are none. onCreateView binds the views and then renders the constructor values.
 * onResume then replaces the list with the records stored locally under that person's name. The
 * view fields are lateinit, so the display methods must run only after onCreateView.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.page

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.util.dp2px
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.VaccineInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.usercenter.detailcenter.UserVaccineAppointDetailFragment
import com.selritec.healthApp.ui.usercenter.detailcenter.UserVaccineAppointItemDetailActivity
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.VaccineDetailResultAdapter

// The defaults give the no-argument constructor with which the system re-creates the page.
class VaccineAppointPageFragment(
    var noResultInfo: CharSequence = "",
    var personVaccineInfo: PersonVaccineInfo? = null
) : Fragment() {


    lateinit var mView: View

    lateinit var noResultLayout: LinearLayoutCompat
    lateinit var noResultTextView: TextView
    lateinit var detailRecycleView: RecyclerView

    /**
     * Stays null until a non-empty list has been shown, so refreshData does nothing while only the
     * message is visible.
     */
    var vaccineDetailResultAdapter: VaccineDetailResultAdapter? = null

    /**
     * This is the lookup key for the local vaccine map, taken from the first record shown; it
     * stays null until a list is shown.
     */
    var currentPersonName: String? = null

    /**
     * Set only when the parent fragment has this type; otherwise reading it throws.
     */
    lateinit var userVaccineAppointDetailFragment: UserVaccineAppointDetailFragment


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.app_fragment_vaccine_person_base, container, false)
        noResultLayout = mView.findViewById(R.id.no_result_layout)
        noResultTextView = mView.findViewById(R.id.no_result_tv)
        detailRecycleView = mView.findViewById(R.id.person_vaccine_detail_result_info)
        findParentFragment()
        showVaccineResultInfo(noResultInfo, personVaccineInfo)
        return mView
    }

    /**
     * Shows the message in place of the list. LinkMovementMethod lets clickable spans in msg
     * respond to taps, and the transparent highlight hides the tap colour.
     */
    fun noResult(msg: CharSequence) {
        if (mView != null) {
            noResultLayout.visibility = View.VISIBLE
            noResultTextView.text = msg
            noResultTextView.highlightColor = Color.TRANSPARENT
            noResultTextView.movementMethod = LinkMovementMethod.getInstance()
            detailRecycleView.visibility = View.GONE

        }
    }


    fun showVaccineResultInfo(
        noResultInfo: CharSequence,
        personVaccineInfo: PersonVaccineInfo?
    ) {
        // This is true for a null holder, a null list or an empty list, and each of these shows
        // the message instead.
        if (personVaccineInfo?.detailInfos.isNullOrEmpty()) {
            noResult(noResultInfo)
            return
        }

        if (personVaccineInfo != null && personVaccineInfo.detailInfos != null) {
            noResultLayout.visibility = View.GONE
            detailRecycleView.visibility = View.VISIBLE
            // Each call creates a new adapter, so any earlier list and click listener are dropped.
            vaccineDetailResultAdapter = VaccineDetailResultAdapter()

            vaccineDetailResultAdapter!!.setFooterView(footerView)
            detailRecycleView.adapter = vaccineDetailResultAdapter
            // Index 0 exists because the empty case returned above.
            currentPersonName = personVaccineInfo.detailInfos[0].checkedPersonName
            // Reads the adapter's current list, so it follows refreshData's replacement.
            vaccineDetailResultAdapter!!.setOnItemClickListener { adapter, view, position ->
                gotoUserVaccineItemDetail(position, adapter.data[position] as VaccineInfoBean)
            }
            vaccineDetailResultAdapter!!.setList(personVaccineInfo.detailInfos)
            vaccineDetailResultAdapter!!.notifyDataSetChanged()

        }

    }

    /**
     * 获取UserVaccineAppointDetailFragment
     */
    fun findParentFragment() {
        // This list holds at most one element, the direct parent, so the loop checks only that
        // fragment.
        val fragments = listOfNotNull(parentFragment)
        for (i in 0..(fragments.size - 1)) {
            if (fragments[i] is UserVaccineAppointDetailFragment) {
                userVaccineAppointDetailFragment = fragments[i] as UserVaccineAppointDetailFragment
                break
            }
        }

    }

    /*
   跳接vaccineItemDetail界面
    */
    fun gotoUserVaccineItemDetail(position: Int, item: VaccineInfoBean) {
        // putSerializable accepts item, so VaccineInfoBean is Serializable; the Int position is
        // boxed.
        val bundle = Bundle().apply {
            putSerializable("position", position)
            putSerializable("detailInfo", item)
        }
        // context is null once the fragment is detached, and then no screen is started.
        context?.apply {
            UserVaccineAppointItemDetailActivity.start(this, bundle)
        }
    }

    fun refreshData() {
        if (vaccineDetailResultAdapter != null) {
            // A null name or a missing entry gives null here.
            val localVaccineInfoMap = LocalDataUtils.localVaccineInfoMap[currentPersonName]
            // Null or empty local data leaves the shown list as it is.
            if (!localVaccineInfoMap.isNullOrEmpty()) {
                vaccineDetailResultAdapter!!.setList(localVaccineInfoMap)
                vaccineDetailResultAdapter!!.notifyDataSetChanged()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs after onCreateView, so on first display any local copy replaces the
        // constructor list.
        refreshData()
    }

    //获取footerview
    private val footerView: View
        get() {
            // Each read builds a new view. It has padding of 12f.dp2px() on every side and a text
            // size of 12 sp.
            val textView = TextView(context)
            textView.layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The text says that only the last 30 days of vaccine appointment records are shown.
            textView.text = "*展示最近30天的疫苗预约记录*"
            textView.setTextColor(Color.parseColor("#999999"))
            textView.gravity = Gravity.CENTER
            textView.setPadding(12f.dp2px(), 12f.dp2px(), 12f.dp2px(), 12f.dp2px())
            textView.textSize = 12f
            return textView
        }

}
