/*
 * Holds string names for logical keys, plus lists that group integer key codes treated as one
 * logical key.
 */
package com.selritec.healthApp

const val KEY_BACK = "KEY_BACK"
const val KEY_TAB = "KEY_TAB"
const val KEY_ENTER = "KEY_ENTER"
const val KEY_STAR = "KEY_STAR"


const val KEY_1 = "KEY_1"
const val KEY_2 = "KEY_2"
const val KEY_3 = "KEY_3"
const val KEY_4 = "KEY_4"
const val KEY_5 = "KEY_5"

//上下左右中(19，20，21，22，66)等需要记录SOS按键时间的键值
val KEY_MAP_NEED_SOS = listOf<Int>(
    21, 131, 19, 132, 20, 133, 22, 134, 61, 62, 59, 66
)
//tab键映射 61, 62, 59，其中59为左shift键
val KEY_MAP_TAB = listOf<Int>(61,62,59)
/**
 * A code may sit in several lists, e.g. 62 is in KEY_MAP_TAB, KEY_MAP_0 and KEY_MAP_NEED_SOS, and
 * 66 is in KEY_MAP_ENTER and KEY_MAP_NEED_SOS.
 */
val KEY_MAP_0 = listOf<Int>(7, 62)
val KEY_MAP_1 = listOf<Int>(8, 18)
val KEY_MAP_2 = listOf<Int>(9, 29, 30, 31)
val KEY_MAP_3 = listOf<Int>(10, 32, 33, 34)
val KEY_MAP_4 = listOf<Int>(11, 35, 36, 37)
val KEY_MAP_5 = listOf<Int>(12, 38, 39, 40)
val KEY_MAP_6 = listOf<Int>(13, 41, 42, 43)
val KEY_MAP_7 = listOf<Int>(14, 44, 45, 46, 47)
val KEY_MAP_8 = listOf<Int>(15, 48, 49, 50)
val KEY_MAP_9 = listOf<Int>(16, 51, 52, 53, 54)
val KEY_MAP_STAR = listOf<Int>(17)
val KEY_MAP_ENTER = listOf<Int>(66)
val KEY_MAP_BACK = listOf<Int>(4)
