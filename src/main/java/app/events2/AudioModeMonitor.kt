/*
 * Starts watching the device audio mode: it obtains the audio service, records and dispatches the
 * current mode to the registry, then posts a runnable on the main thread that receives this
 * monitor. If the service cannot be had, a warning is logged and monitoring stays off, so a later
 * call can try again.
 */
package app.events2

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import app.checker.ListenerRegistry
import logging.Logger

class AudioModeMonitor(
    context: Context,
    private val eventObserver: ListenerRegistry
) {
    private val audioManagerFactory = AudioManagerFactory(context)
    private var monitoring = false
    private val handler = Handler(Looper.getMainLooper())
    private var audioManager: AudioManager? = null
    private var lastMode: Int? = null
    private val pollIntervalMs = 1000L
    private val tag = "AudioModeMonitor"

    fun startMonitoring() {
        // Once a start has succeeded, further calls return at once.
        if (monitoring) return
        try {
            audioManager = audioManagerFactory.createAudioManager()
            audioManager?.let {
                val mode = it.mode
                lastMode = mode
                eventObserver.dispatch(mode)
                monitoring = true
                handler.post(AudioModeMonitorRunnable(this))
            } ?: Logger.logWarning(
                tag,
                "startMonitoring",
                "Failed to get AudioManager service"
            )
        } catch (e: Exception) {
            Logger.logError(tag, "startMonitoring", e)
        }
    }
}
