/*
 * Looks up the conversations recycler inside the list view each time it is called, and returns
 * null when no child has that id.
 */
package conversations.list

import androidx.recyclerview.widget.RecyclerView
import ru.briverio.lorvarix.R
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView

class RecyclerViewProvider(private val view: ConversationsListView) : () -> RecyclerView? {
    override fun invoke() = view.findViewById<RecyclerView?>(R.id.conversations_list_recycler)
}
