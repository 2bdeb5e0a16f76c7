/*
 * Shows a centered popup with two choices. Tapping either text view runs the matching constructor
 * callback and then dismisses the popup. Both views are looked up lazily, so the lookup happens on
 * first use in onCreate, after the layout from getImplLayoutId has been inflated.
 */
package com.selritec.earphone.widget

import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.core.CenterPopupView
import com.selritec.base.util.clickNoRepeat
import com.selritec.earphone.R

class ModeSelectPop constructor(app: FragmentActivity,
                                private val current:()->Unit,
                                private val all:()->Unit): CenterPopupView(app) {
    private val tvApplyCurrentMode by lazy {
        this.findViewById<TextView>(R.id.tvApplyCurrentMode)
    }
    private val tvApplyAllMode by lazy {
        this.findViewById<TextView>(R.id.tvApplyAllMode)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.earphone_pop_mode_select
    }

    override fun onCreate() {
        super.onCreate()
        tvApplyCurrentMode.clickNoRepeat {
            // The callback runs before dismiss, so it is invoked while the popup is still showing.
            current()
            dismiss()
        }
        tvApplyAllMode.clickNoRepeat {
            all()
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
