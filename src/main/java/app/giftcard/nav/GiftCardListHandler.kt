/*
 * Handles single-argument callbacks by tag. Tag 0 is the category-change callback from the
 * gift-card filter dialog. It stores the full list in the view model. With nothing chosen it falls
 * back to the adapter's plain search filter; otherwise it filters the adapter's cards by chosen
 * category ids and the current search text. Other tags set a virtual-card error reason or post a
 * services error with an empty catalog.
 */
package app.giftcard.nav

import androidx.lifecycle.MutableLiveData
import catalog.ServiceCatalog
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.giftCard.data.model.GiftCategory
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.main.presentation.MainScreenState
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

/**
 * Several single-argument callbacks share this class; [kind] selects the one that runs
 * and [target] is the object it was created for.
 */
class GiftCardListHandler(
    val kind: Int,
    val target: Any
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as GiftCardFragment
                val categories = p1 as List<GiftCategory>
                val chosenCategories = categories.filter { it.isChosen }
                // The list is stored before either path, so the view model keeps the dialog's
                // choice even when no adapter is attached.
                fragment.viewModel.mutableCategories.value = categories
                if (chosenCategories.isEmpty()) {
                    fragment.adapter?.applySearchFilter()
                } else {
                    fragment.adapter?.let { adapter ->
                        adapter.selectedCategoryIds = chosenCategories.map { it.id.toInt() }
                        // The filter indicator is turned on only here; the empty-choice path
                        // leaves it as it was.
                        adapter.binding.filterView.setIndicatorIsVisible(true)
                        val filterText = adapter.binding.filterView.getInputText()
                        // A card passes when any of its categories is among the chosen ids and its
                        // title contains the trimmed search text, ignoring case. For example,
                        // chosen [2] with text "sky " keeps a card in categories [1, 2] titled
                        // "Skyline".
                        val filteredCards = adapter.cardsAvailable
                            .filter { card ->
                                card.categories.any { category -> adapter.selectedCategoryIds.contains(category) }
                            }.filter { card ->
                                card.title.contains(filterText!!.trim(), ignoreCase = true)
                            }
                        adapter.catalogAdapter?.updateItems(filteredCards)
                    }
                }
            }
            1 -> {
                val viewModel = target as CreateVirtualCardViewModel
                viewModel.errorReason.value = p1 as ErrorReason?
            }
            2 -> {
                val message = target as ticket.feature.W_2.a_2.g_2
                (p1 as vc.i_2).a(ticket.feature.V_2.b_2.c_2(message.a))
            }
            else -> {
                val state = target as MutableLiveData<MainScreenState.Services>
                // The error is paired with an empty catalog, so an observer rendering services
                // gets no items alongside the reason.
                state.value = MainScreenState.Services.Error(p1 as ErrorReason, ServiceCatalog(emptyList()))
            }
        }
    }
}
