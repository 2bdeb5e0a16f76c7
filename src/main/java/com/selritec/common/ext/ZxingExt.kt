/*
 * Renders a string as a square QR code bitmap: ZXing encodes it as UTF-8 into a bit matrix, each
 * set module becomes the given colour, and every other pixel becomes opaque white.
 */
package com.selritec.common.ext

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import java.util.Hashtable

fun String.toQrCode(size:Int, color: String): Bitmap{
    val hst = Hashtable<EncodeHintType,String>()
    hst[EncodeHintType.CHARACTER_SET] = "utf-8"

    val bitMatrix = MultiFormatWriter().encode(this, BarcodeFormat.QR_CODE, size, size, hst)
    val width = bitMatrix.width
    val height = bitMatrix.height
    // Row-major buffer: pixel (x, y) sits at width * y + x, which matches the stride that
    // setPixels is given.
    val intArray = IntArray(width * height)

    for (y in 0 until height) {
        for (x in 0 until width) {
            if (bitMatrix.get(x, y)) {
                intArray[width * y + x] = Color.parseColor(color)
            } else {
                intArray[width * y + x] = 0xffffffff.toInt()
            }
        }
    }

    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(intArray, 0, width, 0, 0, width, height)
    }
}
