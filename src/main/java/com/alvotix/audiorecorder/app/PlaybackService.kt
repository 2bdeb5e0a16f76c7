/*
 * Foreground service kept while a record plays. Each start posts the playing notification naming
 * the record, using the media-playback type, and returns START_NOT_STICKY so the system does not
 * recreate it after killing it. It offers no binding, and stop removes it.
 */
package com.alvotix.audiorecorder.app

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import com.alvotix.audiorecorder.R

/** Keeps the app in the foreground while a record plays; the presenters stop it with the player. */
class PlaybackService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null name becomes an empty string in the title.
        showForeground(NOTIFICATION_ID, getString(R.string.audiorecorder_playing, intent?.getStringExtra(EXTRAS_KEY_NAME).orEmpty()),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        return START_NOT_STICKY
    }

    companion object {
        private const val EXTRAS_KEY_NAME = "EXTRAS_KEY_NAME"
        /**
         * Differs from RecordingService's notification id, so both notifications can exist
         * together.
         */
        private const val NOTIFICATION_ID = 302

        @JvmStatic
        fun startServiceForeground(context: Context, name: String?) {
            context.startService(Intent(context, PlaybackService::class.java).putExtra(EXTRAS_KEY_NAME, name))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, PlaybackService::class.java))
        }
    }
}
