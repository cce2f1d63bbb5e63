// Stand-in for the ticket screen of the Pyrus service-desk SDK, which its in-tree copy names
// ticket.feature.TicketFragment but does not hold. Only the audio of a comment is read from it.
package ticket.feature

import androidx.fragment.app.Fragment
import app.common3.AudioWrapper

open class TicketFragment : Fragment() {
    var audioUrl: String? = null

    val audioWrapper = AudioWrapper()
}
