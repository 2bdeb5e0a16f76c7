/*
 * Single-level city chooser built on an OptionsPickerView. The constructor builds the picker. Only
 * when the context is a LifecycleOwner does it load all cities in a coroutine scope tied to that
 * lifecycle and feed them to the first wheel. The confirm handler maps the chosen first-wheel
 * index back into that loaded list, and setSelectedItem searches the same list by name.
 */
package com.selritec.healthApp.widget.pop

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.selritec.data.model.CityBean
import com.selritec.healthApp.repository.HomeRepository
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * 用户选择所在城市的选择器
 * 仅用于选择城市，不做级联
 */
class CityPicker @Inject constructor(@ActivityContext val context:Context){

    private lateinit var mAllCity: List<CityBean>

    lateinit var callback: (CityBean) -> Unit

    private var picker: OptionsPickerView<CityBean>

    init {
        picker = OptionsPickerBuilder(context) { options1, _, _, _ ->
            if (::callback.isInitialized) {
                callback(mAllCity[options1])
            }
        }
            .setContentTextSize(16)
            .setTitleText("请选择")
            .setLineSpacingMultiplier(2.8f)
            .setItemVisibleCount(4)
            .build()

        if (context is LifecycleOwner) {
            context.lifecycle.rxLifeScope.launch {
                mAllCity = HomeRepository.getAllCity()
                picker.setNPicker(mAllCity, null, null)
            }
        }
    }

    /**
     * Linear search by areaName: the first match is preselected and returned, otherwise the picker
     * is left unchanged and null is returned.
     */
    fun setSelectedItem(name: String) :CityBean?{
        var index = -1
        for ((i, cityBean) in mAllCity.withIndex()) {
            if (cityBean.areaName == name) {
                index = i
                break
            }
        }
        return if (index >= 0) {
            picker.setSelectOptions(index)
            mAllCity[index]
        }else{
            null
        }
    }

    fun show(){
        picker.show()
    }

}
