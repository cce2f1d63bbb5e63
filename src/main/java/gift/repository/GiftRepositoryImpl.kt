/*
 * Fetches gift products and postcards from a remote API, and submits and verifies gift payments.
 * Each suspend method makes one call on serviceApi and reshapes only the value it returns:
 * products go through the domain mapper, postcards are shuffled, and payment replies go through
 * documentLinkProvider. Every field is fixed at construction and nothing is kept between calls, so
 * the methods can run in any order.
 */
package gift.repository

import app.di.holders.GiftProductRequestMapper
import app.loan2.DocumentUrlResolver
import api2.ProductApi
import core.result.Either
import core.result.map
import core.result.mapError
import di.network.GiftPostcardDomainMapper
import di.network.GiftProductDomain
import di.network.GiftProductMapper
import factory.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import promotion.ProductKind
import ru.briverio.core.utils.roundToInt
import ru.briverio.service.gift.data.entity.GiftProductRequest
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests
import java.math.RoundingMode

class GiftRepositoryImpl(
    private val giftPostcardDomainMapper: GiftPostcardDomainMapper,
    private val giftProductDomainMapper: GiftProductMapper,
    private val giftProductRequestMapper: GiftProductRequestMapper,
    private val documentLinkProvider: DocumentUrlResolver,
    private val serviceApi: ProductApi
) : PaymentRepository {

    /**
     * Asks the API for gift-kind products only, then maps each entry of giftProducts to a domain
     * item in the response's order.
     */
    override suspend fun fetchProducts(): Either<String, List<GiftProductDomain>?> {
        val serviceRequest = ProductRequests(ProductKind.GIFT)
        return serviceApi.getProductRequest(serviceRequest).map { dashboard ->
            dashboard.giftProducts.map(giftProductDomainMapper::map)
        }
    }

    override suspend fun fetchBanks(): Either<String, List<GiftPostcardDomain>?> {
        // The postcards come back in a new random order on every call, so callers must not rely on
        // their positions matching between calls.
        return serviceApi.getPostcards().map { response ->
            response.data.shuffled()
        }
    }

    /**
     * productId goes to createPayment as its own argument, not inside the request body. A null
     * amount stays null through the safe call instead of failing.
     */
    override suspend fun submitTransfer(
        productId: Int,
        paymentRequest: GiftProductDomain
    ): Either<String, PendingDocumentRequest?> {
        // The amount is rounded down to whole units before it is sent
        val modelRequest = GiftProductRequest(
            paymentRequest.amount?.roundToInt(RoundingMode.FLOOR),
            paymentRequest.postcardId,
            paymentRequest.phoneNumber,
            paymentRequest.recipientName,
            paymentRequest.message
        )
        return serviceApi.createPayment(productId, modelRequest).map { documentLinkProvider.extractSentDocument(it) }
    }

    override fun getEvents(): Flow<GiftProductDomain?> {
        return flow { fetchBanks() }
    }

    override suspend fun verifyCode(paymentId: Int): Either<String, Boolean?> {
        // Both outcomes are reshaped here: a success goes through extractSentDocument, and a
        // failure is reduced to its message text.
        return serviceApi.verifyPayment(paymentId).map { documentLinkProvider.extractSentDocument(it) }.mapError { it.message }
    }

    override fun getLastResult(): Either<Unit, Boolean?> {
        // No state is consulted here; the result is always Success(null).
        return Either.Success(null)
    }
}
