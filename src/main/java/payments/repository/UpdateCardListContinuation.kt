/*
 * Loads bank cards, maps each one with the repository's bankCardMapper, sorts them by ascending
 * priority, and emits the Either, failures included, on eventFlow.
 */
package payments.repository

import com.effective.payments.data.source.remote.models.BankCardNetwork
import com.effective.payments.domain.models.BankCardDomain
import core.result.map

suspend fun PaymentRepositoryImpl.updateCardListContinuation() {
    paymentsApi.getBankCards()
        .map(BankCardListOrErrorHandler(this))
        .let { eventFlow.emit(it) }
}

private class BankCardListOrErrorHandler(
    private val repository: PaymentRepositoryImpl,
) : (List<BankCardNetwork>) -> List<BankCardDomain> {

    override fun invoke(bankCardNetworkList: List<BankCardNetwork>): List<BankCardDomain> {
        val bankCardMapper = repository.bankCardMapper
        // sortedWith is stable, so cards with equal priority keep their API order. For example,
        // priorities 2, 1, 2 come out as 1, 2, 2.
        return bankCardNetworkList.map {
            bankCardMapper.mapBankCard(it)
        }.sortedWith(ItemComparator())
    }
}

private class ItemComparator : Comparator<BankCardDomain> {

    override fun compare(leftCard: BankCardDomain, rightCard: BankCardDomain): Int {
        return compareValues(leftCard.priority, rightCard.priority)
    }
}
