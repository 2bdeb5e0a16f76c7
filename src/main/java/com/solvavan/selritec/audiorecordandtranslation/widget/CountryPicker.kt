/*
 * Wraps an options picker for choosing a target language from languages loaded through the
 * repository. Loading starts in init only when the context is a LifecycleOwner. Until it finishes,
 * the list is empty, so the picker shows nothing and setSelectedItem returns null. A picked index
 * is mapped back to the loaded list and passed to callback, which must be assigned for picks to be
 * delivered.
 */
package com.solvavan.selritec.audiorecordandtranslation.widget

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.getRxLifeScope
import com.solvavan.selritec.audiorecordandtranslation.repository.LanguageRepository
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.selritec.data.model.HealthCountryBean

class CountryPicker(val context: Context) {

    private var mAllCountry: MutableList<HealthCountryBean> = mutableListOf()

    private val testCountry: List<HealthCountryBean> = listOf(
        HealthCountryBean(
            "English",
            "english", "英语"
        ), HealthCountryBean(
            "Chinese",
            "chinese", "中文"
        )
    )
    private lateinit var picker: OptionsPickerView<HealthCountryBean>

    lateinit var callback: ((HealthCountryBean) -> Unit)

    init {
        picker =
            OptionsPickerBuilder(context) { options1, options2, options3, v ->
                if (::callback.isInitialized) {
                    mAllCountry.let {
                        // options1 indexes the single column, which holds mAllCountry in the order
                        // passed to setNPicker.
                        callback(it[options1])
                    }
                }
            }
                .setContentTextSize(16)
                .setTitleText("请选择目标语言")
                .setLineSpacingMultiplier(2.8f)
                .setItemVisibleCount(4)
                .build()

        if (context is LifecycleOwner) {
            context.lifecycle.getRxLifeScope().launch {
                LanguageRepository.getAllLanguage()
                // Common languages come first, and if none arrive the two built-in entries take
                // their place. Hot-spot and other languages are then appended, so a response with
                // only hot-spot languages still starts with English and Chinese.
                mAllCountry = LanguageRepository.getAllLanguage().commonLanguages.toMutableList()
                val hostLanguage = LanguageRepository.getAllLanguage().hotSpotLanguages
                val others = LanguageRepository.getAllLanguage().otherLanguages
                if (mAllCountry.isEmpty()) {
                    mAllCountry.addAll(testCountry)
                }
                mAllCountry.addAll(hostLanguage)
                mAllCountry.addAll(others)
                picker.setNPicker(mAllCountry, null, null)
            }
        }
    }

    // 设置选择项
    fun setSelectedItem(name: String): HealthCountryBean? {
        var ret: HealthCountryBean? = null
        // The match is exact on the Chinese name. No match gives -1, which leaves both the picker
        // selection and the result unchanged.
        var index = mAllCountry.indexOfFirst {
            it.languageZh == name
        }
        if (index >= 0) {
            picker.setSelectOptions(index)
            ret = mAllCountry[index]
        }
        return ret
    }


    fun show() {
        picker.show()
    }
}
