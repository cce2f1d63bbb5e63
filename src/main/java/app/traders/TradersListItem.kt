/*
 * Sealed set of row kinds for the traders list. Being data classes, they compare by value, which
 * the diff callbacks rely on for content equality.
 */
package app.traders

import app.trader.TraderUi as TraderAddress
import promotion.Model.Promotion

/**
 * Items shown in the traders list.
 */
sealed class TradersListItem {
    data class TitleItem(val title: Int) : TradersListItem()

    data class DiscountItem(val promotion: Promotion) : TradersListItem()

    data class ButtonItem(val type: FilterGroup.GroupType) : TradersListItem()

    data class TraderItem(val traderUi: TraderAddress, val isLarge: Boolean) : TradersListItem()
}
