/*
 * Tells DiffUtil how a plain list of traders changed. Entries are matched by id and compared by
 * equality. Every matched pair gets a payload from changePayload. Unlike ListItemDiffCallback, the
 * constructor takes the old list first.
 */
package app.traders

import androidx.recyclerview.widget.DiffUtil
import app.trader.TraderUi as TraderAddress
import app.trader.changePayload

/**
 * Callback updating trader list entries.
 */
class TraderDiffCallback(
    private val oldItems: List<TraderAddress>,
    private val newItems: List<TraderAddress>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return oldItem.id == newItem.id
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // There is no bounds or type check here, because both lists hold only traders and DiffUtil
        // supplies the positions.
        return changePayload(oldItems[oldItemPosition], newItems[newItemPosition])
    }
}
