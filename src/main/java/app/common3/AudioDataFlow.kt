/*
 * Turns each tick from upstream into an AudioData snapshot for one path and forwards it
 * downstream. The incoming Int is ignored, so the status comes only from the shared wrapper's
 * processing set, file existence, current path, play flag and stored position and duration.
 */
package app.common3

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.AudioStatus
import kotlinx.coroutines.flow.FlowCollector
import ticket.model.AudioData

class AudioDataFlow(
    private val outgoing: FlowCollector<AudioData>,
    private val wrapper: AudioWrapper,
    private val path: String)
    : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val actualFileMap = wrapper.processingPaths

        // Processing takes priority over file existence, so a path still being processed reports
        // Processing even before its file exists.
        val item = if (!wrapper.audioFile(path).exists() && !actualFileMap.contains(path)) {
            AudioData(0, AudioStatus.None, null, null, path)

        } else if (actualFileMap.contains(path)) {
            AudioData(0, AudioStatus.Processing, null, null, path)

        } else if (wrapper.currentPath == path && wrapper.isPlaying) {

            // Remaining time is duration minus position, with each null read as 0; for example,
            // duration 10000 and position 4000 give 6000.
            AudioData(
                wrapper.position(path)?.toInt() ?: 0,
                AudioStatus.Playing,
                wrapper.duration(path),
                (wrapper.duration(path) ?: 0L) - (wrapper.position(path) ?: 0L),
                path)

        } else {
            AudioData(
                wrapper.position(path)?.toInt() ?: 0,
                AudioStatus.Paused,
                wrapper.duration(path),
                (wrapper.duration(path) ?: 0L) - (wrapper.position(path) ?: 0L),
                path)
        }

        outgoing.emit(item)
    }

}
