/*
 * Handles one incoming value by kind. Kind 0 renders a GiftCardViewModel state into a
 * GiftCardFragment, including rebuilding the pager's page rows. Kind 1 reacts to a virtual card
 * creation error with analytics, error publishing and navigation. Any other kind returns the
 * repository's services as LiveData.
 */
package app.giftcard.nav

import app.virtualcard.ui.ActionCreateVirtualCardError
import analytics.AnalyticsScreen
import analytics.MetricEvent
import androidx.lifecycle.asLiveData
import app.navigation.NavigationCommand
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.giftCard.presentation.GiftCardViewModel
import ru.briverio.service.main.presentation.ServicesViewModel
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam

class StateObserver(val kind: Int, val target: Any?) : ((Any?) -> Any?) {
    override fun invoke(param: Any?): Any = when (kind) {
        0 -> {
            val fragment = target as GiftCardFragment
            val state = param as GiftCardViewModel.ViewState
            // Error shows the error state view and passes true to setViewVisibleOrHidden for tabs,
            // pager and loader. Content below swaps the roles of tabs, pager and error view.
            if (state == GiftCardViewModel.ViewState.Error) {
                with(fragment.binding) {
                    giftTabLayout.setViewVisibleOrHidden(true)
                    giftViewPager.setViewVisibleOrHidden(true)
                    giftErrorStateView.showView()
                    giftCardLoader.setViewVisibleOrHidden(true)
                }
            } else if (state is GiftCardViewModel.ViewState.Content) {
                val (availableCards, myCerts) = state
                with(fragment.binding) {
                    giftTabLayout.showView()
                    giftViewPager.showView()
                    giftErrorStateView.setViewVisibleOrHidden(true)
                    giftCardLoader.setViewVisibleOrHidden(true)
                }
                val adapter = fragment.adapter
                if (adapter != null) {
                    // Page 0 holds the available cards and page 1 the user's certificates. Page 0
                    // is replaced below by its filtered copy.
                    val list = listOf(availableCards, myCerts)
                    val searchQueryLocal = fragment.viewModel.searchQuery.orEmpty()
                    // Only chosen categories count. When none are chosen, filterIds becomes null,
                    // which lets every card through the category filter.
                    val filterIds = fragment.viewModel.categories.d()
                        ?.filter { it.isChosen }
                        ?.map { it.id.toInt() }
                        .orEmpty()
                    adapter.pageRows.clear()
                    adapter.cardsAvailable = (list.firstOrNull() as? List<CardAvailable>) ?: emptyList()
                    // A search text set on the adapter wins over the view model's query, and an
                    // empty query matches every title. With chosen id 3, a card in categories 1
                    // and 3 passes, one in 1 and 2 does not, and one with no categories never
                    // passes.
                    adapter.filterIds = filterIds.takeIf { it.isNotEmpty() }
                    // The first page shows only the cards matching the search text and the chosen categories
                    (list as MutableList<Any>)[0] = adapter.cardsAvailable.filter { it.title.contains((adapter.searchText ?: searchQueryLocal).trim(), ignoreCase = true) }
                        .filter { it.categories.any { categoryId -> adapter.filterIds?.contains(categoryId) != false } }
                    adapter.pageRows.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                // The tab stored in the view model, which CatalogResultListener also sets, is
                // passed to the pager's c with false after the pages are refreshed.
                fragment.binding.giftViewPager.c(fragment.viewModel.selectedTab, false)
            } else if (state != GiftCardViewModel.ViewState.Loading) {
                // Loading defers to updateVisibility. Any state other than Error, Content or
                // Loading throws NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            } else {
                fragment.updateVisibility()
            }
        }
        1 -> {
            val viewModel = target as CreateVirtualCardViewModel
            val reason = param as ErrorReason

            viewModel.analyticsTracker.trackScreen(AnalyticsScreen.VirtualCardUnSuccessScreen.VIRTUAL_CARD_UNSUCCESS)

            // The failure event is tracked only when the reason carries a code, while the screen
            // view above is tracked regardless.
            val errorCode = reason.code()?.toInt()
            if (errorCode != null) {
                viewModel.analyticsTracker.trackEvent(MetricEvent.MetricMapEvent("card_activation_failed", mapOf("error_code" to errorCode)))
            }

            // Only a ServerError with loan_application_declined counts as a loan rejection, and in
            // that case the error screen hides its back button.
            val isLoanReject = (reason as? ErrorReason.ServerError)?.errorCode == "loan_application_declined"
            val isShowBackButton = !isLoanReject

            viewModel.errors.j(reason)
            viewModel.navigator.navigate(
                NavigationCommand.To(
                    ActionCreateVirtualCardError(
                        VirtualCardErrorParam.CreatingErrorParam(
                            isLoanReject = isLoanReject,
                            isShowBackButton = isShowBackButton
                        )
                    )
                )
            )
        }
        else -> {
            val viewModel = target as ServicesViewModel
            viewModel.servicesUseCase.repository.observeServices().asLiveData()
        }
    }
}
