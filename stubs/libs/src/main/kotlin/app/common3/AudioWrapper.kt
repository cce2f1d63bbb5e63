// Stand-in for the audio player of the Pyrus service-desk SDK, which its in-tree copy names
// app.common3.AudioWrapper but does not hold. Only play is called: it plays the file at the URL.
package app.common3

import android.media.MediaPlayer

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
