/*
 * Returns true when two comment entries differ in their inbound flag; an entry that is not a
 * Comment counts as null, so two non-Comment entries compare equal.
 */
package ticket.feature

import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.entries.CommentEntry

class CommentInboundChangedCheck : (CommentEntry, CommentEntry) -> Boolean {
    override fun invoke(oldItem: CommentEntry, newItem: CommentEntry): Boolean {
        return (oldItem as? CommentEntry.Comment)?.isInbound != (newItem as? CommentEntry.Comment)?.isInbound
    }
}
