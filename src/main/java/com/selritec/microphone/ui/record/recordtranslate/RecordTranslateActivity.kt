package com.selritec.microphone.ui.record.recordtranslate

/**
 * Custom result code; 200 does not collide with RESULT_OK (-1) or RESULT_CANCELED (0).
 */
const val RESULT_RECORD_FINISH = 200
