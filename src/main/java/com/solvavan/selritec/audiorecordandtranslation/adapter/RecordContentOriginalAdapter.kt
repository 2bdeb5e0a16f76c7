/*
 * Binds each translation record to an original-text list row through data binding and styles the
 * row by its position. The row at the list's last index gets the selected color, fake bold and
 * 18sp; every other row gets the unselected color, normal weight and 16sp.
 */
package com.solvavan.selritec.audiorecordandtranslation.adapter

import android.util.TypedValue
import com.solvavan.selritec.audiorecordandtranslation.R
import com.solvavan.selritec.audiorecordandtranslation.databinding.HealthRecordTranslationOriginalItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.base.util.getResColor
import com.selritec.base.util.getResDimens
import com.selritec.data.model.HealthRecordTranslationItemBean
import java.util.ArrayList

class RecordContentOriginalAdapter : BaseRlvBindAdapter<HealthRecordTranslationItemBean, HealthRecordTranslationOriginalItemBinding>(R.layout.health_record_translation_original_item, ArrayList()) {

    override fun toConvert(
        holder: BaseViewHolder,
        item: HealthRecordTranslationItemBean,
        binding: HealthRecordTranslationOriginalItemBinding
    ) {
        binding.healthRecordTranslationItemBean = item
        //最后一个设置下大小
        if (holder.layoutPosition == data.lastIndex) {
            // This branch runs only for the row at data.lastIndex, e.g. position 4 of five items.
            // The dimensions are already resolved to pixels, hence COMPLEX_UNIT_PX.
            binding.translationContentTv.setTextColor(getResColor(R.color.translation_item_text_color_select))
            binding.translationContentTv.paint.isFakeBoldText = true
            binding.translationContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimens(R.dimen.sp_18))
        } else {
            // Both branches set all three properties, so a recycled view that was once the last
            // row is restyled.
            binding.translationContentTv.setTextColor(getResColor(R.color.translation_item_text_color_no_select))
            binding.translationContentTv.paint.isFakeBoldText = false
            binding.translationContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimens(R.dimen.sp_16))
        }
    }
}
