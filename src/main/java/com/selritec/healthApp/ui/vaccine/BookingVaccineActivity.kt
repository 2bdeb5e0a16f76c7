/*
 * Vaccine booking screen that fills two lists, general adult categories and children's vaccines,
 * from the view model's LiveData, using Hilt-injected adapters. Tapping a general item, the
 * booking button on a children's row, or the banner opens `VaccineListActivity` with a vaccine
 * name. Click listeners are set on the injected adapters in `initClick`, separately from data
 * binding, which happens whenever LiveData emits.
 */
package com.selritec.healthApp.ui.vaccine

import android.content.Context
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.jumpTo
import com.selritec.base.util.observe
import com.selritec.data.model.VaccineBean
import com.selritec.data.model.VaccineEnum
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppActivityBookingVaccineBinding
import com.selritec.healthApp.ui.vaccine.adapter.ChildrenVaccineAdapter
import com.selritec.healthApp.ui.vaccine.adapter.VaccineImageTextAdapter
import com.selritec.healthApp.ui.vaccine.list.VaccineListActivity
import com.selritec.base.ui.BaseVMActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseVMActivity::class)
class BookingVaccineActivity :
    Hilt_BookingVaccineActivity<AppActivityBookingVaccineBinding, BookingVaccineViewModel>() {
    companion object {
        fun start(context: Context) {
            context.jumpTo(BookingVaccineActivity::class.java)
        }
    }

    /**
     * These adapters come from the Hilt graph, not from the activity itself.
     */
    @Inject
    lateinit var childrenVaccineAdapter: ChildrenVaccineAdapter

    @Inject
    lateinit var generalVaccineAdapter: VaccineImageTextAdapter

    override fun init() {
        this.setTitle("疫苗预约")
    }

    override fun observeData() {
        super.observeData()
        observe(mViewModel.adultVaccineCategoryLD) { list ->
            initGeneralVaccineList(list)
        }
        observe(mViewModel.childrenVaccineLD) {
            initChildVaccineList(it)
        }
    }

    override fun initClick() {
        super.initClick()
        // For general vaccines the whole row is clickable, and the row's `name` becomes the list
        // filter.
        generalVaccineAdapter.setOnItemClickListener { adapter, view, position ->
            VaccineListActivity.start(this, generalVaccineAdapter.getItem(position).name)
        }
        // The child view id must be registered with the adapter, or the child-click listener below
        // never fires for it.
        childrenVaccineAdapter.addChildClickViewIds(R.id.tvBooking)
        childrenVaccineAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvBooking) {
                VaccineListActivity.start(this, childrenVaccineAdapter.getItem(position).name)
            }
        }

        mBinding.ivBanner.clickNoRepeat {
            // The banner always opens the HPV list, whatever data is loaded.
            VaccineListActivity.start(this,VaccineEnum.HPV.vaccineName)
        }
    }

    private fun initGeneralVaccineList(list: List<VaccineBean>) {
        // The adapter is reattached on every emission, and `setList` replaces the previous
        // contents.
        mBinding.rvGeneral.adapter = generalVaccineAdapter
        generalVaccineAdapter.setList(list)
    }

    private fun initChildVaccineList(data: List<VaccineBean>) {
        mBinding.rvChildren.adapter = childrenVaccineAdapter
        childrenVaccineAdapter.setList(data)
    }
}
