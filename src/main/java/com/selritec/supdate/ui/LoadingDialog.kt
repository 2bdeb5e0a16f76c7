/*
 * A modal dialog that shows a message and runs an animation on its image while a download is being
 * prepared. All setup happens in the constructor, and the layout is inflated before the views are
 * looked up. The lateinit fields are therefore set once construction returns, and can be read from
 * then on.
 */
package com.selritec.supdate.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.selritec.supdate.R

class LoadingDialog : Dialog {

    lateinit var tvLoadingTx : TextView
    lateinit var ivLoading : ImageView

    constructor(context: Context, theme: Int, string:String) : super(context, theme) {
        // Neither an outside touch nor the back key closes it, so the owner must call dismiss()
        // itself.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnCancelListener { dismiss() }
        setContentView(R.layout.loading_dialog)
        tvLoadingTx = findViewById(R.id.tv_loading_tx) as TextView
        tvLoadingTx.text = string
        ivLoading = findViewById(R.id.iv_loading) as ImageView
        val animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation)
        ivLoading.startAnimation(animation)
        // Centres the window and dims what is behind it to half strength.
        window!!.attributes.gravity = Gravity.CENTER
        window!!.attributes.dimAmount = 0.5f
    }
}
