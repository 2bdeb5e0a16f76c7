package com.selritec.microphone.ui.record.onlyrecord

/**
 * 录像Only
 */

const val RECORD_STATUS_INITIAL = 0

// 暂停录像 恢复录像
const val RECORD_STATUS_PAUSE = 2
/**
 * Top-level constant, readable in this package without an activity instance.
 */
const val RECORD_TIMEOUT = 100
