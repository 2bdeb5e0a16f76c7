/*
 * Decodes the waveform of one record per start command on the injector's single worker thread. The
 * record id and owner key come from the intent, and the key falls back to the logged-in user's id.
 * On the worker, the record is read, its amplitudes are decoded from its file, and it is marked
 * processed, saved and announced to the key's presenters. The bound listener is then told on the
 * main thread.
 */
package com.alvotix.audiorecorder.app

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.alvotix.audiorecorder.InitRecordLib
import com.alvotix.audiorecorder.audio.decode.AudioDecoder
import java.io.File

/**
 * Decodes the waveform of a record (EXTRAS_KEY_RECORD_ID of owner EXTRAS_KEY_RECORD_KEY) off the
 * main thread, stores it on the record and tells the key's presenters and the bound listener.
 */
class DecodeService : Service() {
    /**
     * Null until a bound client sets it.
     */
    private var listener: DecodeServiceListener? = null

    inner class LocalBinder : Binder() {
        fun getService(): DecodeService = this@DecodeService
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    fun setDecodeListener(listener: DecodeServiceListener?) {
        this.listener = listener
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives -1. If getRecord then finds nothing, only the finishing
        // steps below run.
        val id = intent?.getIntExtra(EXTRAS_KEY_RECORD_ID, -1) ?: -1
        val injector = InitRecordLib.getInjector()
        val key = intent?.getStringExtra(EXTRAS_KEY_RECORD_KEY) ?: injector.userId
        val repository = injector.provideLocalRepository(key)
        listener?.onStartProcessing()
        injector.executor.execute {
            repository.getRecord(id)?.let { record ->
                record.amps = AudioDecoder.decodeWaveform(File(record.path))
                record.waveformProcessed = true
                repository.updateRecord(record)
                injector.onRecordDecoded(key, id)
            }
            // Posted even when no record was found, so the listener always hears the finish and
            // this start is stopped.
            injector.mainHandler.post {
                listener?.onFinishProcessing()
                // Stopping by startId leaves the service running while a later start is still
                // pending.
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    companion object {
        private const val EXTRAS_KEY_RECORD_ID = "EXTRAS_KEY_RECORD_ID"
        private const val EXTRAS_KEY_RECORD_KEY = "EXTRAS_KEY_RECORD_KEY"

        @JvmStatic
        fun startNotification(context: Context, id: Int, key: String) {
            context.startService(
                Intent(context, DecodeService::class.java).putExtra(EXTRAS_KEY_RECORD_ID, id).putExtra(EXTRAS_KEY_RECORD_KEY, key)
            )
        }
    }
}
