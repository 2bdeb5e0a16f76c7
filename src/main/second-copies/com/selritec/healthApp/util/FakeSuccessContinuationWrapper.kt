/*
 * Wraps a coroutine continuation so that it only ever resumes with a success. A successful result
 * is passed through unchanged. A failure's throwable is handed to the resolver, whose returned
 * value is delivered in its place.
 */
package com.selritec.healthApp.util

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class FakeSuccessContinuationWrapper<T>(
    original: Continuation<T>,
    private val throwableResolver: ThrowableResolver<T>
) :
    Continuation<T> {
    private val original: Continuation<T> = original
    /**
     * The wrapped continuation's context is reused, so dispatching and cancellation stay the same.
     */
    override val context: CoroutineContext = original.context

    override fun resumeWith(result: Result<T>) {
        if (result.isSuccess) {
            original.resumeWith(result)
        }
        // A failure is turned into a successful value by the resolver
        result.exceptionOrNull()?.let {
            this.original.resumeWith(Result.success(throwableResolver.resolve(it)))
        }
    }
}
