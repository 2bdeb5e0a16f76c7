// Stand-in for MultiStatePage 2.x (not served on Maven Central): the container's callbacks.
package com.zy.multistatepage

fun interface OnNotifyListener<T : MultiState> {
    fun onNotify(multiState: T)
}

fun interface OnRetryEventListener {
    fun onRetryEvent(container: MultiStateContainer?)
}
