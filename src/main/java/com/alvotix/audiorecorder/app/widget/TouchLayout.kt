package com.alvotix.audiorecorder.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The player panel's frame in the move-records layout. */
class TouchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
