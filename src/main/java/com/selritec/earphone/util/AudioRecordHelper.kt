/*
 * Measures microphone loudness on a worker thread and hands each reading to the callback on the
 * main thread. getNoiseLevel opens the recorder and loops, turning blocks of 16-bit samples into
 * decibel figures; stop only clears the shared run flag, after which the loop itself stops and
 * releases the recorder.
 */
package com.selritec.earphone.util

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper

import kotlin.concurrent.thread
import kotlin.math.log10

import timber.log.Timber

class AudioRecordHelper(
    val callback: (Double) -> Unit
) {
    private var mAudioRecord: AudioRecord? = null
    private val bufferSize = AudioRecord.getMinBufferSize(
        SAMPLE_RATE_IN_HZ,
        AudioFormat.CHANNEL_IN_DEFAULT,
        AudioFormat.ENCODING_PCM_16BIT
    )
    private val mLock = Object()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * 获取噪音
     */
    private var isGetVoiceRun = false

    fun stop() {
        isGetVoiceRun = false
    }

    fun getNoiseLevel() {
        //防止重复创建 mAudioRecord
        if (isGetVoiceRun) return
        mAudioRecord = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE_IN_HZ,
            AudioFormat.CHANNEL_IN_DEFAULT,
            AudioFormat.ENCODING_PCM_16BIT,
            bufferSize
        )
        // Set before the thread starts, so a repeat call returns early and the loop's first check
        // already sees true.
        isGetVoiceRun = true
        thread {
            mAudioRecord?.startRecording()
            val r = ShortArray(bufferSize)
            while (isGetVoiceRun) {
                //mReadSize是实际读取的数据长度，一般而言mReadSize会小于bufferSize
                val mReadSize = mAudioRecord?.read(r, 0, bufferSize) ?: 0
                // A read of zero samples or an error code skips the level step, so it never divides by zero or a negative count.
                if (mReadSize <= 0) {
                    if (mReadSize < 0) synchronized(mLock) { mLock.wait(1000) }
                    continue
                }

                var v: Long = 0
                // 将 buffer 内容取出，进行平方和运算
                for (i in 0 until mReadSize) {
                    v += (r[i] * r[i]).toLong()
                }
                // 平方和除以数据总长度，得到音量大小。
                val db = 10 * log10(v.toDouble() / mReadSize)
                mainHandler.post { callback(db) }
                // Pauses up to one second between readings; stop does not wake this wait, so
                // shutdown can lag by about that long.
                synchronized(
                    mLock
                ) { mLock.wait(1000) }
            }
            mAudioRecord?.stop()
            mAudioRecord?.release()
            mAudioRecord = null
            Timber.d("停止录音")
        }
    }
}
