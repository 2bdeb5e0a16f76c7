package com.alvotix.audiorecorder.app.main

import com.google.gson.Gson
import com.selritec.data.model.AsrBean
import com.selritec.data.network.HttpManager
import com.selritec.data.network.URLConfig
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString

/**
 * The live transcription socket: 16 kHz mono 16-bit PCM goes up in binary frames, each answer is
 * an [AsrBean] JSON text frame. It lives at [PATH] under the app's API host and goes through the
 * app's HTTP client, so it follows the app's server setting and sends the login token.
 */
class AsrSocketClient(private val onResult: (String, Boolean, SocketStatus) -> Unit) {
    private var socket: WebSocket? = null

    fun open() {
        val request = Request.Builder().url(URLConfig.baseUrl + PATH).build()
        socket = HttpManager.getLongClient("client_type_default").newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) =
                onResult("", false, SocketStatus(SocketStatus.StatusEnum.OPENED, "opened"))

            override fun onMessage(webSocket: WebSocket, text: String) {
                val bean = runCatching { Gson().fromJson(text, AsrBean::class.java) }.getOrNull() ?: return
                onResult(bean.text.orEmpty(), bean.vadEnded == true || bean.finished == true,
                    SocketStatus(SocketStatus.StatusEnum.USING, "using"))
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
                onResult("", false, SocketStatus(SocketStatus.StatusEnum.CLOSED, reason))

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
                onResult("", false, SocketStatus(SocketStatus.StatusEnum.FAILED, t.message.orEmpty()))
        })
    }

    fun send(pcm: ByteArray, length: Int) {
        socket?.send(pcm.toByteString(0, length))
    }

    fun close() {
        socket?.close(1000, "closed")
        socket = null
    }

    companion object {
        const val PATH = "ws/asr"
    }
}
