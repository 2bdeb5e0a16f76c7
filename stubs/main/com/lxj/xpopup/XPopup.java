// Stand-in for XPopup 2.x (com.lxj:xpopup, not served on Maven Central): the builder that configures
// a custom popup before it is shown.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
        }

        /** Back press dismisses the popup (default true); when false the popup swallows it. */
        public Builder dismissOnBackPressed(boolean enable) {
            popupInfo.isDismissOnBackPressed = enable;
            return this;
        }

        /** A tap outside the popup's content dismisses it (default true). */
        public Builder dismissOnTouchOutside(boolean enable) {
            popupInfo.isDismissOnTouchOutside = enable;
            return this;
        }

        /** Focuses the first EditText and opens the keyboard on show (default true). */
        public Builder autoFocusEditText(boolean enable) {
            popupInfo.autoFocusEditText = enable;
            return this;
        }

        /** Dims the activity behind the popup (default true). */
        public Builder hasShadowBg(boolean enable) {
            popupInfo.hasShadowBg = enable;
            return this;
        }

        /** The view an AttachPopupView is placed against. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        /** Centres an AttachPopupView horizontally on its view. */
        public Builder isCenterHorizontal(boolean enable) {
            popupInfo.isCenterHorizontal = enable;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
