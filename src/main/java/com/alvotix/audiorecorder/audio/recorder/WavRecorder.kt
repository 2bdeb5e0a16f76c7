package com.alvotix.audiorecorder.audio.recorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.alvotix.audiorecorder.audio.BluetoothDeviceManager
import com.alvotix.audiorecorder.audio.WavFile
import java.io.File
import java.io.RandomAccessFile

/**
 * Records 16 kHz mono 16-bit PCM from the microphone with [AudioRecord] into a WAV file, one
 * progress event per 100 ms chunk. While paused the microphone is read and the audio dropped.
 * While it records, a Bluetooth microphone that is present is used through the SCO link.
 */
class WavRecorder : RecorderContract.Recorder {
    @Volatile private var callback: RecorderContract.RecorderCallback? = null
    @Volatile private var recording = false
    @Volatile private var paused = false
    private var thread: Thread? = null
    private var audioRecord: AudioRecord? = null
    private var output: File? = null

    override fun setRecorderCallback(callback: RecorderContract.RecorderCallback?) {
        this.callback = callback
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    override fun startRecording(outputFile: String, append: Boolean) {
        if (recording) return
        val file = File(outputFile)
        var openedOut: RandomAccessFile? = null
        var openedRecord: AudioRecord? = null
        try {
            val old = if (append && file.exists()) WavFile.readHeader(file) else null
            if (append && file.exists() && (old == null || old.sampleRate != SAMPLE_RATE || old.channels != 1 || old.bits != 16)) {
                throw IllegalArgumentException("Can't continue a file of another format: $file")
            }
            val out = RandomAccessFile(file, "rw")
            openedOut = out
            val keep = old?.dataBytes ?: 0L
            out.setLength(WavFile.HEADER_SIZE + keep)
            WavFile.writeHeader(out, keep, SAMPLE_RATE, 1)
            out.seek(WavFile.HEADER_SIZE + keep)
            val minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, maxOf(minBuffer, CHUNK_BYTES * 2))
            openedRecord = record
            record.startRecording()
            audioRecord = record
            output = file
            recording = true
            paused = false
            callback?.onStartRecord(file)
            BluetoothDeviceManager.getInstance().recordStart()
            thread = Thread({ loop(record, out, keep) }, "WavRecorder").apply { start() }
        } catch (e: Exception) {
            openedRecord?.runCatching { release() }
            openedOut?.runCatching { close() }
            callback?.onError(e)
        }
    }

    private fun loop(record: AudioRecord, out: RandomAccessFile, startBytes: Long) {
        val buffer = ByteArray(CHUNK_BYTES)
        var written = startBytes
        try {
            while (recording) {
                var filled = 0
                while (recording && filled < buffer.size) {
                    val n = record.read(buffer, filled, buffer.size - filled)
                    if (n < 0) throw IllegalStateException("AudioRecord read error $n")
                    filled += n
                }
                if (!recording) break
                if (paused) continue
                out.write(buffer, 0, filled)
                written += filled
                callback?.onRecordProgress(written * 1000 / BYTES_PER_SECOND, amplitude(buffer, filled), buffer, filled)
            }
        } catch (e: Exception) {
            recording = false
            runCatching { record.release() }
            callback?.onError(e)
        } finally {
            BluetoothDeviceManager.getInstance().recordStop()
            WavFile.writeHeader(out, written, SAMPLE_RATE, 1)
            out.close()
        }
    }

    override fun pauseRecording() {
        if (recording && !paused) {
            paused = true
            callback?.onPauseRecord()
        }
    }

    override fun resumeRecording() {
        if (recording && paused) {
            paused = false
            callback?.onResumeRecord()
        }
    }

    /** Ends the recording; returns once the file is complete. */
    override fun stopRecording() {
        val file: File
        synchronized(this) {
            if (!recording) return
            recording = false
            file = output!!
        }
        thread?.join()
        audioRecord?.runCatching {
            stop()
            release()
        }
        audioRecord = null
        thread = null
        paused = false
        callback?.onStopRecord(file)
    }

    override fun isRecording() = recording

    override fun isPaused() = paused

    companion object {
        const val SAMPLE_RATE = 16000
        const val BYTES_PER_SECOND = SAMPLE_RATE * 2
        /** 100 ms of audio. */
        const val CHUNK_BYTES = BYTES_PER_SECOND / 10

        fun amplitude(pcm: ByteArray, length: Int): Int {
            var max = 0
            var i = 0
            while (i + 1 < length) {
                val sample = (pcm[i].toInt() and 0xff) or (pcm[i + 1].toInt() shl 8)
                max = maxOf(max, Math.abs(sample))
                i += 2
            }
            return max
        }
    }
}
