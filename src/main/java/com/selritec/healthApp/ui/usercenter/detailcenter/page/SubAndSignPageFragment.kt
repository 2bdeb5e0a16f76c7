/*
 * Shows one person's subscription records or sign-up records in a single RecyclerView, with two
 * tab layouts to switch between them and an empty-state layout when the chosen list is null or
 * empty. Tapping a row opens a confirmation pop. Confirming stores the row index in
 * currentClickPostion and asks UserViewModel to cancel that record. The matching LiveData observer
 * then removes the row from recordInfo's list in place and redraws. onCreateView binds every view
 * before any list is shown, because the show methods write to those views directly.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.healthApp.R
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.ui.usercenter.detailcenter.UserSubAndSignDetailFragment
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.SignResultItemAdapter
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.SubResultItemAdapter
import com.selritec.healthApp.widget.MyToast

// The defaults give the no-argument constructor with which the system re-creates the page.
class SubAndSignPageFragment(noResultInfo: String = "", recordInfo: PersonRecordInfo? = null) : Fragment() {

    /**
     * Assigned only in onCreateView, so reading this or the other lateinit views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    lateinit var noResultLayout: LinearLayoutCompat
    lateinit var detailRecycleView: RecyclerView
    lateinit var detailLayout: LinearLayoutCompat
    lateinit var subInfoLayout: LinearLayoutCompat
    lateinit var signInfoLayout: LinearLayoutCompat
    lateinit var signInfoTv: TextView
    lateinit var subInfoTv: TextView
    /**
     * Both adapters are replaced by a new instance each time their list is shown.
     */
    lateinit var subResultItemAdapter: SubResultItemAdapter
    lateinit var signResultItemAdapter: SignResultItemAdapter
    /**
     * Set only when the parent fragment has this type; otherwise it stays uninitialized.
     */
    lateinit var userSubAndSignDetailFragment: UserSubAndSignDetailFragment

    lateinit var noResultTextView: TextView
    /**
     * The same message is used for the empty state of both tabs.
     */
    var noResultInfo: String = noResultInfo
    /**
     * ViewModelProvider(this) scopes the view model to this page, not to the parent.
     */
    private val userViewModel by lazy { ViewModelProvider(this).get(UserViewModel::class.java) }
    /**
     * Its subInfos and signInfos lists are edited in place by the cancel observers.
     */
    var recordInfo: PersonRecordInfo? = recordInfo

    //取消订阅&取消预约的当前位置
    var currentClickPostion = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        mView = inflater.inflate(R.layout.app_fragment_sub_person_base, container, false)
        noResultLayout = mView.findViewById(R.id.no_result_layout)
        noResultTextView = mView.findViewById(R.id.no_result_tv)
        detailRecycleView = mView.findViewById(R.id.person_sub_detail_result_info)
        detailLayout = mView.findViewById(R.id.person_sub_detail_layout)
        subInfoLayout = mView.findViewById(R.id.sub_info_layout)
        signInfoLayout = mView.findViewById(R.id.sign_info_layout)
        subInfoTv = mView.findViewById(R.id.sub_info)
        signInfoTv = mView.findViewById(R.id.sign_info)
        findParentFragment()
        // The page opens on the subscription tab.
        showSubRecordInfo(noResultInfo, recordInfo)
        initClick(noResultInfo, recordInfo)
        observeData()
        return mView

    }

    private fun observeData() {
        observe(userViewModel.cancelSubscribeLD) {
            if (currentClickPostion < 0) return@observe
            MyToast.show("取消成功")
            //取消成功后，取消当前订阅
            recordInfo?.subInfos?.removeAt(currentClickPostion)
            currentClickPostion = -1
            // If the removed row was the last one, the redraw falls into the empty-state branch.
            showSubRecordInfo(noResultInfo, recordInfo)
        }
        observe(userViewModel.cancelSignAppointLD) {
            if (currentClickPostion < 0) return@observe
            MyToast.show("取消成功")
            //取消成功后，取消当前报名
            recordInfo?.signInfos?.removeAt(currentClickPostion)
            currentClickPostion = -1
            showSignRecordInfo(noResultInfo, recordInfo)
        }

    }

    /**
     * The lambdas capture these arguments. They are the same objects as the fields, so removals
     * made by the observers show up on the next tab switch.
     */
    fun initClick(noResultInfo: String, recordInfo: PersonRecordInfo?) {
        // 订阅按钮被点击：点解背景修改，文字颜色的修改，显示订阅记录信息
        subInfoLayout.clickNoRepeat {
            subInfoTv.setBackgroundResource(R.drawable.app_shape_sub_click_bg)
            subInfoTv.setTextColor(resources.getColor(R.color.selected))
            signInfoTv.setBackgroundResource(R.drawable.app_shape_sub_normal_bg)
            signInfoTv.setTextColor(resources.getColor(R.color.black))
            showSubRecordInfo(noResultInfo, recordInfo)
        }
        //报名信息被点击：点解背景修改，文字颜色的修改，显示报名记录信息
        signInfoLayout.clickNoRepeat {
            signInfoTv.setBackgroundResource(R.drawable.app_shape_sub_click_bg)
            signInfoTv.setTextColor(resources.getColor(R.color.selected))
            subInfoTv.setBackgroundResource(R.drawable.app_shape_sub_normal_bg)
            subInfoTv.setTextColor(resources.getColor(R.color.black))
            showSignRecordInfo(noResultInfo, recordInfo)
        }
    }

    //展示子板块集合为空的提示布局
    fun noResult(msg: String) {
       if (mView != null) {
            noResultLayout.visibility = View.VISIBLE
            noResultTextView.text = msg
            detailRecycleView.visibility = View.GONE
        }
    }

    /**
     *  显示订阅记录
     */
    fun showSubRecordInfo(noResultInfo: String, recordInfo: PersonRecordInfo?) {
        // isNullOrEmpty covers a null recordInfo, a null list and an empty list. The else-if only
        // narrows the type so the list can be read below.
        if (recordInfo?.subInfos.isNullOrEmpty()) {
            noResult(noResultInfo)
            return
        } else if (recordInfo?.subInfos != null) {
            noResultLayout.visibility = View.GONE
            detailRecycleView.visibility = View.VISIBLE
            subResultItemAdapter = SubResultItemAdapter()
            detailRecycleView.adapter = subResultItemAdapter
            subResultItemAdapter.setList(recordInfo.subInfos)
            // position is the row's index in the list that was current when it was tapped.
            subResultItemAdapter.setOnItemClickListener { adapter, view, position ->
                val builder = AlertPop.Builder(activity ?: return@setOnItemClickListener).apply {
                    setTitle("是否取消该订阅记录")
                    setNegativeButtonText("取消")
                    setPositiveButtonText("确定")
                    setPositiveButtonListener {
                        //设置当前要取消的位置
                        currentClickPostion = position
                        val bean = recordInfo.subInfos!![position]
                        // A subscription cancel needs five fields from the row, while a sign-up
                        // cancel below sends only the id.
                        userViewModel.cancelSubscribe(
                            bean.goToFluOrMulti,
                            bean.subscribeVaccineId,
                            bean.cardNumber,
                            bean.personName,
                            bean.id
                        )
                    }
                }
                builder.build().showPop()
            }
            subResultItemAdapter.notifyDataSetChanged()
        }
    }

    /**
     *  显示报名记录
     */
    fun showSignRecordInfo(noResultInfo: String, recordInfo: PersonRecordInfo?) {
        if (recordInfo?.signInfos.isNullOrEmpty()) {
            noResult(noResultInfo)
            return
        } else if (recordInfo?.signInfos != null) {
            noResultLayout.visibility = View.GONE
            detailRecycleView.visibility = View.VISIBLE
            signResultItemAdapter = SignResultItemAdapter()
            detailRecycleView.adapter = signResultItemAdapter
            signResultItemAdapter.setList(recordInfo.signInfos)
            signResultItemAdapter.setOnItemClickListener { adapter, view, position ->
                val builder = AlertPop.Builder(activity ?: return@setOnItemClickListener).apply {
                    setTitle("是否取消该报名记录")
                    setNegativeButtonText("取消")
                    setPositiveButtonText("确定")
                    setPositiveButtonListener {
                        //设置当前要取消的位置
                        currentClickPostion = position
                        val bean = recordInfo.signInfos!![position]
                        // On success, cancelSignAppointLD fires and the observer removes this row
                        // from signInfos.
                        userViewModel.cancelSignAppoint(bean.id)
                    }
                }
                builder.build().showPop()
            }
            signResultItemAdapter.notifyDataSetChanged()
        }
    }

    fun findParentFragment() {
        // listOfNotNull yields zero or one element, so the loop body runs at most once.
        val tempFragmentList = listOfNotNull(parentFragment)
        for (i in (0..tempFragmentList.size - 1)) {
            if (tempFragmentList[i] is UserSubAndSignDetailFragment) {
                userSubAndSignDetailFragment = tempFragmentList[i] as UserSubAndSignDetailFragment
                break
            }
        }
    }

}
