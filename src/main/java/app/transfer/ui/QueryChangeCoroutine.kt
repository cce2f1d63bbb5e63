/*
 * Rebuilds the search result from a query, checked against both bank lists of the given state
 * snapshot.
 */
package app.transfer.ui

import kotlinx.coroutines.flow.update

/**
 * handleQueryChange(query) — filters the popular and regular banks by name/alias match,
 * updates state.
 */
internal fun TransferMoneyCardInformationViewModel.handleQueryChange(
    query: String,
    state: TransferMoneyCardInformationViewModel.State
) {
    // Matches are whole-string and case-insensitive, so "abc" matches "ABC" but not "ABCD"; for a
    // repeated id the popular entry wins.
    val filtered = if (query.isEmpty()) emptyList() else {
        (state.popularBanks + state.regularBanks)
            .distinctBy { it.id }
            .filter { bank ->
                bank.name.equals(query, ignoreCase = true) ||
                bank.aliases.any { it.equals(query, ignoreCase = true) }
            }
    }
    _state.update { it.copy(banks = filtered) }
}
