// Stand-in for XPopup 2.x (com.lxj:xpopup, not served on Maven Central): the options that
// XPopup.Builder collects for one popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoFocusEditText = true;
    public boolean hasShadowBg = true;
    public boolean isCenterHorizontal = false;
    public View atView;
}
