package ru.briverio.service.virtualCard.presentation.ePin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.provider.notify.VirtualCardUseCase
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.result.Either
import kotlinx.coroutines.launch

/** The card's ePIN: the typed PIN is sent to the server as the card's new ePIN. */
class EPinViewModel(
    val navigator: Navigator,
    val virtualCardUseCase: VirtualCardUseCase,
) : BaseViewModel() {

    var pin = ""
    val state = MutableLiveData<EPinAction>()
    /** True while the ePIN request runs. */
    val pinState = MutableLiveData(false)
    /** Fires once the request has ended, whatever its result. */
    val navigationEvents = SingleLiveEvent<Unit>()

    fun inputPin(pin: String) {
        this.pin = pin
        state.value = EPinAction.Input(pin)
    }

    /** The screen's actions: a typed PIN is taken as inputPin takes it. */
    fun onAction(action: EPinAction) {
        if (action is EPinAction.Input) inputPin(action.inputString)
    }

    fun doneSetPin() {
        pinState.value = true
        viewModelScope.launch {
            val result = virtualCardUseCase.virtualCardRepository.processPayment(pin)
            pinState.value = false
            state.value = if (result is Either.Success) EPinAction.Done else EPinAction.Cancel
            navigationEvents.value = Unit
        }
    }
}
