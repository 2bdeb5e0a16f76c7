// Stand-in for MultiStatePage 2.x (com.github.Zhao-Yan-Yan, not served on Maven Central): one page
// state; the container instantiates it by class and shows the view it creates.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class MultiState {

    abstract fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onMultiStateViewCreate(view: View)

    /** True makes a tap on [bindRetryView] (or on the whole state view) call the retry listener. */
    open fun enableReload(): Boolean = false

    open fun bindRetryView(): View? = null
}
