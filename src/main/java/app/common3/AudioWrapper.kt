package app.common3

import android.media.MediaPlayer

/** The service desk's audio player, written from its callers: only play is called; it plays the file at the URL. */
class AudioWrapper {
    private var player: MediaPlayer? = null

    fun play(url: String, fileId: String) {
        player?.release()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener { it.start() }
            prepareAsync()
        }
    }
}
