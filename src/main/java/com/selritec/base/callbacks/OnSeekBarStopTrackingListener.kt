/*
 * Adapts one lambda into a SeekBar listener that forwards only the stop-tracking event and ignores
 * progress changes and touch start.
 */
package com.selritec.base.callbacks

import android.widget.SeekBar

class OnSeekBarStopTrackingListener(
    private val stopTrackingTouch: (seekBar: SeekBar?) -> Unit
) : SeekBar.OnSeekBarChangeListener {

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        stopTrackingTouch.invoke(seekBar)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }
}
