package ru.briverio.shops.presentation.traderSiteStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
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
) : ViewModel() {
    val state = MutableLiveData<TraderSiteState?>()
    val _screenState = MutableLiveData<TraderSiteState>()
    val screenState: LiveData<TraderSiteState> = _screenState
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    val _requisites = MutableLiveData<Requisites?>()
    val requisites: LiveData<Requisites?> = _requisites
    val badgeCount = MutableLiveData<Int?>()
    val cardDetailsVisible = MutableLiveData(false)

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
