// Stand-in for XPopup 2.x (com.lxj:xpopup, not served on Maven Central): a popup placed against the
// builder's atView: above it when the view is in the lower half of the window, else below it; on
// its left edge when the view is in the left half, else on its right edge, or centred on it when
// isCenterHorizontal is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    protected boolean isShowUpToTarget = false;
    protected boolean isShowLeft = true;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        getPopupContentView().setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    void onContentShown() {
        View atView = popupInfo.atView;
        if (atView == null) return;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        View content = getPopupContentView();
        if (content.getWidth() == 0) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
        int cw = content.getWidth() > 0 ? content.getWidth() : content.getMeasuredWidth();
        int ch = content.getHeight() > 0 ? content.getHeight() : content.getMeasuredHeight();

        int[] target = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(target);
        getLocationInWindow(self);
        float x = target[0] - self[0];
        float y = target[1] - self[1];

        isShowUpToTarget = y + atView.getHeight() / 2f > height / 2f;
        isShowLeft = x + atView.getWidth() / 2f < width / 2f;

        float tx;
        if (popupInfo.isCenterHorizontal) tx = x + (atView.getWidth() - cw) / 2f;
        else tx = isShowLeft ? x : x + atView.getWidth() - cw;
        tx = Math.max(0, Math.min(tx, width - cw));
        float ty = isShowUpToTarget ? y - ch : y + atView.getHeight();
        content.setTranslationX(tx);
        content.setTranslationY(ty);
    }
}
