// Stand-in for XPopup 2.x (com.lxj:xpopup, not served on Maven Central): grows and fades the content
// in from the corner or edge that the PopupAnimation names.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScrollScaleAnimator extends PopupAnimator {

    public ScrollScaleAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setScaleX(0f);
        targetView.setScaleY(0f);
        targetView.post(() -> {
            int w = targetView.getMeasuredWidth(), h = targetView.getMeasuredHeight();
            switch (popupAnimation) {
                case ScrollAlphaFromLeftBottom:
                    targetView.setPivotX(0);
                    targetView.setPivotY(h);
                    break;
                case ScrollAlphaFromRightBottom:
                    targetView.setPivotX(w);
                    targetView.setPivotY(h);
                    break;
                case ScrollAlphaFromTop:
                    targetView.setPivotX(w / 2f);
                    targetView.setPivotY(0);
                    break;
            }
        });
    }

    /**
     * Fades and scales only; the library's animator also scrolls the content in from that side,
     * which this stub does not.
     */
    @Override
    public void animateShow() {
        targetView.post(() -> targetView.animate().alpha(1f).scaleX(1f).scaleY(1f)
                .setDuration(animationDuration).start());
    }
}
