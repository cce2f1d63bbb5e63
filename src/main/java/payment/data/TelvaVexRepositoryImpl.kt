/*
 * Implements PaymentRepository over PaymentApi. Each method makes one API call and maps the Either
 * result into a domain type with a mapper object that holds this repository. Methods that return
 * flows wrap the call in a cold flow builder, so the request runs again on every collection and
 * emits once. The suspend methods call the API directly. Card data, dates and provider are packed
 * into request models before sending.
 */
package payment.data

import app.payment.api.PaymentApi
import org.threeten.bp.LocalDate as DateValue
import app.flags.IntFlagProvider
import app.flags.SecondStringFlagProvider
import app.flags.StringFlagProvider
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import mappers.PaymentStatusMapper
import app.payment2.PaymentRedirect
import app.payments.reschedule.ConfirmationCallback
import core.result.Either
import core.result.map
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentsrou.data.source.models.CardIntent
import ru.briverio.paymentsrou.data.source.models.PaymentIntentRequest
import ru.briverio.paymentsrou.data.source.models.PaymentIntentWithoutCardRequest
import app.settings.ScreenActionHandler

class TelvaVexRepositoryImpl(
    private val paymentsApi: PaymentApi,
    private val paymentDetailsMapper: SecondStringFlagProvider,
    dorviRaNetworkMapper: StringFlagProvider,
    private val coroutineScope: CoroutineScope,
    walletMapper: IntFlagProvider,
    private val paymentStatusMapper: PaymentStatusMapper,
) : PaymentRepository {

    init {
        // The created flow is not kept.
        MutableSharedFlow<Any>()
    }

    /**
     * The API is called only when the flow is collected, and its result is mapped with a
     * ConfirmationCallback that receives this repository.
     */
    override fun getPaymentServices(): Flow<Either<ErrorReason, List<SuggestedService>>> =
        flow {
            emit(
                paymentsApi.getPaymentServices()
                    .map(ConfirmationCallback(1, this@TelvaVexRepositoryImpl))
            )
        }


    /**
     * The confirmation is looked up by order id. The handler is cast to a function from Any so
     * that it can be passed to map.
     */
    override fun getPaymentStatus(id: String): Flow<Either<ErrorReason, PaymentStatus>> = flow {
        emit(
            paymentsApi.getPaymentConfirmation(orderId = id)
                .map(
                    @Suppress("UNCHECKED_CAST") (ScreenActionHandler(2, this@TelvaVexRepositoryImpl) as (Any) -> PaymentStatus)
                )
        )
    }

    /**
     * Builds a card request. The month is sent unpadded, so 3 becomes "3", and a year of 27
     * becomes "2027". A null year or month stays null. Both enabled and unified take isNative, and
     * services are sent by name only.
     */
    override suspend fun createPaymentIntent(
        amount: BigDecimal,
        provider: String,
        cardNumber: String?,
        cardHolder: String?,
        year: Int?,
        month: Int?,
        cvc: String?,
        loanGuid: String?,
        date: DateValue,
        isNative: Boolean,
        services: List<SuggestedService>
    ): Either<ErrorReason, PaymentRedirect> = paymentsApi.createPaymentIntentWithCard(
        PaymentIntentRequest(
            amount = amount,
            provider = provider,
            loan_guid = loanGuid,
            card = CardIntent(
                expMonth = month?.toString(),
                expYear = year?.let { "20$year" }, // "20" prefix for year
                name = cardHolder,
                number = cardNumber,
                cvv2 = cvc,
            ),
            installmentDate = date,
            enabled = isNative,
            unified = isNative,
            services = services.map { it.name }
        )
    ).map(PaymentIntentMapper(this))

    /**
     * Requests a payment intent with no card data, sending only the amount, the provider and the
     * loan GUID.
     */
    override suspend fun getPayUrl(
        provider: String,
        loanGuid: String?,
        amount: BigDecimal
    ): Either<ErrorReason, PaymentRedirect> =
        paymentsApi.createPaymentIntentWithoutCard(
            PaymentIntentWithoutCardRequest(amount = amount, provider = provider, loan_guid = loanGuid)
        ).map(PayUrlMapper(this))


    /**
     * The return type is narrowed to PaymentInformationFlow. When fromCache is false, details are
     * fetched by date and paymentId is ignored. When it is true, they are fetched by paymentId and
     * date is ignored. forceRefresh is passed to either call.
     */
    override fun getPaymentInformation(
        date: DateValue,
        fromCache: Boolean,
        paymentId: String?,
        forceRefresh: Boolean
    ): PaymentInformationFlow = PaymentInformationFlow(
        upstream = flow {
            emit(
                if (!fromCache) {
                    paymentsApi.getPaymentDetails(date, forceRefresh)
                } else {
                    paymentsApi.fetchBnplDetails(paymentId, forceRefresh)
                }
            )
        },
        repository = this@TelvaVexRepositoryImpl
    )
}
