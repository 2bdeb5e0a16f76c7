// Stands in for rxlife-coroutine's androidx.lifecycle extensions: a RxLifeScope tied to a view
// model or a lifecycle.
package androidx.lifecycle

import com.selritec.base.network.RxLifeScope

private const val KEY = "androidx.lifecycle.RxLifeScope"

/** One scope per view model, closed when the view model is cleared. */
val ViewModel.rxLifeScope: RxLifeScope
    get() = getTag(KEY) ?: setTagIfAbsent(KEY, RxLifeScope())

/** A scope closed when the lifecycle reaches ON_DESTROY. */
val Lifecycle.rxLifeScope: RxLifeScope
    get() = RxLifeScope(this)

@JvmName("lifecycleRxLifeScope")
fun Lifecycle.getRxLifeScope(): RxLifeScope = rxLifeScope
