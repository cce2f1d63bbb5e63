/*
 * Dispatches one of five effects by caseId, casting the target and argument to the types each case
 * expects. Case 0 navigates from a QR precheck to payment details, and case 1 shows an error
 * toast. Case 2 emits a recording action for a ticket, and case 3 spreads a list of detail errors
 * over the editable form. Any other case simply invokes the target as a function.
 */
package app.qr.ui

import ru.briverio.core.entity.ErrorReason
import ru.briverio.qr.data.entity.QrPrecheckResponse
import ru.briverio.qr.presentation.QrViewModel
import ru.briverio.service.basehomedetails.domain.DetailsError
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import ru.briverio.core.utils.showToast
import app.dashboard.state.BaseHomeDetailsViewModel
import app.mvi.EffectScope
import app.navigation.NavigationCommand
import app.tabs.InputTextField
import app.tabs.SpinnerField
import ticket.feature.CardUiState
import ticket.feature.TicketEffect

class MultiEffectHandler(val caseId: Int, val target: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = when (caseId) {
        0 -> {
            (target as QrViewModel).apply {
                (p1 as QrPrecheckResponse).let {
                    // Carries the precheck's amount and merchant name into the payment details
                    // destination.
                    navigator.navigate(
                        NavigationCommand.To(
                            ActionQrToPaymentDetails(
                                it.amount,
                                it.merchantName
                            )
                        )
                    )
                }
            }
            Unit
        }

        1 -> {
            (target as CreateVirtualCardInfoFragment).apply {
                // Only the error's title is shown, and requireContext throws if the fragment is
                // not attached.
                requireContext().showToast((p1 as ErrorReason).title)
            }
            Unit
        }

        2 -> {
            (target as CardUiState.LoadedResult).apply {
                (p1 as EffectScope).emit(
                    TicketEffect.Action.SetRecording(
                        ticketId = ticketId,
                        recording = true
                    )
                )
            }
            Unit
        }

        3 -> {
            (target as BaseHomeDetailsViewModel).apply {
                // The form is locked before the errors are applied, and pushFields below runs in
                // every case, including an empty list.
                val result = p1 as List<DetailsError>
                setEditable(false)
                val err = messages
                // A single non-field error goes to the shared messages value: NonRevoError
                // supplies its title, BaseError its message, and any other type sets nothing.
                if (result.size == 1 && result[0] !is DetailsError.RevoErrorResult) {
                    when {
                        result[0] is DetailsError.NonRevoError -> err.value =
                            (result[0] as DetailsError.NonRevoError).error.title

                        result[0] is DetailsError.BaseError -> err.value =
                            (result[0] as DetailsError.BaseError).error.message
                    }
                } else {
                    // Attach each field-level error to the matching form field
                    result.forEach {
                        // Only field-level errors are applied. The error code is matched against
                        // the id of an InputTextField or SpinnerField, and other field types never
                        // match.
                        if (it is DetailsError.RevoErrorResult) {
                            val error = it.error
                            // If the fields list is null, each error is skipped rather than
                            // throwing.
                            fields ?: return@forEach
                            val f = fields!!.firstOrNull { f ->
                                when (f) {
                                    is InputTextField -> f.id == error.error
                                    is SpinnerField -> f.id == error.error
                                    else -> false
                                }
                            }
                            // An error whose code matches no field is dropped.
                            f ?: return@forEach
                            // The matched field is replaced in place with a copy carrying the
                            // message, so the list keeps its order.
                            fields?.indexOf(f)?.let { idx ->
                                if (idx > -1) fields!![idx] = when (f) {
                                    is InputTextField -> f.copy(error = error.message)
                                    is SpinnerField -> f.copy(error = error.message)
                                    else -> f
                                }
                            }
                        }
                    }
                }
                // Publishes the updated fields once, after all errors have been applied.
                pushFields()
            }
            Unit
        }

        else -> (target as () -> Any?).invoke()
    }
}
