package com.alvotix.audiorecorder.audio.recorder

import java.io.File

interface RecorderContract {

    /** Events of a recording; called on the recording thread, stop on the caller's thread. */
    interface RecorderCallback {
        fun onStartRecord(output: File)
        fun onPauseRecord()
        fun onResumeRecord()
        /** [mills] recorded so far, [amp] the loudest sample of the last chunk, [pcm] its bytes. */
        fun onRecordProgress(mills: Long, amp: Int, pcm: ByteArray, length: Int)
        fun onStopRecord(output: File)
        fun onError(e: Exception)
    }

    interface Recorder {
        fun setRecorderCallback(callback: RecorderCallback?)
        /** Records into [outputFile]; with [append] the file's audio is kept and continued. */
        fun startRecording(outputFile: String, append: Boolean)
        fun pauseRecording()
        fun resumeRecording()
        fun stopRecording()
        fun isRecording(): Boolean
        fun isPaused(): Boolean
    }
}
