/*
 * Loads a payment's details and wallet information and turns them into the view model's screen
 * state. run resets the state to Idle, then collects a flow built by PaymentPolLoadFlow into
 * PaymentStateCollector, which copies each emitted ViewState into viewModel.state. The load flow
 * emits Idle first, then combines the two repository flows, so each new value from either side
 * re-runs PaymentPolMapResult. That mapping yields an Error for the first failed result or a
 * Success carrying a PaymentSummary.
 */
package ru.briverio.paymentspol.presentation

import app.billing.LanguageContext
import app.billing.PaymentSummary
import app.message3.HintMessage
import core.result.Either
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import payment.OperationSummary
import payment.PaymentDue
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.core.utils.formatDecimal
import ru.briverio.paymentspol.R
import ru.briverio.paymentspol.presentation.PaymentPolViewModel.ViewState
import java.math.BigDecimal

class PaymentPolInitRunner(
    private val viewModel: PaymentPolViewModel,
    private val params: PaymentParams
) {

    /**
     * Suspends until the combined flow completes; the state is set to Idle before collection
     * starts, so the screen never keeps a stale result while the new data loads.
     */
    suspend fun run() {
        viewModel.state.value = ViewState.Idle
        flow<ViewState> { PaymentPolLoadFlow(viewModel, params).load(this) }
            .collect(PaymentStateCollector(viewModel))
    }

    private class PaymentPolLoadFlow(
        private val viewModel: PaymentPolViewModel,
        private val params: PaymentParams
    ) {
        suspend fun load(collector: FlowCollector<ViewState>) {
            collector.emit(ViewState.Idle)
            // Both calls only hand back flows that combine later collects; combine emits nothing
            // until each of them has produced at least one value.
            val details = viewModel.paymentRepository.getPaymentDetails(
                params.date, params.isBnpl, params.loan_guid
            )
            val shifts = viewModel.paymentRepository.getInformationAboutWallet()
            collector.emitAll(combine(details, shifts) { first, second ->
                PaymentPolMapResult(first, second).toViewState(viewModel.paymentDetailsUiMapper)
            })
        }

        private class PaymentPolMapResult(
            private val firstResult: Either<ErrorReason, OperationSummary?>,
            private val secondResult: Either<ErrorReason, PaymentDue?>
        ) {
            fun toViewState(mapper: LanguageContext): ViewState {
                // Failures are checked in order: a failed details result wins over a failed wallet
                // result, and either one ends the mapping early with an Error holding that
                // reason's message.
                val first = when (val r = firstResult) { is Either.Failure -> return ViewState.Error(r.error.message()); is Either.Success -> r.data }
                val summary = first
                val paymentDue = when (val r = secondResult) { is Either.Failure -> return ViewState.Error(r.error.message()); is Either.Success -> r.data }
                val context = mapper.localizedContext
                val localeManager = mapper.multiLanguage

                val amountToPay = paymentDue?.amountToPay
                val amountFull = summary?.operation?.amount
                // compared but not passed on
                val isWalletEmpty = paymentDue?.walletAmount == BigDecimal.valueOf(0)
                val amountFee = summary?.fee
                val nearestPayDate = paymentDue?.date

                // One hint is made for each operation detail whose amount is not zero, formatted
                // for the current language; compareTo treats 0.00 as zero, which equals would not.
                // With details of 100 and 0, only the 100 line becomes a hint. If the details list
                // is null, hints stay null and no fee hint is added.
                val hints =
                    summary?.operation?.operationDetails?.mapNotNull { item ->
                        if (item.amount.compareTo(BigDecimal.ZERO) != 0) {
                            HintMessage(
                                item.description,
                                context.getString(
                                    R.string.receipt_amount,
                                    item.amount.formatDecimal(localeManager.getLanguage())
                                )
                            )
                        } else null
                    }?.toMutableList()?.apply {
                        // The fee hint goes last and only when the fee is present and nonzero, so
                        // details of 100 with a fee of 5 give the 100 line followed by the fee
                        // line.
                        val feeAmount = summary?.fee
                        if (feeAmount != null && feeAmount.compareTo(BigDecimal.ZERO) != 0) {
                            add(
                                HintMessage(
                                    context.getString(R.string.receipt_fee),
                                    context.getString(
                                        R.string.receipt_amount,
                                        feeAmount.formatDecimal(localeManager.getLanguage())
                                    )
                                )
                            )
                        }
                    }
                // A missing summary counts as not paid.
                val isPaid = summary?.isPaid ?: false

                return ViewState.Success(
                    PaymentSummary(
                        amountToPay,
                        amountFull,
                        amountFee,
                        nearestPayDate,
                        hints,
                        isPaid,
                    )
                )
            }
        }
    }

    /**
     * The collector keeps no state of its own, so the screen shows whichever value was emitted
     * last.
     */
    private class PaymentStateCollector(private val viewModel: PaymentPolViewModel) :
        FlowCollector<ViewState> {
        override suspend fun emit(value: ViewState) {
            viewModel.state.value = value
        }
    }
}
