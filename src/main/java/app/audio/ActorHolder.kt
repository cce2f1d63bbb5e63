package app.audio

import java.io.File

/**
 * The ticket screen's voice recorder as its store sees it: the recording's state, the file a finished recording left,
 * the listener that takes it and the store actor attached to it. Callers change it under its own lock.
 */
class ActorHolder {
    var state: RecorderState = RecorderState.READY
    var file: File? = null
    var listener: Listener? = null
    var actor: Any? = null

    enum class RecorderState { READY, RECORDING, PENDING, STOPPED, CANCELLED }

    fun interface Listener {
        fun onAudioRecorded(file: File)
    }
}
