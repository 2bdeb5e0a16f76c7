package com.selritec.microphone.ui.translate

const val INTENT_HAS_TRANSLATE_FILE = "INTENT_HAS_TRANSLATE_FILE"
const val INTENT_PLAY_RECORD_FILE = "INTENT_PLAY_RECORD_FILE"
/**
 * Mode the settings screen passes when starting translation.
 */
const val INTENT_TRANSLATE_ING = "INTENT_TRANSLATE_ING"
/**
 * Recording screen states, ordered from idle to ended.
 */
const val UI_STATUS_RECORD_IDLE = 0    // 待录音
const val UI_STATUS_RECORD_ING = 1     // 录音中
const val UI_STATUS_RECORD_END = 2     // 录音结束
