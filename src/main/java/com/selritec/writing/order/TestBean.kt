/*
 * Plain value holder of three integer counts, with data-class equality and copy.
 */
package com.selritec.writing.order

data class TestBean(
    val count1: Int,
    val count2: Int,
    val count3: Int
)
