/*
 * Pairs a suspend request with a result callback. onRequest returns a block that runs the request,
 * then posts the result in resultScope unless cancle was called.
 */
package com.selritec.base.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*可取消的请求，取消后不再回调结果*/
class Request<T>(
    val request: suspend CoroutineScope.() -> T,
    val result: (T) -> Unit,
    val resultScope: CoroutineScope
) {
    private var cancled = false

    @Synchronized
    fun cancle() {
        cancled = true
    }

    @Synchronized
    fun cancled(): Boolean {
        return cancled
    }

    fun onRequest(): suspend CoroutineScope.() -> Unit {
        return {
            val t = request()
            resultScope?.launch {
                // Cancellation is checked only at delivery, so the request itself still runs to
                // completion.
                if (!cancled()) result(t)
            }
        }
    }
}
