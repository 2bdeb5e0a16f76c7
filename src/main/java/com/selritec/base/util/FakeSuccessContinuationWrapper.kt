/*
 * Wraps a continuation so a failed result reaches it as a normal value, produced by the resolver
 * from the throwable, instead of as an exception.
 */
package com.selritec.base.util

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Resumes the original continuation successfully, turning a failure into a value via [throwableResolver].
 */
internal class FakeSuccessContinuationWrapper<T>(
    private val original: Continuation<T>,
    private val throwableResolver: ThrowableResolver<T>,
) : Continuation<T> {
    override val context: CoroutineContext = original.context
    override fun resumeWith(result: Result<T>) {
        // A result is either success or failure, so exactly one resume happens per call.
        if (result.isSuccess) {
            original.resumeWith(result)
        }
        result.exceptionOrNull()?.let {
            original.resume(throwableResolver.resolve(it))
        }
    }
}
