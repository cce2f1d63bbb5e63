/*
 * Applies one of four results to a target chosen by caseId, casting both the target and the
 * argument to the types that case expects. Case 0 turns a payment failure into a dialog or a
 * screen error state on the QR view model. Case 1 shows virtual card duration chips and their
 * label. Case 2 returns a card state marked as recording. Any other case builds a generic
 * unexpected error.
 */
package app.qr.ui

import ru.briverio.core.entity.ErrorReason
import ru.briverio.qr.presentation.QrViewModel
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import app.dashboard.state.BaseHomeDetailsViewModel
import payment.qr.PaymentError
import payment.qr.PaymentError.CancelledError
import payment.qr.PaymentError.NetworkError
import payment.qr.PaymentError.ServerError
import payment.qr.PaymentError.TimeoutError
import app.virtualcard.ui2.ChipMothUi
import kotlinx.coroutines.flow.update
import ticket.feature.CardUiState
import qrscan.ui.QrScanErrorUi

class MultiActionHandler(val caseId: Int, val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            (target as QrViewModel).apply {
                // Declined and unexpected-response failures open a dialog, while prohibited and
                // server errors go into uiState for the screen to render. Network and timeout
                // failures are left without any UI reaction here.
                when (val failure = p1 as PaymentError) {
                    is PaymentError.PaymentDeclined -> showErrorDialog(failure.title, failure.message, stringResolver.getString(
                      R.string.qr_ok))
                    CancelledError -> showErrorDialog("", "", "")
                    is PaymentError.UnexpectedResponse -> showErrorDialog("", failure.message, "")
                    is PaymentError.PaymentProhibitedError -> _uiState.update {
                        it.copy(error = QrScanErrorUi(
                            failure.title,
                            "",
                            stringResolver.getString(R.string.qr_ok)
                        ))
                    }
                    ServerError -> _uiState.update {
                        it.copy(
                            error = QrScanErrorUi(
                                title = stringResolver.getString(R.string.qr_scan_payment_error_title),
                                message = stringResolver.getString(R.string.qr_scan_payment_error_msg),
                                buttonText = stringResolver.getString(R.string.qrscan_error_popup_button)
                            )
                        )
                    }
                    NetworkError,
                    TimeoutError -> {}
                }
            }
            // Cases 0 and 1 return Unit so every branch of the when yields a value.
            Unit
        }

        1 -> {
            (target as CreateVirtualCardInfoFragment).apply {
                val c = p1 as List<ChipMothUi>
                chipMonthAdapter.submitList(c)
                // Every checked chip overwrites the label, so if several are checked the last one
                // decides. For example, months 1 uses the singular string, and months 3 fills "3"
                // into the plural string.
                c.forEach {
                    if (it.isChecked) {
                        if (it.months == 1) binding.amountText.text = getString(R.string.card_generation_duration) else binding.amountText.text =
                            getString(
                                R.string.card_generation_duration_many,
                                it.months.toString()
                            )
                    }
                }
            }
            Unit
        }

        // Returns a new copy and leaves the target unchanged, so the caller must use the returned
        // state.
        2 -> (target as CardUiState.LoadedResult).copy(isRecording = true)
        else -> (target as BaseHomeDetailsViewModel).run {
            // Wraps the localized generic error text in a RuntimeException so it can be carried as
            // an UnexpectedError.
            ErrorReason.UnexpectedError(RuntimeException(stringResolver.getString(R.string.error)), stringResolver)
        }
    }
}
