/*
 * Wraps billing API calls in a repository. Each result is passed through the core.result map with
 * a mapper into a domain type. Data requests are cold flows, so network calls run only when a flow
 * is collected. getPaymentDetails pairs one payment-details result with a fresh dates request on
 * every signal from the shared events flow, and each call of that method sends such a signal.
 */
package app.di.factories3

import billing.network.BillingApi
import core.result.Either
import core.result.map
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mappers.BillingShiftNetworkMapper
import mappers.PaymentDetailsMapper
import ru.briverio.paymentspol.data.source.remote.models.PaymentIntentRequest
import wallet.WalletMapper

internal class PaymentRepositoryImpl(
    private val paymentsApi: BillingApi,
    private val paymentDetailsMapper: PaymentDetailsMapper,
    private val dorviRaNetworkMapper: BillingShiftNetworkMapper,
    private val coroutineScope: CoroutineScope,
    private val walletMapper: WalletMapper,
) : PaymentPolRepository {

    /**
     * Shared by every getPaymentDetails call. With replay = 1 a new collector receives the last
     * Unit at once. Every active combined flow reacts to each emit by fetching dates again.
     */
    private val events = MutableSharedFlow<Unit>(replay = 1)

    /**
     * The optional guid goes into the request as loanGuid, and the API result is passed through
     * map with PaymentIntentIdMapper.
     */
    override suspend fun createPayment(amount: BigDecimal, guid: String?): Either<PaymentIntentId, ErrorType> {
        return paymentsApi.createPayment(PaymentIntentRequest(amount = amount, loanGuid = guid))
            .map(PaymentIntentIdMapper)
    }

    override fun getBillingShifts(): Flow<Either<PaymentsInformation?, ErrorType>> {
        // Cold flow: getWalletInformation runs once per collection, not when this method is
        // called.
        return flow {
            emit(paymentsApi.getWalletInformation().map { walletMapper.map(it) })
        }
    }

    override fun getPaymentDetails(
        date: DateValue,
        isProduct: Boolean,
        productId: String?,
    ): Flow<Pair<Either<PaymentForm, ErrorType>, Either<Dates, ErrorType>>> {
        // The branch is chosen when the flow is collected. A null productId is passed on as
        // renewalId unchanged.
        val paymentDetails: Flow<Either<PaymentForm, ErrorType>> = flow {
            if (isProduct) {
                emit(getPaymentProductDetails(productId))
            } else {
                emit(getPaymentDomainDetails(date))
            }
        }

        // The trigger is sent from a separate coroutine. The last event is replayed, so it also
        // reaches collectors that subscribe to events later.
        coroutineScope.launch {
            events.emit(Unit)
        }

        val refreshes: Flow<Unit> = events.map { }
        // combine emits only after both flows have emitted. Details arrive once, so each later
        // event reuses them with a new getDates call. For example, one details result followed by
        // two events gives two pairs with the same details and two dates requests.
        return combine(paymentDetails, refreshes) { details, _ -> details to getDates() }
    }

    private suspend fun getPaymentProductDetails(cost: String?): Either<PaymentForm, ErrorType> {
        // The value is sent as the renewalId argument.
        return paymentsApi.getPaymentInfo(renewalId = cost)
            .map { paymentDetailsMapper.map(it) }
    }

    private suspend fun getPaymentDomainDetails(moneyType: DateValue): Either<PaymentForm, ErrorType> {
        // The date is sent as the cost argument.
        return paymentsApi.getPaymentInfo(cost = moneyType)
            .map { paymentDetailsMapper.map(it) }
    }

    private suspend fun getDates(): Either<Dates, ErrorType> {
        return paymentsApi.getRescheduleabilityAndAvailableDates()
            .map { dorviRaNetworkMapper.map(it) }
    }
}
