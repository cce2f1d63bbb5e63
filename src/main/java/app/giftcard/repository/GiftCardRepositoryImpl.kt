package app.giftcard.repository

import api2.ProductApi
import core.result.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.GiftCategory
import ru.briverio.service.giftCard.data.model.MyCert
import promotion.ProductKind
import ru.briverio.service.gift.data.entity.GiftConfirmationNetwork
import ru.briverio.service.giftCard.data.model.CertUpdate
import ru.briverio.service.giftCard.data.model.CertUrl
import ru.briverio.service.giftCard.data.model.MetaInfo
import ru.briverio.service.transferMoney.data.entity.ProductNetwork
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests

/**
 * The gift card repository the gift card screens call (GiftCardViewModel). The tree's
 * app/di/dependent/GiftCardsRepositoryImpl is of another version (app/build-exclude.txt); the members here that
 * nothing calls have no endpoint and refuse.
 */
class GiftCardRepositoryImpl(private val api: ProductApi) : GiftCardRepository {

    override suspend fun getCerts(): Either<ErrorReason, Pair<List<CardAvailable>, List<MyCert>>> {
        // The catalog first: if it fails, the certificates are not asked for.
        val cards = when (val response = api.getAvailableGiftCards()) {
            is Either.Success -> response.data
            is Either.Failure -> return response
        }
        return when (val response = api.getMyGiftCards()) {
            is Either.Success -> Either.Success(cards to response.data)
            is Either.Failure -> response
        }
    }

    /** The categories once, when collected; nothing on failure. */
    override fun observeGiftCategories(): Flow<List<GiftCategory>> = flow {
        val response = api.getGiftCategories()
        if (response is Either.Success) emit(response.data)
    }

    /** Opens a gift card product request (POST product_requests) and sets it to the card and face (PATCH product_requests/{id}). */
    override suspend fun getProduct(certId: String, amount: Int): Either<ErrorReason, ProductNetwork> =
        when (val created = api.createProductRequest(ProductRequests(ProductKind.GIFT_CARD))) {
            is Either.Success -> created.data.let {
                calculateProduct(it.id, certId, amount, it.termId, it.insuranceEnabled, it.smsInfoEnabled)
            }
            is Either.Failure -> created
        }

    /** The request recalculated for the card, face, term ([page]) and options (PATCH product_requests/{id}). */
    override suspend fun calculateProduct(
        productId: Int, certId: String, amount: Int, page: Int, insuranceEnabled: Boolean, smsInfoEnabled: Boolean,
    ): Either<ErrorReason, ProductNetwork> =
        api.patchGiftCert(productId, CertUpdate(MetaInfo(certId, amount), amount, page, insuranceEnabled, smsInfoEnabled))

    /** No endpoint of the app says whether a purchase needs the passport first: unknown (null), which buys on. */
    override suspend fun prepareBuy(): Either<ErrorReason, Boolean?> = Either.Success(null)

    /** Confirms the request (POST v2/product_requests/{id}/confirmation): the certificate is bought. */
    override suspend fun buyCertificate(productId: Int): Either<ErrorReason, GiftConfirmationNetwork> =
        api.confirmGiftProduct(productId)

    override suspend fun getCert(certId: String): Either<ErrorReason, CertUrl> = api.sendGiftCard(certId)

    override suspend fun requestGiftCard(catalogId: Int, email: String, amount: Int, quantity: Int, isDesigned: Boolean, sendNow: Boolean) =
        throw UnsupportedOperationException("requestGiftCard")

    override fun getCatalog(): Flow<*> = throw UnsupportedOperationException("getCatalog")
    override suspend fun loadCards() = throw UnsupportedOperationException("loadCards")
    override suspend fun createGiftCard() = throw UnsupportedOperationException("createGiftCard")
    override suspend fun activateCard(activationCode: String) = throw UnsupportedOperationException("activateCard")
    override suspend fun rechargeCard(cardId: Int, amount: String) = throw UnsupportedOperationException("rechargeCard")
    override suspend fun purchaseCatalogItem(itemId: Int) = throw UnsupportedOperationException("purchaseCatalogItem")
}
