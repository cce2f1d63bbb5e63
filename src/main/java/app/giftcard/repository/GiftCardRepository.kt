package app.giftcard.repository

import kotlinx.coroutines.flow.Flow as e0_2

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
    fun getCatalog(): e0_2
    suspend fun loadCards()
    suspend fun createGiftCard()
    suspend fun activateCard(activationCode: String)
    suspend fun rechargeCard(cardId: Int, amount: String)
    suspend fun purchaseCatalogItem(itemId: Int)
}
