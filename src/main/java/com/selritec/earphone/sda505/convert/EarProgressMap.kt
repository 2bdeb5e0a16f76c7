/*
 * Holds the tables and top-level functions that convert between device setting levels and the
 * 0..100 progress scale stored on EarInfo. Ear-to-progress functions pick one point per level, and
 * progress-to-ear functions map whole bands back. Each point lies inside its own level's band, so
 * a round trip returns the same level. EarInfoStorage calls these top-level functions unqualified,
 * and their when branches repeat the ranges held in volumeLevelMap and tuneMap.
 */
package com.selritec.earphone.sda505.convert

// 定义一个从音量转换为耳机音量的map
val volumeLevelMap = mapOf(
    0..0 to 16,
    1..20 to 17,
    21..40 to 18,
    41..60 to 19,
    61..80 to 20,
    81..99 to 21,
    100..100 to 22
)

// 进度值到人声增强等级区间的map
val epdMap = mapOf(
    0 to 0.0..0.2,
    33 to 0.3..0.5,
    67 to 0.6..0.8,
    100 to 1.0..1.0,
)

// 进度值到冲击声抑制等级的map
val issImpactMap = mapOf(
    0 to 0,
    33 to 90,
    67 to 95,
    100 to 100,
)

// 调音进度区间到耳机调音值的map
val tuneMap = mapOf(
    0..0 to -30,
    1..6 to -29,
    7..10 to -28,
    11..13 to -27,
    14..16 to -26,
    17..20 to -25,
    21..23 to -24,
    24..26 to -23,
    27..30 to -22,
    31..33 to -21,
    34..36 to -20,
    37..40 to -19,
    41..43 to -18,
    44..46 to -17,
    47..50 to -16,
    51..53 to -15,
    54..56 to -14,
    57..60 to -13,
    61..63 to -12,
    64..66 to -11,
    67..70 to -10,
    71..73 to -9,
    74..76 to -8,
    77..80 to -7,
    81..83 to -6,
    84..86 to -5,
    87..90 to -4,
    91..92 to -3,
    93..95 to -2,
    96..99 to -1,
    100..100 to 0
)


/**
 * Same table as EarInfoConvert.tuneEarToProgress; values outside -30..0 give 0.
 */
fun tuneEarToProgress( index: Int): Int {
    return when (index) {
        -30 -> 0
        -29 -> 3
        -28 -> 8
        -27 -> 12
        -26 -> 15
        -25 -> 18
        -24 -> 22
        -23 -> 25
        -22 -> 29
        -21 -> 32
        -20 -> 35
        -19 -> 39
        -18 -> 42
        -17 -> 45
        -16 -> 49
        -15 -> 52
        -14 -> 55
        -13 -> 59
        -12 -> 62
        -11 -> 65
        -10 -> 69
        -9 -> 72
        -8 -> 75
        -7 -> 79
        -6 -> 82
        -5 -> 85
        -4 -> 89
        -3 -> 92
        -2 -> 95
        -1 -> 98
        0 -> 100
        else -> 0
    }
}

/**
 * Inverse of tuneEarToProgress by band, e.g. 52 lies in 51..53 and gives -15; any value outside
 * 0..99, including 100 and negatives, reaches else and gives 0.
 */
fun tuneProgressToEar( index: Int): Int {
    return when (index) {
        0 -> -30
        in 1..6 -> -29
        in 7..10 -> -28
        in 11..13 -> -27
        in 14..16 -> -26
        in 17..20 -> -25
        in 21..23 -> -24
        in 24..26 -> -23
        in 27..30 -> -22
        in 31..33 -> -21
        in 34..36 -> -20
        in 37..40 -> -19
        in 41..43 -> -18
        in 44..46 -> -17
        in 47..50 -> -16
        in 51..53 -> -15
        in 54..56 -> -14
        in 57..60 -> -13
        in 61..63 -> -12
        in 64..66 -> -11
        in 67..70 -> -10
        in 71..73 -> -9
        in 74..76 -> -8
        in 77..80 -> -7
        in 81..83 -> -6
        in 84..86 -> -5
        in 87..90 -> -4
        in 91..92 -> -3
        in 93..95 -> -2
        in 96..99 -> -1
        else -> 0
    }
}

/**
 * Same table as EarInfoConvert.volumeEarToProgress; an unlisted level gives 0, the progress of
 * level 16.
 */
fun volumeEarToProgress( index: Int): Int {
    return when (index) {
        16 -> 0
        17 -> 15
        18 -> 25
        19 -> 45
        20 -> 75
        21 -> 85
        22 -> 100
        else -> 0
    }
}

/**
 * Bands of twenty map to 17..20, with 81..99 giving 21, while 0 alone gives 16 and 100 alone gives
 * 22; negatives and values above 100 give 16.
 */
fun volumeProgressToEar( index: Int): Int {

    return when (index) {
        0 -> 16
        in 1..20 -> 17
        in 21..40 -> 18
        in 41..60 -> 19
        in 61..80 -> 20
        in 81..99 -> 21
        100 -> 22
        else -> 16
    }
}
