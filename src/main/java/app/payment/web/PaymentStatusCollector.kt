/*
 * Wraps a flow collector and turns each payment result into a screen state before passing it
 * downstream. Every value is treated as an Either whose success holds a PaymentConfirmation and
 * whose failure holds an ErrorReason. The view model's isFinalised flag picks the branch. True
 * yields Success or the finalization result, false yields Fail, and null lets the confirmation
 * status decide. Some failed outcomes are also reported to analytics as payment_failed events.
 */
package app.payment.web

import com.effective.payments.presentation.PaymentStatusViewModel
import app.payments.domain.PaymentConfirmation
import app.payments.mapping.PaymentStatus
import analytics.MetricEvent
import core.result.Either
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

class PaymentStatusCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: PaymentStatusViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {

        with(viewModel) {
            // Unchecked cast: a value that is not an Either throws ClassCastException here.
            val result = value as Either<*, *>
            val state = when (isFinalised) {

                true -> {
                    // While finalization is still needed, finalizePayment's result becomes the
                    // state, and no success event is tracked in this branch.
                    if (needsFinalization) {
                        finalizePayment()
                    } else {
                        // Success is tracked only when the result carries data, yet a Failure
                        // still ends in the Success state.
                        if (result is Either.Success<*>) trackPaymentSuccess(
                            result.data as PaymentConfirmation
                        )

                        PaymentStatusViewModel.PaymentStatusState.Success
                    }
                }
                false -> {
                    val description = if (result is Either.Success<*>) {
                        val paymentConfirmation = result.data as PaymentConfirmation
                        // The event is sent only for a non-empty description. A null or empty
                        // description skips analytics, but the Fail state below still uses it, so
                        // both end as Fail with an empty string.
                        paymentConfirmation.description?.takeIf {
                            it.isNotEmpty()
                        }
                            ?.let {
                                analyticsTracker.track(
                                    MetricEvent.MetricMapEvent(
                                        "payment_failed",
                                        mapOf(
                                            "payment_id" to paymentConfirmation.id,
                                            "payment_method" to paymentConfirmation.method
                                        )
                                    )
                                )
                            }
                        paymentConfirmation.description
                    } else {
                        null
                    }
                    PaymentStatusViewModel.PaymentStatusState.Fail(
                        description ?: ""
                    )
                }
                null -> when (result) {
                    is Either.Failure<*> -> {
                        // The failure is reported with the last payment id, falling back to an
                        // empty string, and a null error code is sent as an empty string. The
                        // state stays Idle, not Fail.
                        val error = result.error as ErrorReason
                        analyticsTracker.track(
                            MetricEvent.MetricMapEvent(
                                "payment_failed",
                                mapOf(
                                    "payment_id" to (lastPaymentId ?: ""),
                                    "provider" to error.message(),
                                    "error_code" to (error.code()?.toString() ?: "")
                                )
                            )
                        )
                        PaymentStatusViewModel.PaymentStatusState.Idle
                    }
                    is Either.Success<*> -> {
                        val paymentConfirmation = result.data as PaymentConfirmation
                        when (paymentConfirmation.status) {
                            // Registered and pending payments keep the Idle state, so the screen
                            // keeps waiting for a later emission.
                            PaymentStatus.REGISTERED,
                            PaymentStatus.PENDING -> {
                                PaymentStatusViewModel.PaymentStatusState.Idle
                            }

                            // An initiated payment is handled exactly like a completed one.
                            PaymentStatus.INITIATED,
                            PaymentStatus.COMPLETED -> {
                                if (needsFinalization) {
                                    finalizePayment()
                                } else {
                                    trackPaymentSuccess(paymentConfirmation)
                                    PaymentStatusViewModel.PaymentStatusState.Success
                                }
                            }

                            PaymentStatus.FAILED -> {
                                PaymentStatusViewModel.PaymentStatusState.Fail(
                                    paymentConfirmation.description ?: ""
                                )
                            }
                        }
                    }
                }
            }

            // Unchecked cast: the downstream collector must accept PaymentStatusState values,
            // whatever T is declared as.
            downstream.emit(state as T)
        }
    }
}
