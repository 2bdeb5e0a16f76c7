/*
 * Resolves a color resource to a color int through ContextCompat.
 */
package com.selritec.supdate.util

import android.content.Context
import androidx.core.content.ContextCompat

object ColorUtils {

    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
