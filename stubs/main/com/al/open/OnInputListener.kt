// Stand-in for SplitEditTextView's input listener (com.open.keeplearn:SplitEditTextView, not served on
// Maven Central).
package com.al.open

interface OnInputListener {
    fun onInputFinished(content: String)
    fun onInputChanged(text: String) {}
}
