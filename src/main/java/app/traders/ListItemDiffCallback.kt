/*
 * Tells DiffUtil how the traders list changed. Trader rows are matched by trader id, other rows by
 * their class, and contents are compared by equality. A change payload comes only from a pair of
 * trader rows. The constructor takes the new list first and the old list second.
 */
package app.traders

import androidx.recyclerview.widget.DiffUtil
import app.trader.changePayload

/**
 * Diff callback for traders list items.
 */
class ListItemDiffCallback(
    private val newItems: ArrayList<TradersListItem>,
    private val oldItems: List<TradersListItem>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return if (oldItem is TradersListItem.TraderItem && newItem is TradersListItem.TraderItem) {
            oldItem.traderUi.id == newItem.traderUi.id
        } else {
            // Non-trader rows of the same class count as the same item, so two TitleItems with
            // different titles are matched and then reported as changed by areContentsTheSame.
            oldItem::class == newItem::class
        }
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Out-of-range positions yield a null payload instead of an index exception.
        if (oldItemPosition < oldItems.size && newItemPosition < newItems.size) {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            return if (oldItem is TradersListItem.TraderItem && newItem is TradersListItem.TraderItem) {
                changePayload(oldItem.traderUi, newItem.traderUi)
            } else {
                // A null payload makes RecyclerView rebind the whole row rather than apply a
                // partial update.
                null
            }
        } else {
            return null
        }
    }
}
