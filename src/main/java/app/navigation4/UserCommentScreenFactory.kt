/*
 * Creates a ticket fragment for a user's ticket, optionally pointing it at one comment, with all
 * inputs in its arguments.
 */
package app.navigation4

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.bootstrap.User2
import com.github.terrakok.cicerone.androidx.Creator
import ticket.feature.TicketFragment

internal class UserCommentScreenFactory(
    private val ticketId: Long,
    private val commentId: Long?,
    private val user: User2
) : Creator<FragmentFactory, Fragment> {

    override fun create(activity: FragmentFactory): Fragment {
        val fragment = TicketFragment()
        val data = Bundle().apply {
            putParcelable("KEY_USER_INTERNAL", user)
            putLong("KEY_TICKET_ID", ticketId)
            // The comment id key is added only when an id is given: with 42 it holds 42, with null
            // it is absent and Bundle.getLong returns 0.
            commentId?.let { id -> putLong("KEY_COMMENT_ID", id) }
            // Comment text is always null here, unlike UserTicketScreenFactory.
            putString("KEY_SEND_COMMENT", null)
        }
        fragment.arguments = data
        return fragment
    }
}
