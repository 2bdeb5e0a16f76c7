package com.selritec.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The app's seek bar; its look comes from the layouts' thumb and progressDrawable. */
class SaiSeekbar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
