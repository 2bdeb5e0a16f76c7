// Stand-in for XPopup 2.x (com.lxj:xpopup, not served on Maven Central): the popup animations the app
// names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop,
    ScrollAlphaFromLeftBottom,
    ScrollAlphaFromRightBottom,
}
