/*
 * Runs a DSL-configured request in the view model's rxLifeScope and reports its lifecycle through
 * loadingChange. rxHttpRequest fills a fresh HttpRequestDsl from the caller's lambda and then
 * launches onRequest. The start and finish blocks show and hide loading when loadingType is
 * nonzero, and success is posted only for type 2. A failure is mapped by handleHttpException to an
 * ApiException, which either goes only to onError or is posted to empty or error, with onError
 * called afterwards. withIo and ayncIo move a suspend call onto Dispatchers.IO.
 */
package com.selritec.healthApp.repository.network

import androidx.lifecycle.rxLifeScope
import com.google.gson.JsonParseException
import com.selritec.base.network.HttpRequestDsl
import com.selritec.common.network.ApiException
import com.selritec.common.utils.Logger
import com.selritec.healthApp.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException

/**
 * 通过 rxLifeScope 开启协程发起请求
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Unit {
    /**
     *  1. 先创建DSL
     *  2. DSL 与 lambda 绑定，获取这些对象，供后面使用--- 即 lambda 入参是类型为 HttpRequestDsl ；
     *  3. 使用这些对象，做桥梁去 完成 报错弹窗 start();失败回调，成功回调 error, success 等功能...
     */
    val dsl = HttpRequestDsl()
    // The configuring lambda must run before launch, because every callback below reads the dsl
    // fields it sets.
    requestDslClass.invoke(dsl)
    rxLifeScope.launch(
        {
            //请求
            Logger.d("执行的队列"+dsl.tags)
            // onRequest runs with the launched coroutine as its receiver, so children started
            // through ayncIo belong to this request.
            dsl.onRequest.invoke(this)
            //成功
            if (dsl.loadingType == 2)
                loadingChange.success.value = true
        }, {//请求失败回调
            //处理异常
            val exception = handleHttpException(it)
            it.printStackTrace()
            //todo 异常的初始化和在kotlin协程中怎么处理异常需要了解和研究
            if ((dsl.onError != null && !dsl.onErrorContinuation)) { //如果有需要重写失败回调，且是直接替换非增加
                it.printStackTrace()
                dsl.onError?.invoke(exception)
            } else {
                // Code -1 goes to the empty state instead of error. handleHttpException never
                // creates -1 itself, so it can only come from an ApiException thrown inside
                // onRequest.
                if (exception.errorCode == -1) {
                    loadingChange.empty.value = LoadingStatusBean(dsl.loadingType, exception)
                } else {
                    exception.printStackTrace()
                    loadingChange.error.value = LoadingStatusBean(dsl.loadingType, exception)
                }

                dsl.onError?.let {
                    it.invoke(exception)
                }
            }

        }, {//开始请求
            if (dsl.loadingType != 0)
                loadingChange.loading.value = LoadingBean(dsl.loadingType, true)
        }, {//请求完成
            if (dsl.loadingType != 0)
                loadingChange.loading.value = LoadingBean(dsl.loadingType, false)
        })
}

fun handleHttpException(e: Throwable): ApiException {
    return when (e) {
        is JsonParseException,
        is JSONException,
        is ParseException -> {
            ApiException(-2, "json解析异常")
        }
        is ConnectException,
        is SocketTimeoutException,
        is UnknownHostException -> {
            ApiException(-3, "网络异常")
        }
        is SSLHandshakeException -> {
            ApiException(-4, "证书异常")
        }
        is HttpException -> {
            // Every HTTP status maps to -6 and only the message differs. For example, 404 and 503
            // get the same retry-later text.
            when (e.code()) {
                in 400..499 -> {
                    ApiException(-6, "服务器异常，请稍后重试。")

                }
                in 500..599 -> {
                    ApiException(-6, "服务器异常，请稍后重试。")
                }
                else -> {
                    ApiException(-6, "服务器连接失败，请检查网络后重试。")
                }
            }
        }
        is ApiException -> {
            e
        }

        else -> {
            ApiException(-5, "未知异常")
        }
    }
}
// 在 IO 调度器上执行 call，用起来和写同步方法一样简单
suspend fun <T> withIo(call: suspend () -> T): T {
    return withContext(Dispatchers.IO) { call() }
}

// 在 IO 调度器上异步执行 call，返回 Deferred
suspend fun <T> CoroutineScope.ayncIo(call: suspend () -> T): Deferred<T> {
    // async is started in this scope, so the Deferred is cancelled with it, while withIo moves the
    // work to IO.
    return async { withIo(call) }
}
