/*
 * String helpers for ID cards. isIDCardNo checks the format and, for 18 chars, the weighted check
 * character. desensitization masks a middle range. idCardToAge reads the birth date at fixed
 * offsets.
 */
package com.selritec.base.util

import java.util.Calendar
import java.util.regex.Pattern

/**
 * 判断是否是身份证
 */
fun String?.isIDCardNo(): Boolean {
    if (this.isNullOrEmpty()) return false
    // Matches 18 chars with a year starting 18, 19 or 20 and a final digit or X, or 15 digits with
    // a 2-digit year.
    val regexChk = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)"
    var value = matches(regexChk, this)
    // 15位身份证直接通过格式校验 18位要进行验证码校验
    if (value && this.length == 18) {
        value = try {
            val chars = this.toCharArray()
            // 加权因子
            val factor = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            // 校验码
            val verifyCode = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
            var sum = 0
            var mode: Int
            for (i in 0..16) {
                sum = sum + chars[i].toString().toInt() * factor[i]
            }
            // The weighted sum of the first 17 digits mod 11 indexes verifyCode, so remainder 2
            // requires X in either case.
            mode = sum % 11
            verifyCode[mode].equals(chars[17].toString(), ignoreCase = true)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            false
        }
    }
    return value
}

private fun matches(regexChk: String, text: String): Boolean {
    return Pattern.compile(regexChk).matcher(text).matches()
}

/**
 * 字符串脱敏，超出部分用*号替代
 */
fun String?.desensitization(beginLen: Int, endLen: Int): String{
    return if (this.isNullOrEmpty()) "" else {
        // Shorter than beginLen + endLen masks every char; exactly that length is unchanged;
        // 13812345678 with 3 and 4 gives 138****5678.
        if (this.length < beginLen + endLen) this.replace("[\\s\\S]".toRegex(), "*") else {
            val range = beginLen until this.length - endLen
            this.replaceRange(range, this.substring(range).replace("[\\s\\S]".toRegex(), "*"))
        }
    }
}

/**
 * 根据身份证号判断年龄
 */
fun idCardToAge(idcard: String): Int {
    val year = idcard.substring(6, 10).toInt()
    val month = idcard.substring(10, 12).toInt()
    val day = idcard.substring(12, 14).toInt()
    val ca: Calendar = Calendar.getInstance()
    var age = ca.get(Calendar.YEAR) - year
    // 当前月份-身份证月份
    val m = ca.get(Calendar.MONTH) + 1 - month
    // 当前日期-身份证日期
    val d = ca[Calendar.DATE] - day
    // Age drops by one while this year's birthday is ahead, e.g. birth month 7 and current month 5
    // give m = -2; non-positive ages become 0.
    if (age <= 0) age = 0 else (if (m < 0 || m == 0 && d < 0) age-- else age)
    return age
}
