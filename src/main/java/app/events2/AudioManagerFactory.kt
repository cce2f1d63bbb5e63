/*
 * Looks up the platform audio service from the held context, returning null when it is absent, of
 * another type, or the lookup throws (logged).
 */
package app.events2

import android.content.Context
import android.media.AudioManager
import logging.Logger

class AudioManagerFactory(private val context: Context) {

    fun createAudioManager(): AudioManager? {
        return try {
            context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        } catch (e: Exception) {
            Logger.logError("AudioManagerFactory", "createAudioManager", e)
            null
        }
    }
}
