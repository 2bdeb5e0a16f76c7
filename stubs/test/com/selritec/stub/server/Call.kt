// Stands in for the app's backend (see BackendStub): one request as the handlers read it, and the
// replies they give, in the app's HttpResult envelope (code, message, data; success 200).
package com.selritec.stub.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

internal val gson = Gson()

/** A business error, answered as HTTP [status] with [code] and the message in the envelope. */
internal class Fail(val code: Int, message: String, val status: Int = 200) : Exception(message)

/** One multipart field: its file name (null for a text field) and bytes. */
internal class Part(val filename: String?, val data: ByteArray) {
    val text get() = String(data, Charsets.UTF_8)
}

/** What a handler answers: one body, or several chunks sent with a flush between them. */
internal class Reply(val status: Int, val type: String, val chunks: List<ByteArray>) {
    companion object {
        fun json(obj: Any, status: Int = 200) =
            Reply(status, "application/json;charset=UTF-8", listOf(gson.toJson(obj).toByteArray()))

        fun envelope(code: Int, message: String, data: Any? = null, status: Int = 200) =
            json(mapOf("code" to code, "message" to message, "data" to data), status)
    }
}

internal class Call(val ex: HttpExchange) {
    val path: String = ex.requestURI.path.trimStart('/')
    val query: Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    val body: ByteArray by lazy { ex.requestBody.readBytes() }
    val json: JsonObject by lazy { gson.fromJson(String(body, Charsets.UTF_8), JsonObject::class.java) ?: JsonObject() }
    val parts: Map<String, Part> by lazy { multipart() }

    /** The token the app sends as "Authorization: Bearer <token>". */
    val token: String? get() = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()

    fun q(name: String) = query[name] ?: throw Fail(1000, "参数错误")

    /** A string field of the JSON body, "" when absent. */
    fun s(name: String): String = json.get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

    fun write(r: Reply) {
        ex.responseHeaders.set("Content-Type", r.type)
        val single = r.chunks.singleOrNull()
        if (single != null) {
            ex.sendResponseHeaders(r.status, if (single.isEmpty()) -1 else single.size.toLong())
        } else {
            ex.sendResponseHeaders(r.status, 0)
        }
        ex.responseBody.use { out ->
            r.chunks.forEach {
                out.write(it)
                out.flush()
            }
        }
    }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun multipart(): Map<String, Part> {
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray()
        val out = HashMap<String, Part>()
        var at = find(boundary, 0)
        while (at >= 0) {
            val start = at + boundary.size + 2
            val next = find(boundary, start)
            if (next < 0) break
            val headEnd = find("\r\n\r\n".toByteArray(), start)
            val head = String(body, start, headEnd - start)
            val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (name != null) out[name] = Part(file, body.copyOfRange(headEnd + 4, next - 2))
            at = next
        }
        return out
    }

    private fun find(what: ByteArray, from: Int): Int {
        outer@ for (i in from..body.size - what.size) {
            for (j in what.indices) if (body[i + j] != what[j]) continue@outer
            return i
        }
        return -1
    }
}
