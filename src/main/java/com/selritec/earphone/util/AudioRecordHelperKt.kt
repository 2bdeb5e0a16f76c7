/*
 * Sample rate used both to size the noise recorder's buffer and to record.
 */
@file:JvmName("AudioRecordHelperKt")

package com.selritec.earphone.util

const val SAMPLE_RATE_IN_HZ = 8000
