/*
 * Holds whether the left and right ears are enabled.
 */
package com.selritec.earphone.ui

data class EarStatusAllBean(var leftEnable:Boolean , var rightEnable:Boolean)
