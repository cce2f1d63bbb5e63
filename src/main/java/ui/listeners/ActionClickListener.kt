/*
 * Click listener chosen by kind: 0 dismisses the region-unavailable dialog, and any other kind
 * plays the ticket fragment's audio URL when one is set.
 */
package ui.listeners

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import ru.briverio.login.common.dialog.RegionNotAvailableDialog
import ticket.feature.TicketFragment

class ActionClickListener(val kind: Int, val target: Fragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (this.kind) {
      0 -> {
        (target as RegionNotAvailableDialog).dismiss()
      }

      else -> {
        val actionPlay = target as TicketFragment

        Log.d("DFD", "playAudio: ${actionPlay.audioUrl}")
        // A null audioUrl skips playback, but the log line above still runs.
        actionPlay.audioUrl?.let {
          actionPlay.audioWrapper.play(
            it,
            it
          )
        }
      }
    }

  }
}
