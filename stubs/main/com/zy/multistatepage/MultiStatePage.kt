// Stand-in for MultiStatePage 2.x (not served on Maven Central): wraps a view in a
// MultiStateContainer that takes the view's place (index and layout params) in its parent.
@file:JvmName("MultiStatePage")

package com.zy.multistatepage

import android.view.View
import android.view.ViewGroup

fun View.bindMultiState(onRetryEventListener: OnRetryEventListener? = null): MultiStateContainer {
    val container = MultiStateContainer(context, this, onRetryEventListener)
    (parent as ViewGroup?)?.let { parent ->
        val index = parent.indexOfChild(this)
        val params = layoutParams
        parent.removeView(this)
        if (params != null) parent.addView(container, index, params) else parent.addView(container, index)
    }
    container.initialization()
    return container
}
