package com.selritec.healthApp.ui.vaccine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.selritec.data.model.PersonInfoBean
import com.selritec.healthApp.databinding.AppWidgetPersonPickerViewBinding

/**
 * Shows the person chosen for a booking (name and ID card number), or the add button while none is
 * chosen.
 */
class PersonPickerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = AppWidgetPersonPickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    var data: PersonInfoBean? = null
        set(value) {
            field = value
            binding.tvPeopleName.text = value?.personName ?: ""
            binding.tvIdcard.text = value?.cardNumber ?: ""
            binding.tvAdd.visibility = if (value == null) View.VISIBLE else View.GONE
            binding.tvChangeSelect.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    init {
        data = null
    }
}
