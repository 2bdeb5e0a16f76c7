/*
 * Wraps a supervisor coroutine scope that runs on the main thread and is cancelled either by an
 * explicit close() or when a chosen lifecycle event arrives. Each launch starts a child coroutine
 * that runs onStart and the block, sends any failure to onError or prints it, then runs onFinally.
 * Exceptions that escape a coroutine go to a shared handler that only logs their message.
 */
package com.selritec.base.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.selritec.common.utils.Logger

import java.io.Closeable

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RxLifeScope() : Closeable {

    /**
     * 异常捕获
     */
    private val handler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(exception.localizedMessage)
        }
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and Main.immediate runs
     * code at once when already on the main thread instead of posting it.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + handler
    )

    constructor(
        owner: LifecycleOwner,
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    ) : this(owner.lifecycle, lifeEvent)

    //根据生命周期添加监听
    constructor(
        lifecycle: Lifecycle,
        lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY
    ) : this() {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only the exact event closes the scope (ON_DESTROY by default); the observer then
                // removes itself, so this happens once.
                if (lifeEvent == event) {
                    close()
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        return launch(block, null)
    }

    /**
     * 开启协程
     * @param block 耗时任务
     * @param onError 异常回调
     * @param onStart 开始回调
     * @param onFinally 结束回调
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((error: Throwable) -> Unit)? = null,
        onStart: (() -> Unit)? = null, onFinally: (() -> Unit)? = null
    ): Job {
        return coroutineScope.launch {
            try {
                // The nested coroutineScope waits for children started inside block and rethrows
                // their failures here, so the catch below sees them rather than the supervisor.
                coroutineScope {
                    onStart?.invoke()
                    block()
                }
            } catch (e: Throwable) {//error
                // After close() the coroutine is no longer active, so the cancellation is printed
                // instead of reaching onError; an exception thrown by onError itself is also only
                // printed.
                if (onError == null || !isActive) e.printStackTrace() else try {
                    onError.invoke(e)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } finally {
                // Runs after success, failure or cancellation alike.
                onFinally?.invoke()
            }
        }
    }

    override fun close() {
        // Once cancelled the scope stays cancelled, so later launch calls do not run their blocks.
        coroutineScope.cancel()//结束协程
    }
}
