/*
 * Builds a low-importance notification titled with the given text and promotes the calling service
 * to the foreground with it and the given service type. On Android O and later a notification
 * needs a channel, so the channel is created on each call there.
 */
package com.alvotix.audiorecorder.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.alvotix.audiorecorder.R

/** Puts a recorder service in the foreground with a plain notification. */
internal fun Service.showForeground(id: Int, text: String, type: Int) {
    val channel = "audiorecorder"
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(channel, getString(R.string.audiorecorder_channel), NotificationManager.IMPORTANCE_LOW)
        )
    }
    // Ongoing, so the user cannot swipe the notification away while the service runs.
    val notification: Notification = NotificationCompat.Builder(this, channel)
        .setSmallIcon(android.R.drawable.ic_btn_speak_now)
        .setContentTitle(text)
        .setOngoing(true)
        .build()
    ServiceCompat.startForeground(this, id, notification, type)
}
