/*
 * Fetches both bank lists from the use case and reports a failure, shows the empty state when both
 * lists are empty, and otherwise maps each bank to BankData and stores the two lists.
 */
package app.transfer.ui

import app.bank.BankData
import core.result.Either
import kotlinx.coroutines.flow.update

/**
 * loadBanks — calls productUseCase.getSbpBanksSuspend(), shows the empty state when both lists
 * are empty, otherwise puts popularBanks/regularBanks into the state.
 */
internal suspend fun TransferMoneyCardInformationViewModel.loadBanks() {
    when (val result = productUseCase.getSbpBanksSuspend()) {
        is Either.Failure -> {
            showError(result.error, withRedesign = false)
        }
        is Either.Success -> {
            val banks = result.data
            val popular = banks.popularBanks
            val regular = banks.regularBanks
            // One non-empty list is enough, and the other is then stored as empty.
            if (popular.isEmpty() && regular.isEmpty()) {
                showEmpty()
            } else {
                // Mapping is one to one and keeps the order of each list.
                val popularUi = popular.map { bank ->
                    BankData(id = bank.id, name = bank.name, logoRes = bank.logo, aliases = bank.aliases)
                }
                val regularUi = regular.map { bank ->
                    BankData(id = bank.id, name = bank.name, logoRes = bank.logo, aliases = bank.aliases)
                }
                // Both lists go in a single update, so no observer sees one list replaced without
                // the other.
                _state.update {
                    it.copy(
                        popularBanks = popularUi,
                        regularBanks = regularUi
                    )
                }
            }
        }
    }
}
