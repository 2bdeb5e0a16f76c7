package com.solvavan.selritec.audiorecordandtranslation.widget

/**
 * Marks which side a language choice applies to: source or target.
 */
const val SOURCE_LANGUAGE = 0
const val TARGET_LANGUAGE = 1
