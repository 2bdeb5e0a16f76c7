/*
 * Runs a suspending request inside a LiveData builder on the given context and emits exactly one
 * Result per run. Network and HTTP failures become Result.Error carrying a user-facing message
 * with code -1. A loading flag shared by every fire call on the repository is set around each run
 * when withLoading is true.
 */
package com.selritec.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.selritec.common.data.Result
import com.selritec.common.exception.NatException
import com.selritec.common.utils.Logger
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

abstract class BaseRepository {

    private val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = _loading

    fun <T : Any> fire(
        context: CoroutineContext = Dispatchers.IO,
        withLoading: Boolean = true,
        block: suspend () -> Result<T>
    ): LiveData<Result<T>> = liveData(context) {
        if (withLoading)
            // postValue is used because the block runs on the given context, IO by default, rather
            // than the main thread.
            _loading.postValue(true)
        // Catch order matters: UnknownHostException and SocketTimeoutException are IOException
        // subclasses, so they must come before the IOException branch.
        val result = try {
            block()
        } catch (e: UnknownHostException) {
            //域名错误,发送错误消息
            Logger.e("UnknownHostException: ${e.message}")
            Result.Error(NatException(-1, "服务器连接失败，请检查网络后重试。"))
        } catch (e: SocketTimeoutException) {
            //连接超时,发送错误消息
            Logger.e("SocketTimeoutException: ${e.message}")
            Result.Error(NatException(-1, "服务器连接超时，请稍后重试。"))
        } catch (e: IOException) {
            //连接异常,发送错误消息
            Logger.e("IOException: ${e.message}")
            Result.Error(NatException(-1, "服务器连接失败，请检查网络后重试。"))
        } catch (e: HttpException) {
            //http异常
            Logger.e("HttpException: ${e.message}")
            // For example, 404 gets the device message, 503 the server message, and any code
            // outside 400..599 the connection-failure message.
            when (e.code()) {
                in 400..499 -> {
                    Result.Error(NatException(-1, "设备异常，请稍后重试。"))
                }
                in 500..599 -> {
                    Result.Error(NatException(-1, "服务器异常，请稍后重试。"))
                }
                else -> {
                    Result.Error(NatException(-1, "服务器连接失败，请检查网络后重试。"))
                }
            }
        } catch (e: Exception) {
            //所有未捕捉异常
            Logger.wtf("Exception: ${e.message}")
            Result.Error(NatException(-1, "如未完成操作，请重试"))
        }
        // This runs after success or any caught exception, so the flag is reset before the result
        // is emitted.
        if (withLoading)
            _loading.postValue(false)
        emit(result)
    }
}
