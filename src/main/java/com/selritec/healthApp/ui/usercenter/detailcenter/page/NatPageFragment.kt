/*
 * Shows one person's nucleic acid test data in one of two modes picked by resultType: the latest
 * test result, which can be expanded into a list of earlier results, or a list of appointment
 * records. onCreateView binds every view, looks up the enclosing UserNatDetailFragment, then fills
 * the page from the constructor arguments. Expanding the earlier results swaps the summary for the
 * RecyclerView and asks the parent page to hide its appointment and export buttons. On each
 * resume, the appointment list is reloaded from LocalDataUtils.localAppointInfoMap, keyed by
 * currentPersonName.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.page

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.dp2px
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.AppointInfoBean
import com.selritec.data.model.NatInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.usercenter.detailcenter.UserNatAppointItemDetailActivity
import com.selritec.healthApp.ui.usercenter.detailcenter.UserNatDetailFragment
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.NatAppointItemAdapter
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.NatResultItemAdapter

/**
 * 核酸人员基础信息页面
 *
 * The defaults give the no-argument constructor with which the system re-creates the page.
 */
class NatPageFragment(
    private val resultType: NatResultType = NatResultType.NAT_RESULT,
    private var noResultInfo: String = "",
    private var personNatInfo: PersonNatInfo? = null
) : Fragment() {
    /**
     * Root view inflated in onCreateView; every lateinit view below must be bound from it before
     * either show method runs.
     */
    private lateinit var mView: View

    /**
     * These two views are shown or hidden together, only when the person has more than one test
     * record.
     */
    private lateinit var clPersonInfo: View
    private lateinit var llLastNatResult: View
    private lateinit var nameAndIdCardInfo: TextView
    private lateinit var phoneInfo: TextView
    private lateinit var checkMechanismInfo: TextView
    private lateinit var checkTimeInfo: TextView

    //最近一次核酸结果
    private lateinit var lastResultLayout: NestedScrollView

    //具体核酸检测信息
    private lateinit var detailRecycleView: RecyclerView

    //核酸结果
    private lateinit var natResult: TextView

    //核酸检测频次
    private lateinit var natFrequencyResult: TextView

    // 查看更多核酸结果
    private lateinit var resultDetailInfo: TextView
    private lateinit var ivDoubleArrow: ImageView
    private lateinit var noResultLayout: LinearLayoutCompat

    //采样状态
    private lateinit var llNucheicStatus: View

    //样本状态
    private lateinit var tvSampleStatus: TextView
    private lateinit var noResultTextView: TextView

    /**
     * Set by findParentFragment; stays null when this page is not hosted inside
     * UserNatDetailFragment.
     */
    private var userNatDetailFragment: UserNatDetailFragment? = null

    /**
     * Only one of the two adapters is created, matching the mode, so refreshData acts only in
     * appointment mode.
     */
    private var natAppointItemAdapter: NatAppointItemAdapter? = null
    private var natResultItemAdapter: NatResultItemAdapter? = null
    /**
     * Key into localAppointInfoMap used by refreshData; appointment mode takes it from the first
     * appointment, result mode from the last listed earlier result.
     */
    private var currentPersonName: String? = null
    private var subStringIndex = 15

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mView = inflater.inflate(R.layout.app_fragment_nat_person_base, container, false)
        lastResultLayout = mView.findViewById(R.id.person_last_time_nat_result)
        noResultLayout = mView.findViewById(R.id.no_result_layout)
        noResultTextView = mView.findViewById(R.id.no_result_tv)
        detailRecycleView = mView.findViewById(R.id.person_detail_result_info)
        natFrequencyResult = mView.findViewById(R.id.nat_frequency_result)

        natResult = mView.findViewById(R.id.nat_result)
        nameAndIdCardInfo = mView.findViewById(R.id.name_and_idCard_info)
        phoneInfo = mView.findViewById(R.id.phone_info)
        checkMechanismInfo = mView.findViewById(R.id.checkMechanism_info)
        checkTimeInfo = mView.findViewById(R.id.checkTime_info)
        tvSampleStatus = mView.findViewById(R.id.tvSampleStatus)
        llNucheicStatus = mView.findViewById(R.id.llNucheicStatus)
        clPersonInfo = mView.findViewById(R.id.clPersonInfo)
        llLastNatResult = mView.findViewById(R.id.llLastNatResult)
        resultDetailInfo = mView.findViewById(R.id.result_detail_info)
        ivDoubleArrow = mView.findViewById(R.id.iv_arrow)
        // Runs before filling the page so the parent is known by the time the expand click calls
        // hideNatAppointAndExport.
        findParentFragment()
        if (resultType == NatResultType.NAT_RESULT) {
            showNatResultInfo(noResultInfo, personNatInfo)
        } else {
            showAppointInfo(noResultInfo, personNatInfo)
        }
        return mView
    }

    /**
     * UI上显示"暂无数据"
     */
    private fun noResult(msg: String) {
        noResultLayout.visibility = View.VISIBLE
        noResultTextView.text = msg
        lastResultLayout.visibility = View.GONE
    }

    /**
     * 展示核酸结果信息
     */
    private fun showNatResultInfo(noResultInfo: String, personNatInfo: PersonNatInfo?) {
        // A null person, a null list or an empty list all show the noResultInfo message instead of
        // the result section.
        if (personNatInfo?.natInfos == null || personNatInfo.natInfos.isEmpty()) {
            //UI上显示"暂无数据"
            noResult(noResultInfo)
            return
        }
        noResultLayout.visibility = View.GONE
        lastResultLayout.visibility = View.VISIBLE
        // With exactly one record, both the last-result block and the person info block stay
        // hidden.
        llLastNatResult.visibility = if (personNatInfo.natInfos.size > 1) View.VISIBLE else View.GONE
        clPersonInfo.visibility = if (personNatInfo.natInfos.size > 1) View.VISIBLE else View.GONE
        // The first record is shown as the latest; records from index 1 on form the history listed
        // on expand.
        val natInfoBean = personNatInfo.natInfos.first()
        // Codes 0 to 3 map to fixed labels; any other value shows "检测中".
        natResult.text = when (natInfoBean.checkResult) {
            0 -> "阴性"
            1 -> "阳性"
            2 -> "疑似复检"
            3 -> "操作异常复检"
            else -> "检测中"
        }
        natFrequencyResult.text = natInfoBean.overDay.toString()
        nameAndIdCardInfo.text = "${natInfoBean.name}\t${natInfoBean.cardNumber}"
        phoneInfo.text = natInfoBean.phone

        var checkInstName = natInfoBean.checkInstName
        // Example: a 20-character name with "实验室" at index 8 splits into 8 characters, a newline,
        // and the rest starting with "实验室". If "实验室" is absent (indexOf gives -1) or sits at index
        // 15 or later, the split stays at 15. Names of 15 characters or fewer are left whole.
        if (!checkInstName.isNullOrEmpty() && checkInstName.length > subStringIndex) {
            val indexOfFisrtSubString = checkInstName.indexOf("实验室")
            if (indexOfFisrtSubString in 0 until subStringIndex) subStringIndex = indexOfFisrtSubString
            val firstSubString = checkInstName.substring(0, subStringIndex)
            val secondSubString = checkInstName.substring(subStringIndex, checkInstName.length)
            checkInstName = "$firstSubString\n$secondSubString"
        }
        checkMechanismInfo.text = checkInstName
        checkTimeInfo.text = natInfoBean.auditTime
        // Appointment status 2 or 3 reads "检测中" and 7 reads "已采样"; anything else gives empty text,
        // which hides the status row below.
        tvSampleStatus.text = when (natInfoBean.latestAppoStatus) {
            2, 3 -> "检测中"
            7 -> "已采样"
            else -> ""
        }
        llNucheicStatus.visibility = if (tvSampleStatus.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Each click builds a fresh adapter and list, replacing the summary with the RecyclerView.
        resultDetailInfo.clickNoRepeat {
            lastResultLayout.visibility = View.GONE
            detailRecycleView.visibility = View.VISIBLE
            natResultItemAdapter = NatResultItemAdapter().apply {
                this.setFooterView(getFooterView())
            }
            detailRecycleView.adapter = natResultItemAdapter
            val tempList = mutableListOf<NatInfoBean>()
            // Example: with 4 records, indexes 1 to 3 are checked; only those with a non-empty
            // institution name are listed, and currentPersonName ends as the name of the last one
            // kept.
            personNatInfo.natInfos.subList(1, personNatInfo.natInfos.size).forEach { nat ->
                if (!nat.checkInstName.isNullOrEmpty()) {
                    tempList.add(nat)
                    currentPersonName = nat.name
                }
            }
            natResultItemAdapter!!.setList(tempList)
            natResultItemAdapter?.notifyDataSetChanged()
            // Does nothing when no UserNatDetailFragment parent was found.
            hideNatAppointAndExport()
        }
    }

    /**
     * 展示核酸预约信息
     */
    private fun showAppointInfo(noResultInfo: String, personNatInfo: PersonNatInfo?) {
        if (personNatInfo?.appointInfos == null || personNatInfo.appointInfos.isEmpty()) {
            // UI上显示"暂无数据"
            noResult(noResultInfo)
            return
        }
        noResultLayout.visibility = View.GONE
        // Appointment mode never shows the summary; the list is shown at once.
        lastResultLayout.visibility = View.GONE
        detailRecycleView.visibility = View.VISIBLE
        natAppointItemAdapter = NatAppointItemAdapter().apply {
            this.setFooterView(getFooterView())
        }
        detailRecycleView.adapter = natAppointItemAdapter
        // The first appointment's person name becomes the lookup key for refreshData.
        currentPersonName= personNatInfo.appointInfos[0].checkedPersonName

        // The position indexes the list the adapter currently holds.
        natAppointItemAdapter!!.setOnItemClickListener { adapter, _, position ->
            gotoUserNatItemDetail(position, adapter.getItem(position) as AppointInfoBean)
        }
        // onResume runs after this, so the list may be replaced at once by a non-empty stored list
        // for the same name.
        natAppointItemAdapter!!.setList(personNatInfo.appointInfos)
        natAppointItemAdapter?.notifyDataSetChanged()
    }

    /**
     * 从父FragmentManager中查找UserNatDetailFragment
     */
    private fun findParentFragment() {
        // The pager's pages live in UserNatDetailFragment's child manager, so the parent is kept
        // when it is one. If not, the field stays null and hiding the parent buttons does
        // nothing.
        val childFragments = listOfNotNull(parentFragment)
        // The list holds at most one item, the direct parent fragment; the loop stops at the first
        // match.
        childFragments.forEach { fragment ->
            if (fragment is UserNatDetailFragment) {
                userNatDetailFragment = fragment
                return
            }
        }
    }

    /**
     * 隐藏父页面的核酸预约和导出按钮
     */
    private fun hideNatAppointAndExport() {
        userNatDetailFragment?.hideNatAppointAndExport()
    }


    /**
     * Passes the clicked position and item to the detail activity under the keys "position" and
     * "detailInfo"; nothing starts when the fragment has no context.
     */
    private fun gotoUserNatItemDetail(position: Int, item: AppointInfoBean) {
        Bundle().apply {
            putSerializable("position", position)
            putSerializable("detailInfo", item)
            context?.let { UserNatAppointItemDetailActivity.start(it, this) }
        }
    }

    /**
     * Replaces the appointment list with the stored list for currentPersonName only when that
     * stored list is non-empty; otherwise the current list stays. In result mode the adapter is
     * null and nothing happens.
     */
    private fun refreshData() {
        natAppointItemAdapter?.apply {
            if(!LocalDataUtils.localAppointInfoMap.get(currentPersonName).isNullOrEmpty()){
                setList(LocalDataUtils.localAppointInfoMap.get(currentPersonName))
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Because refreshData runs on every resume, records stored in LocalDataUtils appear when the
     * user returns to this page, for example after the detail activity closes.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Builds a new full-width footer on each call, so each adapter gets its own view; 12 dp of
     * padding is converted to pixels by dp2px, and textSize 12f is in sp.
     */
    private fun getFooterView(): View {
        return TextView(context).apply {
            layoutParams =
                RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            text = "*展示最近30天的核酸预约记录*"
            setTextColor(Color.parseColor("#999999"))
            gravity = Gravity.CENTER
            val paddingNumber = 12f.dp2px()
            setPadding(paddingNumber, paddingNumber, paddingNumber, paddingNumber)
            textSize = 12f
        }
    }
}
