/*
 * Binds translation records to target-text list rows and marks only the row at the list's last
 * index with fake bold and 18sp. Other rows get normal weight and 16sp, and the text is white in
 * both cases.
 */
package com.solvavan.selritec.audiorecordandtranslation.adapter

import android.util.TypedValue
import com.solvavan.selritec.audiorecordandtranslation.R
import com.solvavan.selritec.audiorecordandtranslation.databinding.HealthRecordTranslationTragetItemBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.base.util.getResColor
import com.selritec.base.util.getResDimens
import com.selritec.data.model.HealthRecordTranslationItemBean
import java.util.ArrayList

class RecordContentTargetAdapter :
    BaseRlvBindAdapter<HealthRecordTranslationItemBean, HealthRecordTranslationTragetItemBinding>(R.layout.health_record_translation_traget_item, ArrayList()) {

    override fun toConvert(
        holder: BaseViewHolder,
        item: HealthRecordTranslationItemBean,
        binding: HealthRecordTranslationTragetItemBinding
    ) {
        binding.healthRecordTarget = item
        // Only the final item matches, e.g. position 2 in a three-item list. An empty list gives
        // lastIndex -1, which matches no row.
        if (holder.layoutPosition == data.lastIndex) {
            binding.translationContentTv.setTextColor(getResColor(R.color.white))
            binding.translationContentTv.paint.isFakeBoldText = true
            binding.translationContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimens(R.dimen.sp_18))
        } else {
            binding.translationContentTv.setTextColor(getResColor(R.color.white))
            binding.translationContentTv.paint.isFakeBoldText = false
            binding.translationContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResDimens(R.dimen.sp_16))
        }
    }
}
