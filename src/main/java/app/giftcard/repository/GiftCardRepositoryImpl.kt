package app.giftcard.repository

import api2.ProductApi
import core.result.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.GiftCategory
import ru.briverio.service.giftCard.data.model.MyCert

/**
 * The gift card repository the gift card screens call (GiftCardViewModel). The tree's
 * app/di/dependent/GiftCardsRepositoryImpl is of another version (README); the members here that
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

    override suspend fun requestGiftCard(catalogId: Int, email: String, amount: Int, quantity: Int, isDesigned: Boolean, sendNow: Boolean) =
        throw UnsupportedOperationException("requestGiftCard")

    override fun getCatalog(): Flow<*> = throw UnsupportedOperationException("getCatalog")
    override suspend fun loadCards() = throw UnsupportedOperationException("loadCards")
    override suspend fun createGiftCard() = throw UnsupportedOperationException("createGiftCard")
    override suspend fun activateCard(activationCode: String) = throw UnsupportedOperationException("activateCard")
    override suspend fun rechargeCard(cardId: Int, amount: String) = throw UnsupportedOperationException("rechargeCard")
    override suspend fun purchaseCatalogItem(itemId: Int) = throw UnsupportedOperationException("purchaseCatalogItem")
}
