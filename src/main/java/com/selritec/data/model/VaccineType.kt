/*
 * Holds the three vaccine type codes and converts group names into those codes.
 */
package com.selritec.data.model

object VaccineType {
    val vaccine: String = "1"
    val flu: String = "2"
    val multi: String = "3"

    /**
     * Matching is exact and case-sensitive, so "Flu" or an unknown name returns an empty string.
     */
    fun getType(groupType: String): String {
        return when (groupType) {
            "vaccine" -> {
                vaccine
            }
            "flu" -> {
                flu
            }
            "multi" -> {
                multi
            }
            else -> ""
        }
    }
}
