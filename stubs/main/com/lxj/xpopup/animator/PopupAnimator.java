// Stand-in for XPopup 2.x (com.lxj:xpopup, not served on Maven Central): the show animation of a
// popup's content (BasePopupView.getPopupAnimator).
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;

    public PopupAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = target;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the target in its start state. */
    public abstract void initAnimator();

    public abstract void animateShow();
}
