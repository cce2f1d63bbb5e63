/*
 * Creates a ticket fragment for a user's ticket, passing the user, ticket id and optional comment
 * text through its arguments bundle.
 */
package app.navigation4

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.bootstrap.User2
import com.github.terrakok.cicerone.androidx.Creator
import ticket.feature.TicketFragment

internal class UserTicketScreenFactory(
    private val ticketId: Long,
    private val user: User2,
    private val sendComment: String?
) : Creator<FragmentFactory, Fragment> {

    override fun create(activity: FragmentFactory): Fragment {
        val fragment = TicketFragment()
        val data = Bundle().apply {
            putParcelable("KEY_USER_INTERNAL", user)
            putLong("KEY_TICKET_ID", ticketId)
            // Null text is still written, so this key is always present in the bundle.
            putString("KEY_SEND_COMMENT", sendComment)
        }
        fragment.arguments = data
        return fragment
    }
}
