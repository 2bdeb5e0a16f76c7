// Stand-in for SplitEditTextView (com.open.keeplearn:SplitEditTextView, not served on Maven Central):
// an EditText for a fixed-length code that tells its listener about every change and, once the code
// has all its characters, the finished code.
package com.al.open

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SplitEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var contentNumber = 6
    private var listener: OnInputListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                listener?.onInputChanged(text)
                if (text.length == contentNumber) listener?.onInputFinished(text)
            }
        })
    }

    fun setOnInputListener(listener: OnInputListener) {
        this.listener = listener
    }
}
