/*
 * Backs the payment repository with a payments API and a set of mappers. Services and wallet are
 * each fetched once per collection of a cold flow. Payment details merge two sources. The first is
 * a cold fetch of billing or delayed-payment data. The second is a reschedulability fetch, started
 * eagerly and published through a replaying shared flow that every details call shares. Payment
 * intents are created directly and mapped through PaymentViewBinder in variant 0.
 */
package lorvalio.repository

import core.result.Either
import core.result.map
import org.threeten.bp.LocalDate as DateValue
import documents.empty.DorviRaNetworkMapper
import documents.empty.EmptyPlaceholder
import documents.empty.WalletMapper
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import payment.models.OperationDetail
import payment.models.OperationGroup
import payment.models.OperationSummary
import payments.api.PaymentsApi
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentsbg.data.source.remote.models.DorviRaNetwork
import ru.briverio.paymentsbg.data.source.remote.models.PaymentIntentRequest

class LorvaLioRepositoryImpl(
    private val paymentsApi: PaymentsApi,
    private val paymentDetailsMapper: EmptyPlaceholder,
    private val dorviRaNetworkMapper: DorviRaNetworkMapper,
    private val coroutineScope: CoroutineScope,
    private val walletMapper: WalletMapper,
) : LorvaLioRepository {

    /**
     * Shared by all getPaymentDetails calls, so each launched fetch reaches every current
     * collector. The last value is replayed, so it also reaches a collector that subscribes later.
     */
    private val refreshEvents: MutableSharedFlow<Either<ErrorReason, DorviRaNetwork>> = MutableSharedFlow(replay = 1)

    override fun getPaymentServices(): Flow<Either<ErrorReason, List<PaymentService>>> {
        // Cold flow: every collection calls the API again and emits one mapped result.
        return flow {
            val result = paymentsApi.getPaymentServices()
                .map { paymentDetailsMapper.mapServices(it) }
            emit(result)
        }
    }

    override fun getWalletInformation(): Flow<Either<ErrorReason, PaymentWallet>> {
        // Same cold one-shot pattern as the services flow, mapped with the wallet mapper.
        return flow {
            val result = paymentsApi.getWallet()
                .map { walletMapper.map(it) }
            emit(result)
        }
    }

    override fun getPaymentDetails(
        date: DateValue,
        isDelayed: Boolean,
        loanId: String?,
    ): Flow<Either<ErrorReason, OperationSummary>> {
        // Runs only when the combined flow is collected, so the request happens per collector.
        val paymentDetailsFlow = flow {
            // A false isDelayed queries the billing schedule for the date. A true one queries the
            // delayed-payment details for loanId.
            val result = if (!isDelayed) {
                paymentsApi.getBillingScheduleDetails(date)
            } else {
                paymentsApi.getBnplDetails(loanId)
            }
            emit(result)
        }

        // Launched as soon as getPaymentDetails is called, not on collection. Its result goes into
        // the shared refreshEvents, so collectors of flows returned by earlier calls also receive
        // it.
        coroutineScope.launch {
            val result = paymentsApi.getDorviRaInfo()
                .map(dorviRaNetworkMapper::map)
            refreshEvents.emit(result)
        }

        // Because refreshEvents replays its last value, combine may first pair the details with an
        // earlier call's reschedulability result and emit again when this call's fetch lands. The
        // shared flow never completes, so neither does the returned flow.
        val reschedulabilityFlow = ReschedulabilityFlow(refreshEvents)

        // Fails only when both sources fail; otherwise builds the summary from whatever is available.
        return combine(paymentDetailsFlow, reschedulabilityFlow) { paymentResult, rescheduleResult ->
            if (paymentResult is Either.Failure && rescheduleResult is Either.Failure) {
                // When both sources fail, only the payment error is reported and the reschedule
                // error is dropped.
                return@combine Either.Failure(paymentResult.error)
            }

            val paymentNetwork = (paymentResult as? Either.Success)?.data
            // A failed reschedulability fetch counts as not reschedulable. For example, if payment
            // succeeds and reschedule fails, the summary has full data with rescheduleAllowed
            // false.
            val rescheduleAllowed = (rescheduleResult as? Either.Success)?.data ?: false

            // If only the payment fetch failed, the group, penalty, fee and minimum amount are all
            // null, and only rescheduleAllowed carries data.
            val operationSummary = OperationSummary(
                paymentNetwork?.let {
                    OperationGroup(
                        date = it.date,
                        amount = it.amount,
                        operationDetails = ArrayList(it.loanNetworks.map { loan ->
                            OperationDetail(loan.loanName, loan.principal)
                        }),
                    )
                },
                paymentNetwork?.penaltyAmount,
                paymentNetwork?.feeAmount,
                rescheduleAllowed,
                paymentNetwork?.min_amount,
            )

            Either.Success(operationSummary)
        }
    }

    override suspend fun createPaymentIntent(
        providerCode: String,
        loanId: String?,
        amount: BigDecimal,
    ): Either<ErrorReason, PaymentIntent> {
        // The request takes its arguments in the order amount, provider code, loan id.
        val request = PaymentIntentRequest(amount, providerCode, loanId)
        // PaymentViewBinder in variant 0 turns the network response into a PaymentIntent holding
        // its paying URL. Because the binder is typed Any? to Any?, the mapped result is cast
        // back.
        @Suppress("UNCHECKED_CAST")
        return paymentsApi.createPayment(request).map(PaymentViewBinder(0)) as Either<ErrorReason, PaymentIntent>
    }
}
