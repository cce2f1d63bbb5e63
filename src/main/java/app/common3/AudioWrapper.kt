package app.common3

import android.media.MediaPlayer

/**
 * The service desk's audio player, written from its callers: play plays the file at the URL; preload prepares the
 * files of the URLs beforehand, so that play starts one of them at once.
 */
class AudioWrapper {
    private var player: MediaPlayer? = null
    internal val prepared = HashMap<String, MediaPlayer>()

    fun play(url: String, fileId: String) {
        player?.release()
        player = prepared.remove(url)?.apply { start() } ?: MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }

    /** Stops and frees the player (ReviewBackStackListener, once the desk's list is back on top). */
    fun release() {
        player?.release()
        player = null
    }

    fun preload(urls: List<String>) {
        for (url in urls) {
            if (url in prepared) continue
            prepared[url] = MediaPlayer().apply {
                setDataSource(url)
                prepareAsync()
            }
        }
    }
}
