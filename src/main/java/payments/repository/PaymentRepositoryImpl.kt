/*
 * Wraps PaymentsApi calls in Either results and turns network models into payment, card, wallet
 * and schedule models through the injected mappers. One-shot operations are suspend functions, and
 * reads are cold flows that call the API only when collected. Two shared flows link them. A
 * successful card update or delete emits on eventFlow, and after their first fetch,
 * observeServices and getCardList fetch again for each such signal. Each getCardDetails call
 * pushes a value into refreshFlow, and combine pairs the schedule result with it.
 */
package payments.repository

import api.PaymentsApi
import app.payments.mapping.BankCardMapper
import app.payments.mapping.DorviRaNetworkMapper
import app.payments.mapping.PaymentIntentMapper
import app.payments.mapping.PaymentProvider
import app.payments.mapping.WalletMapper
import com.effective.payments.data.source.remote.models.DorviRaFinalizeRequest
import com.effective.payments.data.source.remote.models.DocumentVariantRequest
import com.effective.payments.data.source.remote.models.PeldeRixIntentRequest
import com.effective.payments.data.source.remote.models.PaymentIntentRequest
import com.effective.payments.data.source.remote.models.PaymentIntentSavedCardRequest
import com.effective.payments.data.source.remote.models.SaveBankCardRequest
import com.effective.payments.data.source.remote.models.UpdateCardRequest
import core.result.Either
import core.result.map
import org.threeten.bp.LocalDate as DateValue
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.domain.model.StretchFinalizeResponse
import details.PaymentDetailsMapper
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paymentdomain.BankCardDomain
import paymentdomain.PaymentInfo
import services.PaymentServicesMapper
import services.PaymentStatusMapper

/**
 * The signal emits are launched on coroutineScope and keep running after the calling function
 * returns, so this scope must outlive single calls; if it is cancelled, those signals are dropped.
 */
class PaymentRepositoryImpl(
    val paymentsApi: PaymentsApi,
    private val paymentServicesMapper: PaymentServicesMapper,
    private val paymentDetailsMapper: PaymentDetailsMapper,
    private val paymentStatusMapper: PaymentStatusMapper,
    val paymentIntentMapper: PaymentIntentMapper,
    private val bankCardMapper: BankCardMapper,
    val walletMapper: WalletMapper,
    private val dorviRaNetworkMapper: DorviRaNetworkMapper,
    private val coroutineScope: CoroutineScope
) : PaymentRepository {
    /**
     * Has no replay, so values emitted while nothing collects are lost. getPaymentStatus and
     * deleteCard emit here, and observeServices and getCardList collect it to fetch the wallet and the cards again.
     */
    private val eventFlow = MutableSharedFlow<Unit>()
    /**
     * Replays the last value: each getCardDetails call emits once on another thread, mostly before
     * its combine subscribes, which without replay waited for ever.
     */
    private val refreshFlow = MutableSharedFlow<Unit>(replay = 1)
    /**
     * Whichever endpoint is chosen, the provider is the same fixed literal, and peldeBexInsurance
     * is forwarded as given, including null. The saveCard value reaches both requests.
     */
    override suspend fun createPaymentIntent(
        amount: BigDecimal,
        recurring: Boolean,
        saveCard: Boolean,
        peldeRix: Boolean,
        product: String?,
        peldeBexInsurance: Boolean?,
        successUrl: String,
        failUrl: String
    ): Either<ErrorReason, PaymentInfo> {
        // toPaymentIntentResponse applies only to the early-repayment result, so both branches
        // reach paymentIntentMapper with the same type. The regular branch sends native = true
        // and the early branch sends false. recurring and product are not sent for early
        // repayment.
        return (if (!peldeRix) paymentsApi.createPayment(
            PaymentIntentRequest(
                amount = amount,
                recurring = recurring,
                product = product,
                saveCard = saveCard,
                provider = "best2pay",
                native = true,
                successUrl = successUrl,
                failUrl = failUrl,
                peldeBexInsurance = peldeBexInsurance
            )
        ) else paymentsApi.createPeldeRix(
            PeldeRixIntentRequest(
                amount = amount,
                saveCard = saveCard,
                successUrl = successUrl,
                failUrl = failUrl,
                provider = "best2pay",
                native = false,
                peldeBexInsurance = peldeBexInsurance
            )
        ).map { it.payment }).map { paymentIntentMapper.mapPaymentIntent(it) }
    }

    /**
     * The regular case charges the saved card through createSavedCardPayment and sends no
     * provider. The other branch sets no saveCard or peldeBexInsurance, so those fields keep
     * whatever defaults PeldeRixIntentRequest declares.
     */
    override suspend fun createPaymentIntentWithDetails(
        amount: BigDecimal,
        recurring: Boolean,
        savedCardId: Int,
        peldeRix: Boolean,
        successUrl: String,
        failUrl: String
    ): Either<ErrorReason, PaymentInfo> {
        // When peldeRix is true, savedCardId is ignored. successUrl and failUrl are only
        // used on that branch, because the saved-card request sends just amount and recurring.
        return (if (!peldeRix) paymentsApi.createSavedCardPayment(
            cardId = savedCardId,
            productRequests = PaymentIntentSavedCardRequest(
                amount = amount,
                recurring = recurring
            )
        ) else paymentsApi.createPeldeRix(
            PeldeRixIntentRequest(
                amount = amount,
                successUrl = successUrl,
                failUrl = failUrl,
                provider = "best2pay",
                native = false,
            )
        ).map { it.payment }).map { paymentIntentMapper.mapPaymentIntent(it) }
    }

    override suspend fun createPaymentIntentSecure(
        amount: BigDecimal,
        product: String?,
        provider: PaymentProvider,
        peldeBexInsurance: Boolean?,
        successUrl: String,
        failUrl: String,
    ): Either<ErrorReason, PaymentInfo> {
        // This is the only creation path whose provider comes from the caller, through
        // provider.providerName. Here recurring, saveCard and native are all fixed to false.
        return paymentsApi.createPayment(
            PaymentIntentRequest(
                amount = amount,
                recurring = false,
                product = product,
                saveCard = false,
                provider = provider.providerName,
                native = false,
                successUrl = successUrl,
                failUrl = failUrl,
                peldeBexInsurance = peldeBexInsurance
            )
        ).map { paymentIntentMapper.mapPaymentIntent(it) }
    }

    override suspend fun createPaymentIntentSimple(
        amount: BigDecimal,
        product: String?,
        peldeBexInsurance: Boolean?
    ): Either<ErrorReason, PaymentInfo> {
        // Works like createPaymentIntentSecure, but uses the fixed provider literal and passes no
        // successUrl or failUrl, so those take the defaults PaymentIntentRequest declares.
        return paymentsApi.createPayment(
            PaymentIntentRequest(
                amount = amount,
                recurring = false,
                product = product,
                saveCard = false,
                provider = "best2pay",
                native = false,
                peldeBexInsurance = peldeBexInsurance
            )
        ).map { paymentIntentMapper.mapPaymentIntent(it) }
    }

    override fun getAvailableServices(): Flow<Either<ErrorReason, PaymentServices>> {
        // This is a cold single-value flow: each collector triggers its own getPaymentServices
        // call, receives one mapped result, and then the flow completes.
        return flow {
            emit(paymentsApi.getPaymentServices().map(paymentServicesMapper::map))
        }
    }

    override suspend fun uploadDocuments(list: List<Int>, documentType: Int): Either<ErrorReason, StretchFinalizeResponse> {
        // The finalize step runs on Dispatchers.IO, and the caller resumes on its own dispatcher
        // with the result.
        return withContext(Dispatchers.IO) {
            stretchFinalizeContinuation(list, documentType)
        }
    }

    override fun observeCardDetails(id: String): Flow<Either<ErrorReason, BankCardDomain>> {
        return flow {
            // Fetches the whole card list and picks the first card whose numeric id, as text,
            // equals id. For example, "42" matches a card with id 42, while "042" matches none. No
            // match yields Failure(ErrorReason.NoneReason.NONE), and an API failure keeps its own
            // error.
            emit(when (val result = paymentsApi.getBankCards()) {
                is Either.Failure -> Either.Failure(result.error)
                is Either.Success -> result.data.firstOrNull { it.id.toString() == id }
                    ?.let { Either.Success(bankCardMapper.mapBankCard(it)) } ?: Either.Failure(ErrorReason.NoneReason.NONE)
            })
        }
    }

    override suspend fun getPaymentStatus(id: Int, recurrent: Boolean): Either<ErrorReason, BankCardDomain> {
        // Sends the recurrent flag for card id through updateBankCard and returns the card as the
        // server reports it after the change.
        return when (val result = paymentsApi.updateBankCard(id, UpdateCardRequest(recurrent))) {
            is Either.Failure -> Either.Failure(result.error)
            is Either.Success -> {
                val card = bankCardMapper.mapBankCard(result.data)
                // Lets card observers reload after the change
                coroutineScope.launch {
                    // On a MutableSharedFlow without a buffer, emit suspends until every
                    // subscriber has taken the value. Launching it keeps this call from waiting on
                    // collectors, and the card is returned before the reloads run.
                    eventFlow.emit(Unit)
                }
                Either.Success(card)
            }
        }
    }

    override suspend fun refreshCards(recurrent: Boolean): Either<ErrorReason, PaymentInfo> {
        // Saves a card through saveBankCard with the recurrent flag and returns the payment intent
        // nested in the response, mapped the same way as in the creation calls.
        return paymentsApi.saveBankCard(SaveBankCardRequest(recurrent = recurrent)).map {
            paymentIntentMapper.mapPaymentIntent(it.payment)
        }
    }

    override fun getCardDetails(date: DateValue, forceRefresh: Boolean): Flow<Either<ErrorReason, PaymentDetails>> {
        // The schedule for date is fetched once per collection, and forceRefresh is passed
        // straight to the API.
        val paymentTypeFlow = flow {
            emit(paymentsApi.getBillingScheduleDetails(date, forceRefresh).map(paymentDetailsMapper::map))
        }
        // This emit happens on every call, even when the returned flow is never collected.
        this.coroutineScope.launch {
            refreshFlow.emit(Unit)
        }

        // combine waits for one value from each side, so the mapper always receives isRefreshed =
        // true. Each later refreshFlow emission, for example from a second getCardDetails call,
        // runs the mapper again with the last schedule result without a new fetch, so one
        // collector can get the same details twice. Because refreshFlow never completes, this flow
        // does not complete either.
        return combine(paymentTypeFlow, refreshFlow.map { true }) { paymentDetails, isRefreshed ->
            paymentDetails.map { paymentStatusMapper.map(it, isRefreshed) }
        }
    }

    override fun observePaymentStatus(paymentId: String) = flow {
        // Polls getPaymentConfirmation while the status is REGISTERED or PENDING. A Failure counts
        // as not pending, so an error also ends the loop. Exactly one value is emitted, and then
        // the flow completes.
        while (true) {
            val result = paymentsApi.getPaymentConfirmation(paymentId)
            val pending = result is Either.Success && result.data.status.let {
                it == app.payments.mapping.PaymentStatus.REGISTERED || it == app.payments.mapping.PaymentStatus.PENDING
            }
            if (!pending) {
                emit(result)
                break
            }
            // There are 2000 ms between polls. For example, a payment that stays pending for 5 s
            // is checked at about 0, 2, 4 and 6 s, and only the fourth result is emitted. delay is
            // cancellable, so cancelling the collector stops the loop.
            kotlinx.coroutines.delay(2000)
        }
    }

    override fun observeServices(): Flow<Either<ErrorReason, Wallet>> {
        return flow {
            emit(paymentsApi.getDashboard().map(walletMapper::map))
            // collect never returns, so this flow runs until its collector is cancelled. A signal
            // sent while the first getDashboard call is still in flight reaches no subscriber here
            // and causes no refetch.
            eventFlow.collect {
                emit(paymentsApi.getDashboard().map(walletMapper::map))
            }
        }
    }

    override suspend fun sendDocument(): Either<ErrorReason, Unit> {
        // Passes the createDorviRa result through unchanged.
        return paymentsApi.createDorviRa()
    }

    override suspend fun addCard(): Either<ErrorReason, String> {
        // Requests the service document of kind card_protect_insurance in pdf format and returns
        // the response body read as a single String with string().
        return (paymentsApi.getServiceDocument(
            documentKind = "card_protect_insurance",
            format = "pdf"
        )).map { it.string() }
    }

    override suspend fun getBase64DorviRaDocument(variant: Int): Either<ErrorReason, DocumentResultEncoded> {
        // Requests the agreement for the given variant and wraps the response in
        // DocumentResultEncoded.
        return (paymentsApi.createDorviRaAgreement((DocumentVariantRequest(variant = variant)))).map {
            DocumentResultEncoded(it)
        }
    }

    override suspend fun getDorviRaDocument(): Either<ErrorReason, ByteArray> {
        // Returns the document body as raw bytes read with bytes().
        return paymentsApi.getDorviRaDocument().map { it.bytes() }
    }

    override fun getCardList(): Flow<Either<ErrorReason, List<BankCardDomain>>> {
        return flow {
            // Emits the cards once, then fetches them again on each eventFlow value (a card changed or deleted).
            emit(paymentsApi.getBankCards().map { cards -> cards.map(bankCardMapper::mapBankCard) })
            // This has the same gap as observeServices: a change signalled before this collect
            // subscribes does not trigger a refetch.
            eventFlow.collect {
                emit(paymentsApi.getBankCards().map { cards -> cards.map(bankCardMapper::mapBankCard) })
            }
        }
    }

    override fun getPeldeRixFlow(): Flow<Either<ErrorReason, DorviRa>> {
        return flow {
            // Makes one calculateDorviRa call per collection and maps it once; unlike the card
            // flows, it does not react to eventFlow.
            emit(paymentsApi.calculateDorviRa().map(dorviRaNetworkMapper::map))
        }
    }

    override suspend fun setDefaultCard(value: Int): Either<ErrorReason, Unit> {
        // Sends value as the DorviRaFinalizeRequest payload to finalizeDorviRa and returns its
        // result unchanged; no eventFlow signal is sent.
        return paymentsApi.finalizeDorviRa((DorviRaFinalizeRequest(value)))
    }

    override suspend fun deleteCard(cardId: Int): Either<ErrorReason, Unit> {
        // A Failure is returned with its error and sends no signal. On success, card observers are
        // notified in the background, in the same way as in getPaymentStatus.
        return when (val result = paymentsApi.deleteBankCard(cardId)) {
            is Either.Failure -> Either.Failure(result.error)
            is Either.Success -> {
                // Lets card observers reload after the change
                coroutineScope.launch {
                    eventFlow.emit(Unit)
                }
                Either.Success(Unit)
            }
        }
    }
}
