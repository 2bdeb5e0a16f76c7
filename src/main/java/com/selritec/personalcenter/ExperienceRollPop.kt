/*
 * Shows an attached popup asking the user to confirm or cancel, with its entry animation chosen by
 * where it sits relative to its anchor. Both buttons dismiss it, and confirm then runs
 * confirmCallback only if it has been assigned.
 */
package com.selritec.personalcenter

import android.content.Context
import android.view.View
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation

class ExperienceRollPop(context: Context) : AttachPopupView(context) {
    /**
     * Optional: if it is never assigned, confirm only dismisses, because of the isInitialized
     * check below.
     */
    lateinit var confirmCallback: () -> Unit

    override fun getPopupAnimator(): PopupAnimator? {
        // Above the anchor, it scrolls in from the bottom corner on its own side; below, it
        // scrolls in from the top.
        return if (isShowUpToTarget) {
            ScrollScaleAnimator(
                popupContentView, animationDuration,
                if (isShowLeft) PopupAnimation.ScrollAlphaFromLeftBottom else PopupAnimation.ScrollAlphaFromRightBottom
            )
        } else {
            ScrollScaleAnimator(
                popupContentView,
                animationDuration,
                PopupAnimation.ScrollAlphaFromTop
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.personal_dialog_experience_roll_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.cancel_button).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.confirm_button).setOnClickListener {
            dismiss()
            if (::confirmCallback.isInitialized) {
                confirmCallback()
            }
        }
    }
}
