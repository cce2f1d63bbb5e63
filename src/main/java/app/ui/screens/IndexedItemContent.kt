/*
 * Draws one lazy-list row: the item at the index is cast to BankUi and shown as a bank card whose
 * clicks go to the BankItemClickHandler.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.bank.BankUi
import androidx.compose.ui.Modifier

class IndexedItemContent(
    val itemsProvider: List<Any?>,
    val viewModelProvider: BankItemClickHandler
) : Function2<LazyItemScope, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An entry that is not a BankUi throws ClassCastException here.
        val bankUi = itemsProvider[index] as BankUi
        showBankCard(bankUi, scope.modifier, viewModelProvider)
    }
}
