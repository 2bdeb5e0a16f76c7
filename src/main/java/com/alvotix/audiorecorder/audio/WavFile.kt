package com.alvotix.audiorecorder.audio

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The 44-byte header of a PCM 16-bit WAV file. */
object WavFile {
    const val HEADER_SIZE = 44L

    fun writeHeader(out: RandomAccessFile, dataBytes: Long, sampleRate: Int, channels: Int) {
        val header = ByteBuffer.allocate(HEADER_SIZE.toInt()).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt((dataBytes + 36).toInt()).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
            .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
            .put("data".toByteArray()).putInt(dataBytes.toInt())
        val pos = out.filePointer
        out.seek(0)
        out.write(header.array())
        out.seek(maxOf(pos, HEADER_SIZE))
    }

    /** Sample rate, channels and data size of a PCM WAV file, or null if it is not one. */
    fun readHeader(file: File): Header? {
        if (file.length() < HEADER_SIZE) return null
        val bytes = ByteArray(HEADER_SIZE.toInt())
        RandomAccessFile(file, "r").use { it.readFully(bytes) }
        val b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        if (String(bytes, 0, 4) != "RIFF" || String(bytes, 8, 4) != "WAVE" || b.getShort(20).toInt() != 1) return null
        val channels = b.getShort(22).toInt()
        val sampleRate = b.getInt(24)
        val bits = b.getShort(34).toInt()
        val data = minOf(b.getInt(40).toLong() and 0xffffffffL, file.length() - HEADER_SIZE)
        return Header(sampleRate, channels, bits, data)
    }

    class Header(val sampleRate: Int, val channels: Int, val bits: Int, val dataBytes: Long) {
        val bytesPerSecond get() = sampleRate.toLong() * channels * bits / 8
        val durationUs get() = if (bytesPerSecond == 0L) 0 else dataBytes * 1_000_000 / bytesPerSecond
    }
}
