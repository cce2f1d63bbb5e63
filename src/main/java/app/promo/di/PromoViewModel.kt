/*
 * Drives the promo code screen from one MutableStateFlow of PromoCodeState, which is exposed under
 * two names, plus two SharedFlows for one-shot selection and navigation events. Codes are loaded
 * on creation and again when the list reports StatusDone. Submit validates the typed code through
 * the use case and turns the outcome into error text or a navigation event. Both shared flows have
 * no replay, so an event emitted while nothing collects it is dropped.
 */
package app.promo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import lists.CodesListViewModel
import lists.PromoCodeUi
import lists.Selection
import lists.CodesListAction
import app.navigation.Navigator
import app.referral.Outcome
import app.screens.CodeInputEvent
import app.screens.EnterCodeViewModel
import app.screens.PinEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import promo.referral.ReferralCodeUseCase
import logging.Logger

class PromoViewModel(
    val navigator: Navigator,
    private val referralCodeUseCase: ReferralCodeUseCase,
) : ViewModel(), CodesListViewModel, EnterCodeViewModel {

    /**
     * Every change goes through update, so coroutines that change different fields at the same
     * time do not overwrite each other's changes.
     */
    private val stateHolder = MutableStateFlow(PromoCodeState.DEFAULT)
    override val state: StateFlow<PromoCodeState> = stateHolder
    override val state2: StateFlow<PromoCodeState> = state
    private val effectsChannel = MutableSharedFlow<Selection>()
    override val scope: SharedFlow<Selection> = effectsChannel

    init {
        fetchCodes()
    }

    /**
     * Each call launches a separate load, so the load that finishes last decides the final codes.
     */
    private fun fetchCodes() {
        viewModelScope.launch {
            referralCodeUseCase.getCodes()
                .getOrElse { error ->
                    // A failed load is logged and shown as an empty list
                    Logger.e(error)
                    emptyList()
                }
                .map { PromoCodeUi(it.code, it.finishDate, it.description, it.status) }
                .also { codes -> stateHolder.update { it.copy(codes = codes, isLoading = false) } }
        }
    }

    private fun validateCode() {
        viewModelScope.launch {

            // Set before the suspending call so the screen sees validation in progress, with the
            // button off, while the call waits.
            stateHolder.update { it.copy(addButtonEnabled = false, validateInProgress = true) }

            // Read after the update above; it is the value EnterCode last stored, already in upper
            // case.
            val code = stateHolder.value.code
            when (val outcome = referralCodeUseCase.validateCode(code)) {
                is Outcome.Fail -> stateHolder.update { it.copy(errorText = outcome.description) }
                Outcome.Ok -> sendNavigation(PinEvent.Cancel)
                Outcome.Skipped -> {
                    // The typed code is cleared before a retry is requested, and addButtonEnabled
                    // stays false until the next EnterCode.
                    stateHolder.update { it.copy(code = "") }
                    sendNavigation(PinEvent.Retry)
                }
            }

            // Reached after each of the three outcomes, so the in-progress flag is cleared on Fail
            // as well.
            stateHolder.update { it.copy(validateInProgress = false) }
        }
    }

    override fun onEvent(event: CodeInputEvent) {
        when (event) {
            CodeInputEvent.Back -> sendNavigation(PinEvent.Submit)
            CodeInputEvent.Submit -> validateCode()
            is CodeInputEvent.EnterCode -> stateHolder.update {
                it.copy(
                    code = event.value.uppercase(),
                    addButtonEnabled = event.value.isNotEmpty()
                )
            }
        }
    }

    override fun dispatch(event: CodesListAction) {
        when (event) {
            CodesListAction.StatusIdle -> {
                // Idle clears any earlier validation error before the single-selection effect is
                // sent.
                stateHolder.update { it.copy(errorText = "") }
                viewModelScope.launch { effectsChannel.emit(Selection.SelectionSingle) }
            }

            CodesListAction.StatusLoading -> {
                viewModelScope.launch { effectsChannel.emit(Selection.SelectionMultiple) }
            }

            CodesListAction.StatusDone -> fetchCodes()
        }
    }

    private val _navigation = MutableSharedFlow<PinEvent>()
    override val effects: SharedFlow<PinEvent> = _navigation
    /**
     * The emit runs inside a launch so callers need not suspend, and the returned Job is not
     * awaited.
     */
    fun sendNavigation(event: PinEvent) = viewModelScope.launch { _navigation.emit(event) }
}
