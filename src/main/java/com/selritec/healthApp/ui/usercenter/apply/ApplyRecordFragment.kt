/*
 * Lists one title's sign-up records, passed in the arguments bundle under "data", or shows an
 * empty message when there are none.
 */
package com.selritec.healthApp.ui.usercenter.apply

import androidx.core.os.bundleOf
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.data.model.SignInfoBean
import com.selritec.healthApp.databinding.AppFragmentApplyRecordBinding
import com.selritec.healthApp.ui.usercenter.detailcenter.adapter.SignResultItemAdapter

class ApplyRecordFragment : BaseVMFragment<AppFragmentApplyRecordBinding, BaseViewModel>(){

    companion object{
        fun newInstance(d:List<SignInfoBean>?):ApplyRecordFragment{
            val bundle = bundleOf(
                "data" to d
            )
            return ApplyRecordFragment().apply{arguments=bundle}
        }
    }

    override fun init() {
        super.init()
        showEmptyUi("暂无您的疫苗报名记录，请先进行报名")
        // The empty state is set first, so missing arguments or a null list leave it showing; only
        // a non-empty list installs the adapter and switches to the success UI.
        arguments?.let { it->
            it["data"]?.let { d->
                if ((d as List<*>).isNotEmpty()){
                    val adapter=SignResultItemAdapter()
                    mBinding.rv.adapter=adapter
                    // filterIsInstance keeps only SignInfoBean elements, because the bundle value
                    // comes back untyped.
                    adapter.setList(d.filterIsInstance<SignInfoBean>())
                    showSuccessUi()
                }else{
                    showEmptyUi("暂无您的疫苗报名记录，请先进行报名")
                }
            }
        }
    }
}
