/*
 * Creates a fresh router fragment on each call and passes it the optional ticket action and
 * comment text as arguments.
 */
package app.navigation4

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import app.bootstrap.OpenTicketAction
import app.review.RouterFragment
import router.Creator

internal class OpenTicketScreenFactory(
    private val ticketAction: OpenTicketAction?,
    private val sendComment: String?
) : Creator<s_2, Fragment> {

    override fun create(activity: s_2): Fragment {
        val fragment = RouterFragment()
        // Both keys are written even when their values are null, so the fragment finds them
        // present and holding null.
        val data = Bundle().apply {
            putParcelable("KEY_OPEN_TICKET_ACTION", ticketAction)
            putString("KEY_SEND_COMMENT", sendComment)
        }
        fragment.arguments = data
        return fragment
    }
}
