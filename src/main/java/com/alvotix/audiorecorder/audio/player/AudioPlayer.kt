package com.alvotix.audiorecorder.audio.player

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/** Plays one file with [MediaPlayer] and reports the position every 50 ms while playing. */
class AudioPlayer {
    interface Listener {
        fun onStart()
        fun onPause()
        fun onStop()
        fun onProgress(mills: Long, durationMills: Long)
        fun onPlayError(e: Exception)
    }

    var listener: Listener? = null
    private var player: MediaPlayer? = null
    private var path: String? = null
    private var paused = false
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            player?.let {
                listener?.onProgress(it.currentPosition.toLong(), it.duration.toLong())
                handler.postDelayed(this, 50)
            }
        }
    }

    fun isPlaying() = player?.isPlaying == true

    fun isPaused() = paused

    /** Starts [file] from its start, or resumes it when it is the paused one. */
    fun play(file: String) {
        if (paused && file == path && player != null) {
            player!!.start()
            paused = false
            handler.post(tick)
            listener?.onStart()
            return
        }
        stop()
        try {
            player = MediaPlayer()
            player!!.apply {
                setDataSource(file)
                setOnCompletionListener { this@AudioPlayer.stop() }
                prepare()
                start()
            }
            path = file
            handler.post(tick)
            listener?.onStart()
        } catch (e: Exception) {
            stop()
            listener?.onPlayError(e)
        }
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.let {
            it.pause()
            paused = true
            handler.removeCallbacks(tick)
            listener?.onPause()
        }
    }

    fun seek(mills: Long) {
        player?.seekTo(mills.toInt())
    }

    fun stop() {
        handler.removeCallbacks(tick)
        val wasOn = player != null
        player?.runCatching {
            stop()
        }
        player?.release()
        player = null
        paused = false
        if (wasOn) listener?.onStop()
    }
}
