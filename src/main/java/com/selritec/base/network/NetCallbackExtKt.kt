/*
 * Runs network calls for BaseViewModel and turns failures into ApiException. rxHttpRequest builds
 * an HttpRequestDsl, runs its onRequest, and sets loadState to Loading, then Success or Error. On
 * failure, handleHttpException maps the error to one of the negative codes below. The handler
 * registered for that code in the shared netExceptionHandlers map gets the first chance to handle
 * it, then dsl.onError, then a toast.
 */
package com.selritec.base.network

import android.util.SparseArray
import androidx.lifecycle.rxLifeScope
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.showToast
import com.selritec.common.network.ApiException
import com.selritec.common.utils.Logger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/**
 * Keyed by error code, with one handler per code. A later registration for a taken code is
 * ignored.
 */
private val netExceptionHandlers = SparseArray<NetExceptionHandler>()

/** 网络请求dsl */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl()
    requestDslClass(dsl)
    return rxLifeScope.launch({
        Logger.d("执行的队列${dsl.tags}")
        dsl.onRequest.invoke(this)
        // Reached only if onRequest returns without throwing.
        loadState.value = LoadState.Success(dsl.loadingType)
    }, {
        val apiException = handleHttpException(it)
        it.printStackTrace()
        // For example, HTTP 401 becomes NET_AUTH_EXP (-7), so a handler registered for -7 sees it
        // first.
        val exceptionHandler = netExceptionHandlers[apiException.errorCode]
        // A handler returning true skips onError and the toast, but loadState still becomes Error
        // below.
        val handled = exceptionHandler?.handle(apiException) ?: false
        if (!handled) {
            val onError = dsl.onError
            if (onError != null) {
                onError(apiException)
            } else {
                apiException.message?.let { message -> showToast(message) }
            }
        }
        loadState.value = LoadState.Error(dsl.loadingType, apiException)
    }, {
        loadState.value = LoadState.Loading(dsl.loadingType)
    })
}

/**
 * Branches are checked in order, so 401 is matched before the 400..499 range. Any other throwable
 * becomes UNKNOWN and keeps its own message, which may be null.
 */
fun handleHttpException(e: Throwable) = when (e) {
    is JsonParseException, is JSONException, is ParseException -> {
        ApiException(JSON_EXP, "json解析异常")
    }
    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
        ApiException(NET_EXCP, "网络异常")
    }
    is SSLHandshakeException -> {
        ApiException(SSL_EXP, "证书异常")
    }
    is HttpException -> {
        when (e.code()) {
            //未授权
            401 -> ApiException(NET_AUTH_EXP, "登录已过期")
            //客户端请求错误
            in 400..499 -> ApiException(HTTP_EXP, "网络异常，请稍后重试。")
            //服务器内部错误
            in 500..599 -> ApiException(HTTP_EXP, "网络异常，请稍后重试。")
            //未知
            else -> ApiException(HTTP_EXP, "连接失败，请检查网络后重试。")
        }
    }
    is ApiException -> {
        // An ApiException passes through as is, keeping its own code and message.
        e
    }
    else ->
        ApiException(UNKNOWN, e.message)
}

//用于辅助协程
suspend fun <T> withIo(call: suspend () -> T): T {
    return withContext(Dispatchers.IO) {
        call.invoke()
    }
}

//协程异步调用线程
suspend fun <T> CoroutineScope.asyncIo(call: suspend () -> T): Deferred<T> {
    // The Deferred runs in the caller's scope, but the body switches to the IO dispatcher through
    // withIo.
    return async {
        withIo(call)
    }
}

//注册网络异常处理器
fun registerNetExceptionHandler(code: Int, handler: NetExceptionHandler) {
    if (netExceptionHandlers[code] == null) {
        netExceptionHandlers[code] = handler
    }
}


fun unregisterNetExceptionHandler(code: Int, handler: NetExceptionHandler) {
    val savedHandler = netExceptionHandlers[code]
    // Deletes only when the same handler is still stored, so one caller cannot remove another's
    // handler.
    if (savedHandler != null && savedHandler == handler) {
        netExceptionHandlers.delete(code)
    }
}

//可取消的请求，结果在viewModelScope中回调
fun <T> BaseViewModel.cancellableRequest(
    request: suspend CoroutineScope.() -> T,
    result: (T) -> Unit
): Request<T> {
    // Only bundles the parts, and nothing runs until the block from onRequest is launched.
    return Request(request, result, viewModelScope)
}

/**
 * These codes are the keys looked up in netExceptionHandlers.
 */
const val NET_EXCP = -3
const val JSON_EXP = -2
const val UNKNOWN = -5
const val NET_AUTH_EXP = -7
const val SSL_EXP = -4
const val HTTP_EXP = -6
