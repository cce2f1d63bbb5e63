package app.traders

import app.trader.TraderUi as TraderAddress
import promotion.Model.Promotion

/**
 * One group of the traders page (hot offers, promotions, new, starred, others): its title, its traders
 * or promotions, and whether the user has opened all of it.
 */
class TradersGroup(
    val type: Type,
    val titleRes: Int,
    val traders: ArrayList<TraderAddress>,
    val promotions: ArrayList<Promotion>,
) {
    enum class Type { HOT_OFFERS, DISCOUNTS_AND_PROMOTIONS, NEW_PARTNERS, STARRED, OTHERS }

    var isExpanded = false

    /** The "show all" button's group (FilterGroup lists them in the same order). */
    val buttonType: FilterGroup.GroupType get() = FilterGroup.GroupType.values()[type.ordinal]

    /** The traders the group shows now, which an update replaces. */
    val sourceTraders: ArrayList<TraderAddress> get() = traders

    fun update(newTraders: List<TraderAddress>, current: ArrayList<TraderAddress>) {
        current.clear()
        current.addAll(newTraders)
    }
}
