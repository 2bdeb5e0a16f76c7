package com.selritec.microphone.ui.widget

import android.content.Context

/**
 * The copy/export helper of the live-transcription screen, one per screen.
 */
class CopyLinkTextHelper private constructor(val context: Context) {
    companion object {
        fun getInstance(context: Context) = CopyLinkTextHelper(context)
    }
}
