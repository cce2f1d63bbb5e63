/*
 * Builds the rows of the bank picker as a lazy-list receiver function, so an instance can be
 * passed wherever lazy list content is expected. Each call lays out rows from the lists captured
 * at construction. A pinned search field comes first. After it come either the search section or
 * the browse sections, popular banks and then all banks with an alphabet row, chosen by
 * isSearchActive at that moment.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BankListContent(
    private val sheetState: SheetState,
    private val isSearchActive: State<Boolean>,
    private val onClose: () -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onBankSelected: (Bank) -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val query: String,
    private val searchResults: List<Bank>,
    private val popularBanks: List<Bank>,
    private val regularBanks: List<Bank>,
    private val searchState: CoroutineScope,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Emitted in both branches, so the search field stays pinned above search results and
            // browse rows alike.
            stickyHeader {
                BankSearchField(query, onQueryChange, searchState, listState)
            }
            if (isSearchActive.value) {
                // Tapping a bank hides the keyboard, reports the bank and hides the sheet in
                // searchState. invokeOnCompletion fires when that hide job ends, whether it
                // finished or was cancelled, so onClose still runs if the animation is
                // interrupted.
                val onBankClick: (Bank) -> Unit = { bank ->
                    keyboard?.hide()
                    onBankSelected(bank)
                    searchState.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
                }
                item(content = SearchResultsHeaderProvider)
                if (searchResults.isEmpty()) {
                    item(content = EmptyContentProvider)
                } else {
                    items(searchResults, key = { bank -> bank.id }) { bank ->
                        BankItem(bank, onBankClick)
                    }
                    item(content = SearchResultsFooterProvider)
                }
            } else {
                val onBankClick: (Bank) -> Unit = { bank ->
                    keyboard?.hide()
                    onBankSelected(bank)
                    searchState.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
                }
                // A section is skipped whole when its list is empty, so no header appears without
                // rows. Popular and regular rows share one lazy list, so their bank.id keys must
                // not overlap.
                if (popularBanks.isNotEmpty()) {
                    item(content = PopularBanksProvider)
                    items(popularBanks, key = { bank -> bank.id }) { bank ->
                        BankItem(bank, onBankClick)
                    }
                }
                if (regularBanks.isNotEmpty()) {
                    item { AlphabetComposable(regularBanks) }
                    item(content = AllBanksProvider)
                    items(regularBanks, key = { bank -> bank.id }) { bank ->
                        BankItem(bank, onBankClick)
                    }
                    item(content = BankListFooterProvider)
                }
            }
        }
    }
}
