/*
 * Row types for a trader list. Each data class holds one value, so rows with equal values are
 * equal.
 */
package syrario

import app.trader.TraderUi as TraderAddress

sealed class TraderListItem{
    data class TitleItem(val title: String): TraderListItem()
    data class SubTitleItem(val subTitle: String): TraderListItem()
    data class CategoryItem(val traderCategoryUi: TraderCategoryUi): TraderListItem()
    data class TraderItem(val traderUi: TraderAddress): TraderListItem()
    data class ButtonItem(val type: CategoryUi) : TraderListItem()
}
