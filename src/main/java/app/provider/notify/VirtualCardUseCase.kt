/*
 * Applies user edits to the virtual card through the repository, and reads or sets its term,
 * turning server errors into message text for the term calls.
 */
package app.provider.notify

import app.config.AppType
import app.virtualcard.ui2.CreateVirtualCardUi

import app.virtualcard.model.VirtualCardTermsUi
import core.result.Either
import core.result.map
import core.result.mapError
import java.math.BigDecimal
import kotlinx.coroutines.flow.first

class VirtualCardUseCase(
        val virtualCardRepository: VirtualCardRepository,
        val appType: AppType
) {

    /**
     * Only changed parts are sent: an equal currentLimit skips createVirtualCard, and an equal
     * currentTerm skips updateVirtualCardRemote. With no previous card the term call always runs,
     * but the limit call is still skipped if the new currentLimit is null.
     */
    suspend fun updateVirtualCard(oldVirtualCard: CreateVirtualCardUi?, createVirtualCardUi: CreateVirtualCardUi): Either<*, *> {
        val limitResult: Either<*, *> = if (oldVirtualCard?.currentLimit == createVirtualCardUi.currentLimit) {
            Either.Success(Unit)
        } else {
            virtualCardRepository.createVirtualCard(createVirtualCardUi)
        }
        val termResult: Either<*, *> = if (oldVirtualCard != null && oldVirtualCard.currentTerm == createVirtualCardUi.currentTerm) {
            Either.Success(Unit)
        } else {
            virtualCardRepository.updateVirtualCardRemote(createVirtualCardUi)
        }
        // Both calls have already run by now; a limit failure is reported ahead of a term failure,
        // and success data is replaced by Unit.
        val result: Either<*, *> = when {
            limitResult is Either.Failure<*> -> {
                limitResult
            }
            termResult is Either.Failure<*> -> {
                termResult
            }
            else -> Either.Success(Unit)
        }
        return result
    }

    /**
     * The terms offered for the card (GET products/virtual_card/terms), the card's current term selected; a failed request
     * gives its text.
     */
    suspend fun getAvailableTerms(): Either<String, List<VirtualCardTermsUi>> {
        // A failure in the first settings emission returns before the term list is requested.
        val settings = virtualCardRepository.getSettingsCard().first()
        if (settings is Either.Failure) return Either.Failure(settings.error.message())
        val currentTerm = (settings as Either.Success).data.first?.currentTerm
        return virtualCardRepository.getVirtualCardList().map { terms ->
            terms.map {
                // For example, with current term 12 only entries whose term is 12 are selected; if
                // settings hold no card, currentTerm is null and none match.
                VirtualCardTermsUi(
                    it.termId, it.term, it.monthlyPaymentAmount, it.rate, it.commissionAmount ?: BigDecimal.ZERO,
                    it.texts.details ?: "", it.term == currentTerm
                )
            }
        }.mapError { it.message() }
    }

    /** Sets the card's term (PATCH products/virtual_card/term); a failed request gives its text. */
    suspend fun setTerm(term: Int): Either<String, Unit> =
        virtualCardRepository.getTermsConditions(term).mapError { it.message() }

}
