package app.giftcard.repository

import core.result.Either
import kotlinx.coroutines.flow.Flow as e0_2
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.CertUrl
import ru.briverio.service.giftCard.data.model.GiftCategory
import ru.briverio.service.giftCard.data.model.MyCert
import ru.briverio.service.gift.data.entity.GiftConfirmationNetwork
import ru.briverio.service.transferMoney.data.entity.ProductNetwork

interface GiftCardRepository {
    suspend fun requestGiftCard(
        catalogId: Int,
        email: String,
        amount: Int,
        quantity: Int,
        isDesigned: Boolean,
        sendNow: Boolean,
    )

    /**
     * Only getCatalog is not suspend, so it can be called outside a coroutine.
     */
    fun getCatalog(): e0_2<*>
    suspend fun loadCards()
    suspend fun createGiftCard()
    suspend fun activateCard(activationCode: String)
    suspend fun rechargeCard(cardId: Int, amount: String)
    suspend fun purchaseCatalogItem(itemId: Int)

    /** The catalog's cards (GET /gift_cards/available), then the client's certificates (GET /gift_cards). */
    suspend fun getCerts(): Either<ErrorReason, Pair<List<CardAvailable>, List<MyCert>>>
    fun observeGiftCategories(): e0_2<List<GiftCategory>>

    /** A gift card product request for the card [certId] at the face [amount] (CertCatalogDetailViewModel). */
    suspend fun getProduct(certId: String, amount: Int): Either<ErrorReason, ProductNetwork>
    suspend fun calculateProduct(productId: Int, certId: String, amount: Int, page: Int, insuranceEnabled: Boolean, smsInfoEnabled: Boolean): Either<ErrorReason, ProductNetwork>
    /** Whether the purchase needs the client's passport first. */
    suspend fun prepareBuy(): Either<ErrorReason, Boolean?>
    suspend fun buyCertificate(productId: Int): Either<ErrorReason, GiftConfirmationNetwork>

    /** Sends the client's certificate [certId] (POST /gift_cards/{id}/send): its link (MyCertDetailViewModel). */
    suspend fun getCert(certId: String): Either<ErrorReason, CertUrl>
}
