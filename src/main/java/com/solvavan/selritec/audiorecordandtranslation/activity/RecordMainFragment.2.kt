package com.solvavan.selritec.audiorecordandtranslation.activity

/**
 * RECORD_START and RECORD_END are state codes and must stay distinct.
 */
const val RECORD_START = 2

const val RECORD_END = 0

const val START_PLAY_RESULT_CONTENT = "START"

const val STOP_PLAY_RESULT_CONTENT = "STOP"

const val RECORD_TIMEOUT = 99999

const val TRANSLATE_RECORD = 88888
