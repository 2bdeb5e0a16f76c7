/*
 * Holds a device profile: the device id, value limits, two lists of volume limits, input source
 * and per-program settings in nested Program entries; current_program is its only var field, so it
 * is the one field that can change in place.
 */
package com.selritec.device.bean

data class ProfileData(
    var current_program: Int,
    val device_id: String,
    val enr_max: Int,
    val epd_max: Int,
    val frequent_max: Int,
    val frequent_min: Int,
    val input_source: Int,
    val programs: List<Program>,
    val volume_max: List<Int>,
    val volume_min: List<Int>
) {
    /**
     * Only current_volume and high_frequent_a through high_frequent_d are var; any other field
     * changes only through copy().
     */
    data class Program(
        var current_volume: Int,
        val current_volume_progress: Int,
        val enr_level: Int,
        val enr_level_op: Int,
        val epd_level: Double,
        var high_frequent_a: Int,
        var high_frequent_b: Int,
        var high_frequent_c: Int,
        var high_frequent_d: Int,
        val high_frequent_e: Int,
        val high_frequent_f: Int,
        val high_frequent_a_op: Int,
        val high_frequent_b_op: Int,
        val high_frequent_c_op: Int,
        val high_frequent_d_op: Int,
        val iss_level: Int,
        val iss_level_op: Int,
        val program_index: Int,
        val wind_level: Int,
        val wind_level_op: Int
    )
}
