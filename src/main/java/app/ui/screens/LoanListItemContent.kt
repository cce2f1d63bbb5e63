/*
 * Builds a lazy-list item lambda that draws the bank card at a given index. The same modifier and
 * handler are used for every row. Each index must fall within `items`.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.bank.BankUi
import lazyitem.itemModifier

fun LoanListItemContent(
    items: List<BankUi>,
    itemHandler: LoanItemHandler,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    items[index].showBankCard(itemModifier(), itemHandler = itemHandler)
}
