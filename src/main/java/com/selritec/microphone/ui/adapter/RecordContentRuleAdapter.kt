/*
 * Binds ResultSpeakUser items to rule rows and, when the list holds more than one item, gives the
 * person text alternating colours by row position so that neighbouring speakers are easy to tell
 * apart.
 */
package com.selritec.microphone.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.data.model.ResultSpeakUser
import com.selritec.microphone.R
import com.selritec.microphone.databinding.HealthRecordRuleItem2Binding

class RecordContentRuleAdapter : BaseRlvBindAdapter<ResultSpeakUser, HealthRecordRuleItem2Binding>(R.layout.health_record_rule_item2, ArrayList()) {

    var map: Map<String, String> = mutableMapOf()

    override fun toConvert(holder: BaseViewHolder, item: ResultSpeakUser, binding: HealthRecordRuleItem2Binding) {
        binding.resultSpeakUser = item
        // With only one item no colour is set here, so a single row keeps the text colour its view
        // already has.
        if (itemCount > 1) {
            val pos = holder.layoutPosition
            // Even layout positions take the blue value and odd ones the orange, so positions 0, 1
            // and 2 come out blue, orange and blue.
            when (pos % 2) {
                0 -> {
                    val color = Color.parseColor("#FF5272E1")
                    binding.personContent.setTextColor(color)
                }
                else -> {
                    val color = Color.parseColor("#FFFC9150")
                    binding.personContent.setTextColor(color)
                }
            }
        }
    }

}
