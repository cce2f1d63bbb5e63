/*
 * Drives list diffing: entries with the same id count as the same item, and the item counts as
 * changed only when the two entries are not equal under equals.
 */
package conversations.list

import androidx.recyclerview.widget.DiffUtil
import app.chat.model.ConversationEntry

object ConversationDiffCallback : DiffUtil.ItemCallback<ConversationEntry>() {
    override fun areItemsTheSame(oldItem: ConversationEntry, newItem: ConversationEntry): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ConversationEntry, newItem: ConversationEntry): Boolean {
        return oldItem == newItem
    }
}
