/*
 * Bundles seven integer values for a testing view's colours, icons, drawables and index.
 */
package com.selritec.earphone.model

data class TestingUIState(
    val themeColor: Int,
    val enableColor: Int,
    val minusIcon: Int,
    val plusIcon: Int,
    val seekbarDrawable: Int,
    val thumbDrawable: Int,
    val index: Int
)
