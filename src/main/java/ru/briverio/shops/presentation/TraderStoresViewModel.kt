package ru.briverio.shops.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.loan2.UserProfileStore
import app.ui.bridges.BaseViewModel

/**
 * The traders tab's page: the city list or the traders list. A city chosen on the list (the shared
 * tab state set to LIST) turns the page to the traders. On the trader stores screen, the page it shows.
 */
class TraderStoresViewModel(
    val profileRepository: UserProfileStore,
    tabState: LiveData<ShopsSharedViewModel.ShopsTab>,
) : BaseViewModel() {

    enum class Screen { CITIES, LIST }

    val screen = MediatorLiveData<Screen>().apply {
        addSource(tabState) { if (it == ShopsSharedViewModel.ShopsTab.LIST) value = Screen.LIST }
    }

    /** The trader stores screen's pages: the trader's details and its stores. */
    enum class TraderStores { DETAILS, SHOPS }

    /** The page the trader stores screen shows: its stores, which the trader page's stores row opens. */
    val activePage: LiveData<TraderStores> = MutableLiveData(TraderStores.SHOPS)
}
