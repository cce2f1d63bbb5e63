package ticket.feature

import androidx.fragment.app.Fragment
import app.common3.AudioWrapper

/** The service desk's ticket screen, written from the callers in the build: only the audio of a comment is read from it. */
open class TicketFragment : Fragment() {
    var audioUrl: String? = null

    val audioWrapper = AudioWrapper()
}
