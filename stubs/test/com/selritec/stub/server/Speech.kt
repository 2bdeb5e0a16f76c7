// Stands in for the backend's speech engines (recognition, translation, synthesis), which no served
// package offers: plain stand-ins that work from the audio and text they get, in the wire formats
// the app parses.
package com.selritec.stub.server

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.sin
import kotlin.math.sqrt

/** Audio as the stand-in hears it: mono 16-bit samples of a PCM WAV, none for other formats. */
internal class Audio(private val rate: Int, private val samples: ShortArray, val seconds: Double) {

    /**
     * Voiced stretches as (start, end) in seconds: 20 ms frames louder than the threshold, pauses
     * under 0.3 s joined. Audio that can't be decoded counts as one stretch of its stated length.
     */
    fun segments(): List<Pair<Double, Double>> {
        if (rate == 0) return if (seconds > 0) listOf(0.0 to seconds) else emptyList()
        val frame = rate / 50
        val out = mutableListOf<Pair<Int, Int>>()
        for (f in 0 until samples.size / frame) {
            var sum = 0.0
            for (i in f * frame until (f + 1) * frame) sum += samples[i] * samples[i].toDouble()
            if (sqrt(sum / frame) < 500) continue
            val last = out.lastOrNull()
            if (last != null && f - last.second <= 15) out[out.size - 1] = last.first to f + 1
            else out.add(f to f + 1)
        }
        return out.filter { it.second - it.first >= 5 }.map { it.first / 50.0 to it.second / 50.0 }
    }

    companion object {
        /** Reads a PCM16 WAV; other bytes keep only [stated] seconds (the app's duration field). */
        fun read(bytes: ByteArray, stated: String): Audio {
            val b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            val statedSeconds = stated.toDoubleOrNull() ?: 0.0
            if (bytes.size < 12 || String(bytes, 0, 4) != "RIFF" || String(bytes, 8, 4) != "WAVE") {
                return Audio(0, ShortArray(0), statedSeconds)
            }
            var channels = 1
            var rate = 0
            var at = 12
            while (at + 8 <= bytes.size) {
                val id = String(bytes, at, 4)
                val size = b.getInt(at + 4)
                if (size < 0) break
                if (id == "fmt ") {
                    channels = b.getShort(at + 10).toInt()
                    rate = b.getInt(at + 12)
                } else if (id == "data" && rate > 0) {
                    val n = minOf(size, bytes.size - at - 8) / 2 / channels
                    val pcm = ShortArray(n) { b.getShort(at + 8 + it * 2 * channels) }
                    return Audio(rate, pcm, n.toDouble() / rate)
                }
                at += 8 + size + size % 2
            }
            return Audio(0, ShortArray(0), statedSeconds)
        }

        /** A PCM16 mono WAV at 16 kHz: a short tone per character, its pitch taken from the character. */
        fun speak(text: String): ByteArray {
            val rate = 16000
            val pcm = ByteArrayOutputStream()
            text.filter { !it.isWhitespace() }.forEach { ch ->
                val hz = 180 + ch.code % 40 * 10
                for (i in 0 until rate / 5) {
                    val v = if (i < rate * 4 / 25) (sin(2 * PI * hz * i / rate) * 8000).toInt() else 0
                    pcm.write(v and 0xff)
                    pcm.write(v shr 8 and 0xff)
                }
            }
            val data = pcm.toByteArray()
            return ByteBuffer.allocate(44 + data.size).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray())
                .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(data.size).put(data).array()
        }
    }
}

/**
 * The recognised or translated text of voiced stretches in [lang]: one sentence per stretch with
 * its place and timing. [refined] adds the punctuation that the raw recognition lacks.
 */
internal fun say(lang: String, segments: List<Pair<Double, Double>>, refined: Boolean): String =
    segments.mapIndexed { i, s -> sentence(lang, i + 1, s, refined) }.joinToString(if (refined) "" else " ")

internal fun sentence(lang: String, n: Int, s: Pair<Double, Double>, refined: Boolean): String {
    val from = "%.1f".format(s.first)
    val to = "%.1f".format(s.second)
    return when (lang) {
        "zh", "yue" -> if (refined) "第${n}句，从${from}秒到${to}秒。" else "第${n}句从${from}秒到${to}秒"
        "en" -> if (refined) "Sentence $n, from $from s to $to s. " else "sentence $n from $from s to $to s"
        else -> "[$lang] " + sentence("en", n, s, refined)
    }
}

/** The translation languages: code, Chinese and English name, and the group the picker shows them in. */
internal class Language(val code: String, val zh: String, val en: String, val group: Int)

internal val languages = listOf(
    Language("zh", "中文", "Chinese", 0), Language("en", "英语", "English", 0),
    Language("ja", "日语", "Japanese", 0), Language("ko", "韩语", "Korean", 0),
    Language("fr", "法语", "French", 0), Language("de", "德语", "German", 0),
    Language("es", "西班牙语", "Spanish", 0), Language("ru", "俄语", "Russian", 0),
    Language("pt", "葡萄牙语", "Portuguese", 0), Language("ar", "阿拉伯语", "Arabic", 1),
    Language("th", "泰语", "Thai", 1), Language("vi", "越南语", "Vietnamese", 1),
    Language("ms", "马来语", "Malay", 1), Language("id", "印尼语", "Indonesian", 1),
    Language("it", "意大利语", "Italian", 2), Language("tr", "土耳其语", "Turkish", 2)
)
