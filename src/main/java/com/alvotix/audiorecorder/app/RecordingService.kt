package com.alvotix.audiorecorder.app

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.R
import java.io.File

/**
 * Starts the recording of an owner key into a file: action ACTION_START_RECORDING_SERVICE with
 * EXTRAS_KEY_RECORD_PATH (the file), EXTRAS_KEY_RECORD_KEY (the key, by default the user's id)
 * and CONTINUE_RECORD (keep the file's audio and record on). While that key's recorder runs,
 * further starts are ignored. The presenters stop the service when the recording ends.
 */
class RecordingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val path = intent?.getStringExtra(EXTRAS_KEY_RECORD_PATH)
        if (intent?.action != ACTION_START_RECORDING_SERVICE || path == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        val injector = InitRecordLib.getInjector()
        val key = intent.getStringExtra(EXTRAS_KEY_RECORD_KEY) ?: injector.userId
        val recorder = injector.provideAudioRecorder(key)
        if (!recorder.isRecording()) {
            showForeground(NOTIFICATION_ID, getString(R.string.audiorecorder_recording, File(path).nameWithoutExtension),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
            recorder.startRecording(path, intent.hasExtra(CONTINUE_RECORD))
        }
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_START_RECORDING_SERVICE = "ACTION_START_RECORDING_SERVICE"
        const val EXTRAS_KEY_RECORD_PATH = "EXTRAS_KEY_RECORD_PATH"
        const val EXTRAS_KEY_RECORD_KEY = "EXTRAS_KEY_RECORD_KEY"
        const val CONTINUE_RECORD = "CONTINUE_RECORD"
        private const val NOTIFICATION_ID = 301

        fun stop(context: Context) {
            context.stopService(Intent(context, RecordingService::class.java))
        }
    }
}
