/*
 * Holds the reschedule screen's state and turns screen commands into one-off effects. Loading
 * starts in init and fills the state. Each command goes through onEvent, which emits either a
 * PDF-opening effect or a navigation effect, each in its own coroutine on viewModelScope. The
 * fragment collects both effect flows while it is started.
 */
package reschedule

import androidx.lifecycle.viewModelScope
import app.loan2.SessionStorage
import app.ui.bridges.BaseViewModel
import domain.ShiftService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.navigation7.Navigation
import app.navigation7.OpenPdf
import app.navigation7.RescheduleState
import app.navigation7.NavigationCommand as ScreenCommand
import app.navigation.NavigationCommand
import ru.briverio.core.utils.formatDateLong
import ru.briverio.paymentsrou.presentation.models.RouReschedulePaymentVariantUi

class RouReschedulePaymentViewModel(
    val dorviRaService: ShiftService,
    accessTokenRepository: SessionStorage,
) : BaseViewModel() {

    /**
     * Read once at construction; when there is no session it falls back to an empty string.
     */
    val sessionId: String = accessTokenRepository.getSession()?.accessToken ?: ""
    /**
     * Holds RescheduleState.EMPTY until LoadStateContinuation fills it; uiState is the read-only
     * view of the same state.
     */
    val state = MutableStateFlow(RescheduleState.EMPTY)
    val uiState = state.asStateFlow()
    /**
     * No replay: a navigation reaches only the collectors active when it is sent,
     * so a collector restarted by the lifecycle does not receive it again.
     */
    val navigationEffects = MutableSharedFlow<Navigation>()
    val navigationEffectFlow = navigationEffects.asSharedFlow()
    /**
     * Also without replay: emit suspends until every active collector takes the effect, and with
     * no collector the effect is dropped.
     */
    val singleUseEffects = MutableSharedFlow<OpenPdf>()
    val singleUseEffectFlow = singleUseEffects.asSharedFlow()

    init {
        // Loading runs once per view model, not once per screen start, so a collector restarted by
        // the lifecycle does not trigger a reload.
        viewModelScope.launch { LoadStateContinuation(this@RouReschedulePaymentViewModel).invoke() }
    }

    fun onEvent(event: ScreenCommand) {
        when (event) {
            is ScreenCommand.OnUrlClick -> {
                val effect = OpenPdf(event.url, event.token)
                viewModelScope.launch { SendSingleUseEffectContinuation(this@RouReschedulePaymentViewModel, effect).invoke() }
            }
            // Close does not leave the screen; it opens the confirmation sheet with the chosen
            // variant.
            ScreenCommand.Close -> {
                val value = uiState.value
                // Built from the loaded state, so before loading finishes these are the values of
                // RescheduleState.EMPTY.
                val reschedule = RouReschedulePaymentVariantUi(
                    value.newPaymentDate,
                    value.serviceCoast,
                    0,
                    uiState.value.id,
                    value.oldPaymentDate
                )
                // The old payment date, formatted, becomes the confirmation's current date.
                val currentDate = value.oldPaymentDate.formatDateLong()
                val args = RescheduleConfirmationArgs(reschedule, currentDate)
                sendNavigationEffect(Navigation(NavigationCommand.To(args)))
            }
            ScreenCommand.Back -> {
                sendNavigationEffect(Navigation(NavigationCommand.Back))
            }
        }
    }

    /** The state as the move-a-payment screen (PaymentChangeWithViewModel) reads it. */
    val stateFlow get() = uiState

    /**
     * System back goes through the same Back command as the screen's own back action.
     */
    fun onBackHandle() = onEvent(ScreenCommand.Back)

    /** A link of the agreement text: its document (the offer's when the link names none). */
    fun onAgreementClick(url: String, token: String, offerUrl: String) = onEvent(ScreenCommand.OnUrlClick(url.ifEmpty { offerUrl }, token))

    /**
     * Confirming sends Close, which navigates to the confirmation bottom sheet.
     */
    fun rescheduleConfirm() = onEvent(ScreenCommand.Close)

    /**
     * Returns the launched Job, so the caller does not wait for the effect to be delivered.
     */
    fun sendNavigationEffect(effect: Navigation): Job =
        viewModelScope.launch { SendNavigationEffectContinuation(this@RouReschedulePaymentViewModel, effect).invoke() }
}
