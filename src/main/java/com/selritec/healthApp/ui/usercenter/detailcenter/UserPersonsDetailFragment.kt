/*
 * Shows the user's saved persons as an editable list, with delete and edit actions on each item
 * and a button to add another. Each onResume refreshes PersonsLiveData, whose observer rebuilds
 * the list and adapter from LocalDataUtils.persons. Deleting is a two-step exchange: the confirm
 * dialog stores the item's index in currentPosition and asks the view model to delete it, then the
 * deletePersonLD observer removes that index locally. Editing and adding both open
 * AddPersonActivity, with or without a bundle.
 */
package com.selritec.healthApp.ui.usercenter.detailcenter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.observe
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.common.ext.safeNavigate
import com.selritec.data.LocalDataUtils
import com.selritec.data.UserManager
import com.selritec.data.livedata.PersonsLiveData
import com.selritec.data.model.PersonInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppFragmentUserDetailPersonsBinding
import com.selritec.healthApp.ui.person.AddPersonActivity
import com.selritec.healthApp.ui.usercenter.UserViewModel
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.PersonInfoItemAdapter
import com.selritec.healthApp.widget.MyToast
import com.selritec.base.ui.BaseVMFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint(BaseVMFragment::class)
class UserPersonsDetailFragment :
    Hilt_UserPersonsDetailFragment<AppFragmentUserDetailPersonsBinding, UserViewModel>() {
    lateinit var personInfos: ArrayList<PersonInfoBean>
    var personInfoItemAdapter: PersonInfoItemAdapter? = null
    /**
     * Index of the person awaiting deletion, written in the confirm listener and read when
     * deletePersonLD emits; -1 means none has been chosen yet.
     */
    var currentPosition: Int = -1

    override fun init() {
        // Back goes explicitly to the user info destination instead of popping the stack, the same
        // target as the prompt's cancel button.
        mBinding.title.setNavigationOnClickListener {
            findNavController().safeNavigate(
                R.id.inspection_detail_persons,
                R.id.inspection_userinfo
            )
        }
        // When the user's own info is incomplete, the prompt offers either AddPersonActivity or a
        // return to user info.
        if (!UserManager.isCompleteUserInfo()) {
            val alertPop = AlertPop.Builder(mActivity).apply {
                setTitle("温馨提示")
                setMsg("您还没有添加人员信息，请先完善个人信息。")
                setNegativeButtonText("取消")
                setPositiveButtonText("确认")

                setPositiveButtonListener {
                    AddPersonActivity.startSelf(mActivity)
                }
                setNegativeButtonListener {
                    findNavController().safeNavigate(
                        R.id.inspection_detail_persons,
                        R.id.inspection_userinfo
                    )
                }
            }.build()
            alertPop.showPop(false, false)
        }
    }

    override fun observeData() {
        super.observeData()
        // Every emission replaces the adapter and its list, so nothing from the previous list
        // state is kept.
        observe(PersonsLiveData) {
            initPersonsInfo()
        }
        observe(mViewModel.deletePersonLD) {
            MyToast.show("删除成功")
            // Removes the row locally by the stored index instead of reloading; for example,
            // confirming on the third item sets currentPosition to 2, and that row is dropped
            // here.
            personInfos.removeAt(currentPosition)
            personInfoItemAdapter?.let {
                it.setList(personInfos)
                it.notifyDataSetChanged()
            }
        }
    }

    private fun initPersonsInfo() {
        // The data is read from LocalDataUtils, not taken from the LiveData value, and replaces
        // personInfos on each refresh.
        personInfos = LocalDataUtils.persons as ArrayList<PersonInfoBean>
        if (personInfos.isNotEmpty()) {
            mBinding.personInfo.visibility = View.VISIBLE
            personInfoItemAdapter = PersonInfoItemAdapter()
            mBinding.personInfo.adapter = personInfoItemAdapter
            personInfoItemAdapter?.apply {
                setSimpleListener(object : PersonInfoItemAdapter.DeletePersonCallback {
                    override fun deletePersonInfo(item: PersonInfoBean) {
                        activity?.let { ctx ->
                            val alertPop = AlertPop.Builder(ctx).apply {
                                setTitle("您确定删除该成员吗")
                                setNegativeButtonText("再考虑一下")
                                setPositiveButtonText("确定")

                                setPositiveButtonListener {
                                    // The index is captured before the delete request is sent, so
                                    // it is ready when the result arrives at the observer.
                                    currentPosition = personInfos.indexOf(item)
                                    mViewModel.deletePerson(item)
                                }
                            }.build()
                            alertPop.showPop()
                        }
                    }

                    override fun editPersonInfo(item: PersonInfoBean) {
                        val bundle = Bundle()
                        // Edit passes the item under the "personInfo" key; the add button calls
                        // the same method with no bundle.
                        bundle.putSerializable("personInfo", item as Serializable)
                        gotoPersonActivity(bundle)
                    }
                })
                setList(personInfos)
                notifyDataSetChanged()
            }
        } else {
            mBinding.personInfo.visibility = View.GONE
        }
        // Registered again on every refresh; clickNoRepeat filters repeated taps.
        mBinding.btnAddPerson.clickNoRepeat {
            gotoPersonActivity()
        }
    }

    fun gotoPersonActivity(bundle: Bundle? = null) {
        // Does nothing when the fragment has no context, for example once it is detached.
        context?.let {
            AddPersonActivity.start(it, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume makes the observer reload the list, so people added or edited
        // in AddPersonActivity appear on return.
        PersonsLiveData.refresh()
    }
}
