/*
 * Tracks drags on the fragment's seek bar by setting isSeeking while a touch is active, then seeks
 * playback to the bar's final progress on release.
 */
package ticket.feature

import android.widget.SeekBar

class AudioSeekBarListener(
    private val fragment: TicketFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.isSeeking = false

        // Seeks only when an audio path is set; with none, release just clears the flag.
        fragment.audioPath
            ?.let { fragment.audioWrapper.seekTo(fragment.binding.seekBar.progress, it) }
    }
}
