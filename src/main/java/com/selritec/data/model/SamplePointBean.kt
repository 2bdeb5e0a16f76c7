package com.selritec.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A vaccination or sampling point, as the point lists show it and the booking screen receives it.
 */
@Parcelize
data class SamplePointBean(
    val samId: String?,
    val samplePointName: String?,
    val address: String?,
    val hotline: String?,
    val distance: Double?,
    val buttonStatusFlag: Int?,
    val recentAllQuota: Int?,
    val recentNumber: Int?,
    val vaccineDepotId: String?,
    val vaccinePointId: String?,
    val vaccineSpecsId: String?,
    val latitude: String?,
    val longitude: String?,
    val remark: String?
) : Parcelable
