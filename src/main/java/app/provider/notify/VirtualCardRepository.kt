package app.provider.notify

import app.virtualcard.ui2.CreateVirtualCardUi

import core.result.Either

import ru.briverio.service.virtualCard.data.entity.VirtualCardAsProductNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardMetaInfo
import ru.briverio.service.virtualCard.data.entity.VirtualCardNetwork

import app.functions.e0_2

import virtualcard.repository.LoadCurrentVirtualCardEuFlow

/**
 * Every method returns Either with a wildcard failure type, and several also leave the success
 * type open. The observe methods return streams instead.
 */
interface VirtualCardRepository {
    fun observeCardUpdates(): e0_2<*>
    suspend fun getRequisites(): Either<*, *>
    suspend fun getUnblockPage(): Either<*, *>
    /**
     * RequisitesUseCase passes the PEM text of a freshly generated RSA public key. The String it
     * gets back on success is mapped together with that key pair.
     */
    suspend fun registerPublicKey(publicKey: String): Either<*, String>
    suspend fun getVirtualCardList(): Either<*, List<VirtualCardNetwork>>
    suspend fun calculateLoan(virtualCard: CreateVirtualCardUi, term: Int, currentLimit: Int): Either<*, VirtualCardAsProductNetwork>
    suspend fun getAvailableTerms(): Either<*, List<Int>>
    suspend fun updateVirtualCardRemote(virtualCard: CreateVirtualCardUi): Either<*, Unit>
    suspend fun createVirtualCard(virtualCard: CreateVirtualCardUi): Either<*, Unit>
    suspend fun requestCard(): Either<*, Unit>
    suspend fun changeCardLimit(limit: Int): Either<*, Unit>
    /**
     * Card number and expiry are passed as raw strings; no format is enforced here.
     */
    suspend fun activateCard(pan: String, expire: String): Either<*, Unit>
    suspend fun getCardByNumber(number: String): Either<*, VirtualCardNetwork>
    suspend fun updateCardName(cardNumber: Int, cardName: String): Either<*, Unit>
    fun observeCards(): e0_2<*>
    fun observeRequisites(): e0_2<*>
    fun observeVirtualCards(): e0_2<*>
    suspend fun loadVirtualCards(): Either<*, Unit>
    suspend fun processPayment(xml: String): Either<*, *>
    suspend fun saveUserAddress(address: String): Either<*, Unit>
    suspend fun setCardMetaInfo(contractId: Int, metaInfo: VirtualCardMetaInfo): Either<*, Unit>
    suspend fun getCardDocumentTypes(): Either<*, *>
    suspend fun getCardTypes(): Either<*, *>
    suspend fun getTermsConditions(contractId: Int): Either<*, String>
    fun observeCardSettings(): LoadCurrentVirtualCardEuFlow
}
