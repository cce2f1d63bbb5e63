/*
 * Runs one of four UI actions as a one-argument function, casting target and value to the types
 * its kind expects. Kind 0 reports a resend failure on the SMS view model, kind 1 stores a scan
 * rectangle, kind 2 sends the FAQ screen back, and any other kind emits the target string as a
 * show-text effect.
 */
package app.presentation

import android.graphics.RectF
import app.store.Outcome
import effects.EffectScope
import ru.briverio.core.entity.ErrorReason
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardFAQFragment
import ticket.feature.TicketEffect

class UiCallback(private val kind: Int, private val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as BaseSmsCodeConfirmationViewModel
                val reason = value as ErrorReason
                // The failure goes out twice: through the subclass's showError with the reason's
                // status code, and as an ErrorOccurred event for observers of events.
                viewModel.showError(Outcome.ReasonFailure(reason), reason.statusCode)
                viewModel.events.value =
                    BaseSmsCodeConfirmationViewModel.SmsEvent.ErrorOccurred(Outcome.ReasonFailure(reason))
            }

            1 -> {
                val fragment = target as QrFragment
                val roi = value as RectF
                fragment.viewModel.scanArea = roi
            }

            2 -> {
                val fragment = target as CreateVirtualCardFAQFragment
                fragment.binding
                fragment.viewModel.goBack()
            }

            else -> {
                val text = target as String
                val scope = value as EffectScope
                scope.emit(TicketEffect.Action.ShowText(text))
            }
        }
        return Unit
    }
}
