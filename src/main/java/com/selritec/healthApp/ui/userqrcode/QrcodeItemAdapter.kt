/*
 * Binds one person's QR-code record to a list row: it decodes the embedded image, masks the name
 * and card number, and shows an expiry line for the end of the current day.
 */
package com.selritec.healthApp.ui.userqrcode

import android.graphics.BitmapFactory
import android.util.Base64
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selritec.base.adapter.BaseRlvBindAdapter
import com.selritec.base.util.SimpleUtils
import com.selritec.base.util.desensitization
import com.selritec.data.model.PersonQrcodeInfoBean
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppItemPersonQrcodeBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class QrcodeItemAdapter: BaseRlvBindAdapter<PersonQrcodeInfoBean, AppItemPersonQrcodeBinding>(
    R.layout.app_item_person_qrcode, ArrayList()
) {
    /**
     * Each call redraws the whole row from `item`, so the adapter keeps no state between rows.
     */
    override fun toConvert(holder: BaseViewHolder, item: PersonQrcodeInfoBean, binding: AppItemPersonQrcodeBinding) {
        binding.qrcodeInfo=item
        // A null or blank `qrcode` skips decoding, so the image view keeps whatever bitmap it
        // already had.
        item.qrcode?.takeIf { it.isNotBlank() }?.let {
            // the Base64 image data follows the "data:...," prefix
            val bytes = Base64.decode(it.split(",")[1], Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            binding.myQrcode.setImageBitmap(bitmap)
        }

        binding.myName.text = SimpleUtils.desensitizedName(item.personName)
        binding.myPhone.text = item.cardNumber.desensitization(3, 2)
        // The expiry shows the device's current date in yyyy-MM-dd form followed by a fixed
        // 24:00:00, so it always reads as midnight at the end of today.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val time = "失效时间：${sdf.format(Date())} 24:00:00"
        binding.overdueTime.text = time
    }

}
