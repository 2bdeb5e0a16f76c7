/*
 * The dialog's whole view is built in code when it is constructed, with no layout resource.
 */
package com.selritec.common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.selritec.common.ext.dp

/**
 * A spinner with an optional message under it. Outside touches and the back key are ignored, so
 * callers must dismiss it.
 */
class LoadingDialog(context: Context, message: String?) : Dialog(context) {

    init {
        // The title feature has to be requested before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // 16 dp in pixels pads every side of the column, and the message gets half of it, 8 dp, as
        // top spacing.
        val padding = 16.dp.toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            // A null or empty message adds no TextView, leaving the spinner alone.
            if (!message.isNullOrEmpty()) {
                addView(TextView(context).apply {
                    text = message
                    gravity = Gravity.CENTER
                    setPadding(0, padding / 2, 0, 0)
                })
            }
        }
        setContentView(layout)
    }
}
