/*
 * Wraps one string in a Parcelable whose parceling code @Parcelize generates.
 */
package com.selritec.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AbstractContent(val abstractContent: String) : Parcelable
