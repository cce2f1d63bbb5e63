/*
 * Loads the gift cards and the client's certificates for the gift card screen and publishes the
 * outcome as a ViewState, while mirroring the repository's category stream into a LiveData. Its
 * plain fields hold the screen's filter, search and tab choices between view recreations.
 */
package ru.briverio.service.giftCard.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.service.NavigatedFragment
import kotlinx.coroutines.launch
import core.result.Either
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.GiftCategory
import ru.briverio.service.giftCard.data.model.MyCert
import app.giftcard.repository.GiftCardInteractor

class GiftCardViewModel(
    val giftUseCase: GiftCardInteractor
) : NavigatedFragment() {

    private val mutableState = MutableLiveData<ViewState>()
    /**
     * Public and writable: the fragment stores the sheet's choice here, but the next emission from
     * the repository's stream overwrites it.
     */
    val mutableCategories = MediatorLiveData<List<GiftCategory>>()

    val state: LiveData<ViewState> = mutableState
    val categories: LiveData<List<GiftCategory>> = mutableCategories
    var selectedCategoryId: Int? = null
    var selectedCardId: Int? = null
    var searchQuery: String? = null
    var selectedTab: Int = 0

    init {
        // asLiveData collects the flow only while mutableCategories has an active observer.
        mutableCategories.addSource(giftUseCase.repository.observeGiftCategories().asLiveData()) { state ->
            mutableCategories.value = state
        }
    }

    /**
     * Each call starts a new request; if calls overlap, the one that finishes last sets the state.
     */
    fun init() {
        viewModelScope.launch {
            val result = giftUseCase.repository.getCerts()
            when (result) {
                is Either.Failure -> mutableState.value = ViewState.Error
                is Either.Success -> {
                    // The first component of the result holds the available cards, the second the
                    // client's certificates.
                    val (cards, certs) = result.data
                    mutableState.value = ViewState.Content(cards, certs)
                }
            }
        }
    }

    sealed interface ViewState {
        object Error : ViewState
        object Loading : ViewState
        class Content(
            val listAvailableCards: List<CardAvailable>,
            val listMyCerts: List<MyCert>
        ) : ViewState
    }
}
