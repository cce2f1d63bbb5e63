/*
 * Finds the term whose months equal startValue and, if one exists, loads conditions for it from
 * the repository. Both handlers are passed to fold, and forceReload goes to TermsChangeHandler.
 */
package app.virtualcard.ui

import app.virtualcard.ui2.CreateVirtualCardUi
import app.giftcard.nav.GiftCardListHandler
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

suspend fun newConditionsCoroutine(state: CreateVirtualCardUi, viewModel: CreateVirtualCardViewModel, startValue: Int, forceReload: Boolean) {
    // find returns the first match, so duplicate month values pick the earliest term. No match
    // means nothing is loaded.
    val term = state.terms.find {
        it.months == startValue
    }
    val selectedConditionsId = term?.id
    val selectedConditionsMonths = term?.months
    if (selectedConditionsId != null && selectedConditionsMonths != null) {
        viewModel.useCase.repository.loadConditions(state, selectedConditionsId, selectedConditionsMonths).fold(GiftCardListHandler(1, viewModel), TermsChangeHandler(viewModel, forceReload))
    }
}
