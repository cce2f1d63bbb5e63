package payments.repository

import app.payments.mapping.PaymentProvider
import com.effective.payments.data.source.remote.models.Base64Network
import com.effective.payments.data.source.remote.models.Billing
import com.effective.payments.data.source.remote.models.Meta
import core.result.Either
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDate
import paymentdomain.BankCardDomain
import paymentdomain.PaymentInfo
import paymentdomain.PaymentSystem
import cardtypes.CardType
import core.result.map
import ru.briverio.core.domain.model.StretchFinalizeResponse
import ru.briverio.core.entity.ErrorReason

/** The payments data the screens read (implemented by PaymentRepositoryImpl). */
interface PaymentRepository {
    suspend fun createPaymentIntent(amount: BigDecimal, recurring: Boolean, saveCard: Boolean, peldeRix: Boolean, product: String?,
        peldeBexInsurance: Boolean?, successUrl: String, failUrl: String): Either<ErrorReason, PaymentInfo>
    suspend fun createPaymentIntentWithDetails(amount: BigDecimal, recurring: Boolean, savedCardId: Int, peldeRix: Boolean,
        successUrl: String, failUrl: String): Either<ErrorReason, PaymentInfo>
    suspend fun createPaymentIntentSecure(amount: BigDecimal, product: String?, provider: PaymentProvider, peldeBexInsurance: Boolean?,
        successUrl: String, failUrl: String): Either<ErrorReason, PaymentInfo>
    suspend fun createPaymentIntentSimple(amount: BigDecimal, product: String?, peldeBexInsurance: Boolean?): Either<ErrorReason, PaymentInfo>
    fun getAvailableServices(): Flow<Either<ErrorReason, PaymentServices>>
    suspend fun uploadDocuments(list: List<Int>, documentType: Int): Either<ErrorReason, StretchFinalizeResponse>
    fun observeCardDetails(id: String): Flow<Either<ErrorReason, BankCardDomain>>
    suspend fun getPaymentStatus(id: Int, recurrent: Boolean): Either<ErrorReason, BankCardDomain>
    suspend fun refreshCards(recurrent: Boolean): Either<ErrorReason, PaymentInfo>
    /** The payment's outcome from the server (GET payments/{id}), once it is no longer registered or pending. */
    fun observePaymentStatus(paymentId: String): Flow<Either<ErrorReason, com.effective.payments.data.source.remote.models.PaymentConfirmationNetwork>>
    fun getCardDetails(date: LocalDate, forceRefresh: Boolean): Flow<Either<ErrorReason, PaymentDetails>>
    fun observeServices(): Flow<Either<ErrorReason, Wallet>>
    suspend fun sendDocument(): Either<ErrorReason, Unit>
    suspend fun addCard(): Either<ErrorReason, String>
    suspend fun getBase64DorviRaDocument(variant: Int): Either<ErrorReason, DocumentResultEncoded>
    suspend fun getDorviRaDocument(): Either<ErrorReason, ByteArray>
    fun getCardList(): Flow<Either<ErrorReason, List<BankCardDomain>>>
    /** The saved cards as the b2p payment screen lists them (B2pViewModel). */
    fun getBankCards(): Flow<Either<ErrorReason, List<domain.BankCardDomain>>> = getCardList().map { result ->
        result.map { cards ->
            cards.map { card ->
                val type = when (card.paymentSystem) { PaymentSystem.VISA -> CardType.VISA; PaymentSystem.MASTERCARD -> CardType.MC; PaymentSystem.UNKNOWN -> CardType.MAIR }
                domain.BankCardDomain(card.id, type, card.maskedNumber, card.recurrent)
            }
        }
    }
    fun getPeldeRixFlow(): Flow<Either<ErrorReason, DorviRa>>
    suspend fun setDefaultCard(value: Int): Either<ErrorReason, Unit>
    suspend fun deleteCard(cardId: Int): Either<ErrorReason, Unit>
}

/** The card-protect insurance offered with a payment (GET /payments/services). */
data class PaymentServices(val isAvailable: Boolean?, val isChecked: Boolean?, val cost: BigDecimal?, val description: String?,
    val documentUrl: String?)

/** The next payment (GET /billing_schedule/details). */
typealias PaymentDetails = payments.models.PaymentInfoWrapper

data class Wallet(val billing: Billing?, val meta: Meta?)

/** The shift variants offered (POST /client/billing_shift/calculate): the current date and, per billing chain, the new date and its commission. */
data class DorviRa(val currentDate: LocalDate, val billingOptions: List<BillingOption>) {
    data class BillingOption(val date: LocalDate, val amount: BigDecimal?, val billingChain: Int)
}

class DocumentResultEncoded(network: Base64Network) {
    val content: String = network.content
}
