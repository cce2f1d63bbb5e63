/*
 * Holds the ticket fragment's helper callables. Each one reads or writes fragment state such as
 * its binding, seeking flag or permission launcher. Audio playback reaches the screen through
 * AudioDataCoroutine, which collects the fragment's audio data flow through a
 * UrlAudioDataCollector. That collector wraps AudioDataCollector, which writes progress, icon and
 * elapsed time into the binding. The other helpers order rating options, handle microphone
 * permission and pad a view for the navigation bar.
 */
package ticket.feature

import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.common3.DurationFormatter
import app.common3.UrlAudioDataCollector
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.entries.CommentEntry
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.AudioStatus
import kotlinx.coroutines.flow.FlowCollector
import ticket.model.AudioData

// Orders rating values from the highest rating to the lowest
class RatingComparator : Comparator<CommentEntry.RatingTextValues> {
    override fun compare(o1: CommentEntry.RatingTextValues, o2: CommentEntry.RatingTextValues): Int {
        // Arguments are swapped for descending order. For example, compare(3, 5) calls
        // compareValues(5, 3), which is positive, so 5 sorts before 3.
        return compareValues(o2.rating, o1.rating)
    }
}

// Returns true when audio recording is allowed, otherwise asks for the permission if possible
class RecordAudioPermissionCheck(private val fragment: TicketFragment) : () -> Boolean {
    /**
     * Returns true only when the permission is already held. Otherwise it launches a request and
     * returns false, so the outcome arrives through the launcher, not this return value. A
     * fragment with no context or activity yields false and makes no request.
     */
    override fun invoke(): Boolean {
        val context = fragment.context
        var granted = false
        if (context != null) {
            val activity = fragment.activity
            if (activity != null) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                    Log.d("DFD", "Permission: GRANTED")
                    granted = true
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECORD_AUDIO")) {
                    Log.d("DFD", "Permission: show rationale")
                    fragment.recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO")
                } else {
                    Log.d("DFD", "Permission: request")
                    fragment.recordAudioPermissionLauncher.launch("android.permission.RECORD_AUDIO")
                }
            }
        }
        return granted
    }
}

class NavigationBarInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // No padding while the keyboard is shown
        if (insets.getInsets(WindowInsetsCompat.Type.ime()).bottom > 0) {
            v.setPadding(0, 0, 0, 0)
        } else {
            v.setPadding(navigationBars.left, navigationBars.top, navigationBars.right, navigationBars.bottom)
        }
        // CONSUMED keeps these insets from being passed on to the view's children.
        return WindowInsetsCompat.CONSUMED
    }
}

// Shows the playback state of an audio attachment
class AudioDataCollector(private val fragment: TicketFragment) : FlowCollector<AudioData> {
    override suspend fun emit(value: AudioData) {
        val progress = value.progress
        // While the user seeks, the bar's position is left to the drag; max, icon and time still
        // update.
        if (!fragment.isSeeking) {
            fragment.binding.audioProgress.progress = progress
        }
        val progressBar = fragment.binding.audioProgress
        val duration = value.duration
        // A null duration gives a max of 0.
        progressBar.max = duration?.toInt() ?: 0
        when (value.status) {
            // Every status other than Playing shows the same icon; Playing shows another.
            AudioStatus.None, AudioStatus.Error, AudioStatus.Processing, AudioStatus.Paused ->
                fragment.binding.audioPlayButton.setImageResource(2131231639)
            AudioStatus.Playing ->
                fragment.binding.audioPlayButton.setImageResource(2131231168)
        }
        val binding = fragment.binding
        val timeView = binding.audioTime
        val context = binding.root.context
        // A null displayedTime is formatted as 0.0.
        timeView.text = DurationFormatter.format(context, value.displayedTime?.toDouble() ?: 0.0)
    }
}

class AudioDataCoroutine(
    private val fragment: TicketFragment,
    private val url: String
) {
    /**
     * collect suspends while the flow runs, so this returns only when the audio data flow
     * completes or the coroutine is cancelled.
     */
    suspend fun invokeSuspend() {
        val audioWrapper = fragment.audioWrapper
        audioWrapper.audioDataFlow.collect(
            UrlAudioDataCollector(AudioDataCollector(fragment), audioWrapper, url)
        )
    }
}
