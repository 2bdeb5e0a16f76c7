package com.selritec.base.network

import com.selritec.common.network.ApiException
import kotlinx.coroutines.CoroutineScope

/**
 * Filled in by the rxHttpRequest block; loadingType 0 shows no loading, 2 also posts success.
 */
class HttpRequestDsl {
    //加载loading
    var loadingType = 0

    //协程体
    var onRequest: suspend CoroutineScope.() -> Unit = {  }

    //Tag
    var tags: String = "tag"

    //失败相关--------------------------------------------------------

    //为 true 时 onError 不替换默认的失败处理
    var onErrorContinuation: Boolean = false
    //失败回调重写
    var onError: ((ApiException) -> Unit)? = null

}
