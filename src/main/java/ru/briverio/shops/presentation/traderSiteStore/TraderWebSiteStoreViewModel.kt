package ru.briverio.shops.presentation.traderSiteStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.ActionTraderSiteFragmentToTraderSiteHelpBottomSheet
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.shops.data.VirtualCardRepository
import card.model.toCardInfo
import core.result.Either
import ru.briverio.core.entity.trader.SaleChannel
import app.provider.notify.RequisitesUseCase
import kotlinx.coroutines.launch
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.virtualCard.model.Requisites
import shops.domain.ShopsUseCase

/** The trader web-site page: the virtual card state and its requisites. */
internal class TraderWebSiteStoreViewModel(
    val shopsUseCase: ShopsUseCase,
    val navigator: Navigator,
    val useCase: RequisitesUseCase,
    val stringProvider: StringProvider,
    val virtualCardRepository: VirtualCardRepository,
) : ViewModel() {
    val state = MutableLiveData<TraderSiteState?>()
    val _screenState = MutableLiveData<TraderWebSiteStoreState>()
    val screenState: LiveData<TraderWebSiteStoreState> = _screenState
    val navigation: Navigator get() = navigator
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    val _requisites = MutableLiveData<Requisites?>()
    val requisites: LiveData<Requisites?> = _requisites
    val badgeCount = MutableLiveData<Int?>()
    val cardDetailsVisible = MutableLiveData(false)

    /** The client's card for the sheet: active, to update, none (404) or an error. */
    fun downloadVirtualCardState() {
        viewModelScope.launch {
            _screenState.value = when (val card = virtualCardRepository.getVirtualCard()) {
                is Either.Success -> card.data?.let(::toCardInfo)?.let {
                    if (it.state == "active") TraderWebSiteStoreState.VirtualCardLoaded(it) else TraderWebSiteStoreState.VirtualCardUpdated(it)
                } ?: TraderWebSiteStoreState.EmptyState
                is Either.Failure -> if (card.error.statusCode == 404) TraderWebSiteStoreState.EmptyState else TraderWebSiteStoreState.ErrorState
            }
        }
    }

    /** The sheet's button: an active card opens its details page, a client without a card goes to get one. */
    fun showCard() {
        when (val current = _screenState.value) {
            is TraderWebSiteStoreState.VirtualCardLoaded -> current.virtualCard.requisites?.let {
                _screenState.value = TraderWebSiteStoreState.OpenWebPage(it.url, it.params)
            }
            TraderWebSiteStoreState.EmptyState -> navigator.navigate(NavigationCommand.DeepLink(DeepLinkTarget.VirtualCard))
            else -> Unit
        }
    }

    /** How to pay at this shop: the help sheet for its sale channel. */
    fun openTraderSite(shopName: String, saleChannel: SaleChannel) {
        navigator.navigate(NavigationCommand.To(ActionTraderSiteFragmentToTraderSiteHelpBottomSheet(shopName, saleChannel)))
    }

    /** Loads the card's requisites; a failure only ends the loading. */
    fun showRequisitesCEE() {
        viewModelScope.launch {
            useCase.getRequisites()?.fold({ _isLoading.value = false }) {
                _isLoading.value = true
                _requisites.value = it
            }
        }
    }
}
