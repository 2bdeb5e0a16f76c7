/*
 * Validates ID card numbers, and masks the middle of a string with asterisks.
 */
package com.selritec.healthApp.util

import java.util.regex.Pattern

fun String?.isIDCardNo(): Boolean {
    this ?: return false
    if (this.isNullOrEmpty()) return false
    // The pattern accepts 18-character numbers, whose last character may be X, and 15-digit
    // numbers; only the 18-character form gets the checksum below.
    var isIdCard: Boolean = matches("(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)", this)
    if (isIdCard && this.length == 18) {
        var valnum: Boolean = false
        try {
            val arrCh = toCharArray()
            val valCodeArr = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            val challenge = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
            var total = 0
            for (j in 0..16) {
                val c = arrCh[j]
                // Each of the first 17 digits is multiplied by its weight and summed. For example,
                // a total of 13 gives 13 % 11 = 2, so the last character must be "X" or "x".
                total += Integer.parseInt("$c", 10) * valCodeArr[j]
            }
            val last = arrCh[17]
            valnum = challenge[total % 11].equals("$last", ignoreCase = true)
        } catch (e: NumberFormatException) {
            // If parsing fails, valnum stays false and the number is rejected.
            e.printStackTrace()
        }

        isIdCard = valnum
    }
    return isIdCard
}

private fun matches(reg: String, str: String): Boolean {
    return Pattern.compile(reg).matcher(str).matches()
}

fun String?.desensitization(beginLen: Int, endLen: Int): String {
    this ?: return ""
    return if (this.isNullOrEmpty()) {
        ""
    } else if (this.length < beginLen + endLen) {
        // [\s\S] matches any character, so a string shorter than beginLen + endLen is fully
        // masked: "abc" with (2, 2) gives "***".
        this.replace("[\\s\\S]".toRegex(), "*")
    } else this.replaceRange(
        startIndex = beginLen,
        endIndex = (length - endLen),
        replacement = this.substring(beginLen, (length - endLen)).replace("[\\s\\S]".toRegex(), "*"),
    )
}
