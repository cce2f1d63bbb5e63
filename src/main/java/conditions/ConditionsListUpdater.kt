/*
 * Callback that takes a new list of terms and marks the term matching selectedId as checked. It
 * stores the list on the view model, then pushes a TermsContent state built from it.
 */
package conditions

import app.virtualcard.ui2.ChipMothUi
import math.MathUtils
import ru.briverio.service.virtualCard.R
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardViewModel
import terms.VirtualCardTermsUi

class ConditionsListUpdater(private val selectedId: Int, private val viewModel: ConditionsVirtualCardViewModel) :
    (List<VirtualCardTermsUi>) -> Unit {

    override fun invoke(newTerms: List<VirtualCardTermsUi>) {
        // A term is checked when its months equals selectedId, so duplicate months are all
        // checked, and no match leaves none checked.
        val listOfSelected = newTerms.map {
            it.copy(checked = it.months == selectedId)
        }
        val resourceProvider = viewModel.stringResolver
        viewModel.terms = listOfSelected
        // The selected term is looked up four times through findTerm, after terms was replaced on
        // the line above. The lookups read the period text, the value, the rate rounded by
        // MathUtils, and the pop-up text.
        viewModel.termsState.j(
            ConditionsVirtualCardViewModel.TermsState.TermsContent(
                listOfSelected.map {
                    ChipMothUi(it.id, it.months, it.checked)
                },
                ConditionsVirtualCardViewModel.findTerm(selectedId, viewModel).periodText(resourceProvider),
                resourceProvider.getFormattedString(R.string.virtual_card_cost_of_service_sum, ConditionsVirtualCardViewModel.findTerm(selectedId, viewModel).value.toString()),
                resourceProvider.getFormattedString(R.string.virtual_card_cost_annual_rate, MathUtils.round(ConditionsVirtualCardViewModel.findTerm(selectedId, viewModel).rate).toString()),
                ConditionsVirtualCardViewModel.findTerm(selectedId, viewModel).popUpText
            )
        )
    }
}
