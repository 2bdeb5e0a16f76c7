// Stand-in for MultiStatePage 2.x (not served on Maven Central): a FrameLayout holding the original
// view plus, for any state other than SuccessState, that state's view on top of it.
package com.zy.multistatepage

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zy.multistatepage.state.SuccessState

@SuppressLint("ViewConstructor")
class MultiStateContainer(
    context: Context,
    private val originTargetView: View,
    private val onRetryEventListener: OnRetryEventListener? = null,
) : FrameLayout(context) {

    private val states = HashMap<Class<out MultiState>, MultiState>()
    private var stateView: View? = null

    internal fun initialization() {
        if (originTargetView.parent == null) addView(originTargetView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun <T : MultiState> show(clazz: Class<T>, enableAnimator: Boolean = true, onNotifyListener: OnNotifyListener<T>? = null) {
        @Suppress("UNCHECKED_CAST")
        val state = states.getOrPut(clazz) { clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance() } as T
        stateView?.let { removeView(it) }
        stateView = null
        if (state is SuccessState) {
            originTargetView.visibility = View.VISIBLE
        } else {
            originTargetView.visibility = View.INVISIBLE
            val view = state.onCreateMultiStateView(context, LayoutInflater.from(context), this)
            state.onMultiStateViewCreate(view)
            if (state.enableReload()) {
                (state.bindRetryView() ?: view).setOnClickListener { onRetryEventListener?.onRetryEvent(this) }
            }
            addView(view)
            stateView = view
            if (enableAnimator) {
                view.alpha = 0f
                // The fade always lasts 500 ms here, while the library takes its duration from its
                // MultiStateConfig.
                view.animate().alpha(1f).setDuration(500).start()
            }
        }
        onNotifyListener?.onNotify(state)
    }
}
