/*
 * Supplies a value on demand, with kind choosing the job: reading a list out of a Compose state,
 * obtaining a TraderStoresViewModel, or building LiveData streams for the recovery quiz or
 * pay-phone view models. The captured argument is cast to the type each kind expects.
 */
package ui.binding

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel
import ru.briverio.service.phone.presentation.PayPhoneState
import ru.briverio.service.phone.presentation.PayPhoneViewModel
import ru.briverio.shops.presentation.TraderStoresViewModel
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment2

class ViewModelInitializer(private val kind: Int, private val _arg: Any?) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when(kind) {
            // A null state and a null value both give null; a value that is not a List throws
            // ClassCastException.
            0 -> return (_arg as MutableState<*>?)?.value as List<*>?
            1 -> with(_arg as TraderStoresFragment2) {
                // Uses the parent fragment as the store owner when there is one, so the view model
                // is shared with it; otherwise the fragment itself owns the view model.
                return ViewModelProvider(parentFragment ?: this, viewModelFactory)[TraderStoresViewModel::class]
            }
            2 -> with(_arg as RecoveryQuizViewModel) {
                val liveData = stateFlow
                    .flatMapLatest {
                        model.getAvailableQuiz(params)
                    }
                    .asLiveData(viewModelScope.coroutineContext)
                // Triggers the first load once the LiveData is built.
                stateFlow.value = Unit
                return liveData
            }
            else -> with(_arg as PayPhoneViewModel) {
                return state
                    .flatMapLatest {
                        // Only the Initial state posts to _operator and _homeRegion and switches
                        // to operatorsFlow, wrapping each emission in RegionOptions; every other
                        // state passes through unchanged.
                        when (it) {
                            is PayPhoneState.Initial -> {
                                _operator.postValue(Unit)
                                _homeRegion.postValue(Unit)
                                operatorsFlow.map { PayPhoneState.RegionOptions(it) }
                            }
                            else -> flowOf(it)
                        }
                    }.asLiveData()
            }
        }
    }
}
