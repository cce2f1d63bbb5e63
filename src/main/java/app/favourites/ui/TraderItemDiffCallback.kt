/*
 * Compares two trader list snapshots for DiffUtil. Trader items match by trader id, category items
 * match by category id, and other item kinds match when their classes are equal. Content equality
 * relies on the items' equals. For matched items that changed, getChangePayload returns a partial
 * update: trader changes come from changesBetween, category changes become a set of screen states,
 * and other kinds get null.
 */
package app.favourites.ui

import androidx.recyclerview.widget.DiffUtil
import app.trader.changesBetween
import syrario.ScreenState
import syrario.TraderListItem

class TraderItemDiffCallback(
    private val oldItems: List<TraderListItem>,
    private val newItems: List<TraderListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the equals of the item types, so data classes compare field by field.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldTrader = oldItems[oldItemPosition]
        val newTrader = newItems[newItemPosition]
        // Mixed kinds, such as a trader against a category, fall to the last branch and fail the
        // class check. Two items of the same other kind always match whatever their text, which
        // leaves areContentsTheSame to decide whether they are rebound.
        return when {
            oldTrader is TraderListItem.TraderItem && newTrader is TraderListItem.TraderItem ->
                oldTrader.traderUi.id == newTrader.traderUi.id
            oldTrader is TraderListItem.CategoryItem && newTrader is TraderListItem.CategoryItem ->
                oldTrader.traderCategoryUi.id == newTrader.traderCategoryUi.id
            else ->
                oldTrader::class.java == newTrader::class.java
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Positions outside either list return null here instead of throwing.
        if (oldItemPosition < oldItems.size && newItemPosition < newItems.size) {
            val oldTrader = oldItems[oldItemPosition]
            val newTrader = newItems[newItemPosition]
            return when {
                oldTrader is TraderListItem.TraderItem && newTrader is TraderListItem.TraderItem ->
                    oldTrader.traderUi.changesBetween(newTrader.traderUi)

                oldTrader is TraderListItem.CategoryItem && newTrader is TraderListItem.CategoryItem -> {
                    val oldCategory = oldTrader.traderCategoryUi
                    val newCategory = newTrader.traderCategoryUi

                    // The set gets Loading when isActive changes and Empty when the id, name
                    // or icon differs. It may come back empty.
                    val payloads = mutableSetOf<ScreenState>()
                    // Example: if only the name changes, the result is {Empty}; if isActive and
                    // iconUri both change, the result is {Loading, Empty}.
                    if (oldCategory.isActive != newCategory.isActive) {
                        payloads += ScreenState.Loading
                    }
                    if (oldCategory.id != newCategory.id
                        || oldCategory.name != newCategory.name
                        || oldCategory.iconUri != newCategory.iconUri
                    ) {
                        payloads += ScreenState.Empty
                    }
                    payloads
                }

                else -> null
            }
        }
        // Also reached for out-of-range positions.
        return null
    }
}
