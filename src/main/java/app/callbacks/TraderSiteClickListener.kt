/*
 * Reacts to the trader-site action button by branching on the current TraderSiteState held by the
 * store's view model. A loaded card either passes on a ShowRequisites state in the Europe region
 * or toggles card details. A blocked card starts unblocking, and having no card navigates to the
 * virtual card deep link. Loading and unblocking run as coroutines in viewModelScope, so they
 * outlive the click and are cancelled with the view model. The button enters its loading state
 * after every click, whichever branch ran.
 */
package app.callbacks

import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import databinding.TraderWebsiteLayoutBinding
import kotlinx.coroutines.launch
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import region.Region
import ru.briverio.core.entity.trader.TraderSiteUi
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.shops.presentation.traderSiteStore.TraderSiteState
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

/**
 * Handles the action button click on the trader site: acts on the current
 * card state and shows the button loading state.
 */
class TraderSiteClickListener(
    private val store: TraderWebSiteStore,
    private val binding: TraderWebsiteLayoutBinding,
    private val siteUi: TraderSiteUi,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = store.viewModel
        val state = viewModel.state
        when (val current = state.d() as TraderSiteState?) {
            is TraderSiteState.CardLoaded -> {
                val detailsVisible = viewModel.cardDetailsVisible
                // In the Europe region a card without requisites leads to no action, and the
                // details toggle is never used there.
                if (viewModel.regionProvider.getRegion() == Region.Europe.Country) {
                    val requisites = current.cardInfo.requisites
                    if (requisites != null) {
                        state.j(TraderSiteState.ShowRequisites(requisites.number, requisites.details))
                    }
                } else {
                    // Only an explicit false starts loading details; true or null goes to the
                    // reset branch.
                    if (detailsVisible.d() == false) {
                        viewModel.viewModelScope.launch { viewModel.loadCardDetails() }
                    } else {
                        detailsVisible.j(false)
                        viewModel.cardDetails.j(null)
                    }
                }
            }
            is TraderSiteState.CardBlocked -> {
                // The block info is read before launching, so the coroutine works on the card as
                // it was when clicked.
                val blockInfo = current.card.blockInfo
                viewModel.viewModelScope.launch { viewModel.unblockVirtualCard(blockInfo) }
            }
            is TraderSiteState.NoCard -> {
                val navigator = viewModel.navigator
                val uri = Uri.parse("example://virtualCardFromShop/true")
                val target = DeepLinkTarget.Link(uri)
                navigator.navigate(NavigationCommand.Forward(target))
            }
            else -> {}
        }

        binding.virtualCardBottomSheetShowButton.showButtonLoading()
    }
}
