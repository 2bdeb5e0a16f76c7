// Stands in for the backend's front (see BackendStub) on the one port the app's server setting
// names: it answers the live recognition socket (ws/asr under the API host), a WebSocket that the
// JDK HttpServer can't take, and passes every other request on to BackendStub's HttpServer.
package com.selritec.stub.server

import com.alvotix.audiorecorder.app.main.AsrSocketClient
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString

/** A server on 127.0.0.1 that serves ws/asr and forwards the rest, as it came, to [backend] (a port). */
internal fun front(backend: Int) = MockWebServer().apply {
    val client = OkHttpClient.Builder().followRedirects(false).build()
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            if (request.requestUrl?.encodedPath == "/szjk-app-api/v1/" + AsrSocketClient.PATH) {
                return MockResponse().withWebSocketUpgrade(Asr())
            }
            val method = request.method!!
            val body = if (method == "GET" || method == "HEAD") null else request.body.readByteArray().toRequestBody()
            val call = Request.Builder().url("http://127.0.0.1:$backend${request.path}").headers(request.headers).method(method, body)
            client.newCall(call.build()).execute().use {
                return MockResponse().setResponseCode(it.code).setHeaders(it.headers.newBuilder().removeAll("Transfer-Encoding").build())
                    .setBody(Buffer().write(it.body!!.bytes()))
            }
        }
    }
    start(InetAddress.getByName("127.0.0.1"), 0)
}

/**
 * One recognition session: it hears the 16 kHz mono PCM16 frames the way the HTTP recognition hears
 * a WAV (voiced stretches), answers an open stretch with a partial AsrBean and a stretch followed by
 * more than 0.3 s of quiet with an ended one (vadEnded).
 */
private class Asr : WebSocketListener() {
    private val pcm = ByteArrayOutputStream()
    private var ended = 0
    private var last = ""

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        pcm.write(bytes.toByteArray())
        val samples = ShortArray(pcm.size() / 2)
        ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        val segments = Audio(16000, samples, samples.size / 16000.0).segments()
        for (n in ended until segments.size) {
            val done = samples.size / 320 - Math.round(segments[n].second * 50) > 15
            val text = sentence("zh", n + 1, segments[n], true)
            if (done) ended++ else if (text == last) continue
            last = text
            webSocket.send(gson.toJson(mapOf("text" to text, "finished" to false, "vadEnded" to done)))
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }
}
