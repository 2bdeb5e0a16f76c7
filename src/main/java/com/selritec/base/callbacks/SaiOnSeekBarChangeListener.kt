/*
 * Wraps a lambda as a SeekBar listener that forwards every progress change along with its fromUser
 * flag, while touch start and stop events do nothing.
 */
package com.selritec.base.callbacks

import android.widget.SeekBar

class SaiOnSeekBarChangeListener(
    private val progressChanged: (seekBar: SeekBar?, progress: Int, fromUser: Boolean) -> Unit
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        progressChanged.invoke(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
