/*
 * Dispatches one callback value to a handler chosen by the kind fixed at construction, with
 * payload holding the object that handler acts on. Kind 0 records an SMS verification error on the
 * view model, kind 1 emits a file download effect, and any other kind renders a view state in the
 * payment details fragment.
 */
package app.presentation

import app.dashboard.state.BaseHomeDetailsViewModel.ViewState
import app.dashboard.state.HomeDetailsPaymentFragment
import app.store.Outcome
import effects.EffectScope
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ticket.feature.TicketEffect

internal class ScreenEventHandler(
    private val kind: Int,
    private val payload: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Payload and value are cast without checks, so each kind must be paired with the matching
        // types or a ClassCastException follows.
        when (kind){
            0 ->{
                val self = this.payload as BaseSmsCodeConfirmationViewModel

                // The pair is the error and a nullable attempts count; the event is set before
                // showError runs.
                val (error, attempts) = value as Pair<Outcome, Int?>
                self.events.setValue(BaseSmsCodeConfirmationViewModel.SmsEvent.ErrorOccurred(error))
                self.showError(error, attempts)
            }
            1 -> {
                val fileName = this.payload as String

                val effectScope = value as EffectScope
                effectScope.emit(TicketEffect.Action.DownloadFile(fileName))
            }
            else -> {
               val self = this.payload as HomeDetailsPaymentFragment<*>

                val viewState = value as ViewState

                when (viewState) {
                    is ViewState.FieldsLoaded -> self.showItems(viewState.fields)
                    // Idle and Loading differ only in which of the three views gets showView.
                    ViewState.Idle -> {
                        val binding = self.binding
                        binding.homeDetailsPaymentRecyclerView.setViewVisibleOrHidden(true)
                        binding.homeDetailsPaymentLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        binding.homeDetailsPaymentErrorStateView.showView()
                    }

                    ViewState.Loading -> {
                        val binding = self.binding
                        binding.homeDetailsPaymentErrorStateView.setViewVisibleOrHidden(true)
                        binding.homeDetailsPaymentRecyclerView.setViewVisibleOrHidden(true)
                        binding.homeDetailsPaymentLoadingLottieAnimationView.showView()
                    }

                    is ViewState.FieldsUpdated -> self.showItems(viewState.fields)
                }
            }
        }
    }
}
