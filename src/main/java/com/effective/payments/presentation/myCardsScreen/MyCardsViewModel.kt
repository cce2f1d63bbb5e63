/*
 * Exposes the user's saved cards as a stream of screen states. The repository's card-list result
 * is combined with the loading flag, so a new value from either source produces a fresh state. A
 * true loading flag takes precedence over any result. Otherwise a failure becomes an error message
 * and a success is mapped into card list items.
 */
package com.effective.payments.presentation.myCardsScreen

import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.payments.CardInfoUiMapper
import cards.CardListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.navigation.Navigator
import payments.repository.PaymentRepository
import core.result.Either

class MyCardsViewModel(
    val navigator: Navigator,
    val repository: PaymentRepository,
    val cardMapper: CardInfoUiMapper
) : BaseViewModel() {

    sealed class MyCardsState {
        class Success(val cardList: ArrayList<CardListItem.CardData>) : MyCardsState()
        class Error(val message: String) : MyCardsState()
        object Loading : MyCardsState()
    }

    val loading = MutableStateFlow(false)
    val events = SingleLiveEvent<String>()

    /**
     * Created on first access. Because it is a cold flow, each collector runs the block from the
     * start and receives Loading before any repository value.
     */
    val myCardsState: Flow<MyCardsState> by lazy {
        flow {
            emit(MyCardsState.Loading)
            emitAll(
                repository.getCardList()
                    .combine(loading) { myCardsState, loading ->
                        when {
                            // While loading is true the repository result is ignored, so a Success
                            // that arrives with loading true still yields Loading.
                            loading -> MyCardsState.Loading
                            myCardsState is Either.Failure -> MyCardsState.Error(myCardsState.error.message())
                            myCardsState is Either.Success -> MyCardsState.Success(
                                myCardsState.data.map {
                                    // The recurrent flag becomes the primary marker, and the
                                    // payment system's name is shown as the card name.
                                    CardListItem.CardData(
                                        id = it.id,
                                        isPrimary = it.recurrent,
                                        name = it.paymentSystem.name,
                                        number = it.maskedNumber
                                    )
                                } as ArrayList
                            )

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
            )
        }
    }
}
