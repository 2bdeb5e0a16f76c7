/*
 * Groups country entries into common, hot-spot and other language lists.
 */
package com.selritec.data.model

data class HealthResultCountryBean(
    val commonLanguages: List<HealthCountryBean>,
    val hotSpotLanguages: List<HealthCountryBean>,
    val otherLanguages: List<HealthCountryBean>
)
