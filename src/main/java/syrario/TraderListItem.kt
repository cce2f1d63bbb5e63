package syrario

import app.trader.TraderAddress

/**
 * Rows of the trader list. The class is sealed, so a when over it must cover all five kinds.
 */
internal sealed class TraderListItem{
    data class Title(val title: String): TraderListItem()
    data class SubTitle(val subTitle: String): TraderListItem()
    data class Category(val traderCategoryUi: TraderCategoryUi): TraderListItem()
    data class Trader(val traderUi: TraderAddress): TraderListItem()
    data class Button(val type: CategoryUi) : TraderListItem()
}
