// Stand-in for MultiStatePage 2.x (not served on Maven Central): the library's built-in states. The
// error and empty pages are a centred text; the error page retries on a tap.
package com.zy.multistatepage.state

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class SuccessState : MultiState() {
    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        View(context)

    override fun onMultiStateViewCreate(view: View) {}
}

private fun textView(context: Context, text: String): View =
    TextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.GRAY)
        setText(text)
    }

/**
 * This is only a centred grey text; the library's ErrorState inflates a layout with an icon and a
 * message that its setters can change.
 */
class ErrorState : MultiState() {
    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        textView(context, "哎呀,出错了")

    override fun onMultiStateViewCreate(view: View) {}

    override fun enableReload(): Boolean = true
}

class EmptyState : MultiState() {
    override fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        textView(context, "这里什么都没有")

    override fun onMultiStateViewCreate(view: View) {}
}
