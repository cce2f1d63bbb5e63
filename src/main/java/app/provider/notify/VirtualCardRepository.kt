/*
 * Defines the virtual card data contract. It has suspend calls that each return one Either, and
 * streams whose items bundle several Either results, so a screen can show card state, limits and
 * terms from a single collection. VirtualCardUseCase and RequisitesUseCase call into it.
 */
package app.provider.notify

import app.virtualcard.ui2.CreateVirtualCardUi
import app.virtualcard.ui2.VirtualCardState

import core.result.Either

import kotlinx.coroutines.flow.Flow

import ru.briverio.core.entity.ErrorReason
import model.ProfileItem
import ru.briverio.service.virtualCard.data.entity.GoogleWalletPayload
import ru.briverio.service.virtualCard.data.entity.RequisitesNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardAvailableTermsNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitsNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardMetaInfo

/**
 * Every method returns Either with the server's ErrorReason as failure. The observe methods return streams instead.
 */
interface VirtualCardRepository {
    /**
     * Each emission carries card state, limits and available terms as separate Either values, so
     * one part can fail while the others still succeed.
     */
    fun observeCardUpdates(): Flow<Triple<Either<ErrorReason, VirtualCardState>, Either<ErrorReason, VirtualCardLimitsNetwork>, Either<ErrorReason, List<VirtualCardAvailableTermsNetwork>>>>
    suspend fun getRequisites(): Either<ErrorReason, Boolean?>
    suspend fun getUnblockPage(): Either<ErrorReason, VirtualCardLimitsNetwork>
    /**
     * RequisitesUseCase passes the PEM text of a freshly generated RSA public key.
     */
    suspend fun registerPublicKey(publicKey: String): Either<ErrorReason, RequisitesNetwork>
    /**
     * VirtualCardUseCase.getAvailableTerms maps each element to a VirtualCardTermsUi using termId,
     * term, monthlyPaymentAmount, rate, commissionAmount and texts.details.
     */
    suspend fun getVirtualCardList(): Either<ErrorReason, List<VirtualCardAvailableTermsNetwork>>
    suspend fun updateVirtualCardTermV2(state: CreateVirtualCardUi, productId: Int, loanAmount: Int): Either<ErrorReason, CreateVirtualCardUi>
    suspend fun getAvailableTerms(): Either<ErrorReason, Boolean>
    /**
     * VirtualCardUseCase.updateVirtualCard calls this when the term changed or there was no
     * previous card.
     */
    suspend fun updateVirtualCardRemote(state: CreateVirtualCardUi): Either<ErrorReason, Unit>
    /**
     * VirtualCardUseCase.updateVirtualCard calls this only when currentLimit changed.
     */
    suspend fun createVirtualCard(state: CreateVirtualCardUi): Either<ErrorReason, Unit>
    suspend fun requestCard(): Either<ErrorReason, Unit>
    suspend fun changeCardLimit(partId: Int): Either<ErrorReason, Unit>
    /**
     * Wallet and device ids are passed as raw strings; no format is enforced here.
     */
    suspend fun activateCard(pan: String, cvv: String): Either<ErrorReason, GoogleWalletPayload>
    suspend fun getCardByNumber(pan: String): Either<ErrorReason, List<ProfileItem>>
    suspend fun updateCardName(partId: Int, epin: String): Either<ErrorReason, Unit>
    /**
     * Has the same item shape as observeCardUpdates.
     */
    fun observeCards(): Flow<Triple<Either<ErrorReason, VirtualCardState>, Either<ErrorReason, VirtualCardLimitsNetwork>, Either<ErrorReason, List<VirtualCardAvailableTermsNetwork>>>>
    fun observeRequisites(): Flow<Pair<Either<ErrorReason, Boolean?>, Either<ErrorReason, Boolean>>>
    fun observeVirtualCards(): Flow<Pair<Either<ErrorReason, Boolean?>, Either<ErrorReason, Boolean>>>
    suspend fun unblockVirtualCard(): Either<ErrorReason, VirtualCardState>
    suspend fun blockCard(): Either<ErrorReason, VirtualCardState>
    suspend fun reactivateVirtualCard(): Either<ErrorReason, VirtualCardState>
    suspend fun processPayment(pin: String): Either<ErrorReason, Unit>
    suspend fun saveUserAddress(address: String): Either<ErrorReason, Unit>
    suspend fun setCardMetaInfo(partId: Int, meta: VirtualCardMetaInfo): Either<ErrorReason, CreateVirtualCardUi>
    suspend fun getCardTypes(): Either<ErrorReason, VirtualCardState>
    /** Opens the card's product request (POST product_requests, kind virtual card): the offer's operation. */
    suspend fun createCardRequest(): Either<ErrorReason, CreateVirtualCardUi>
    /**
     * VirtualCardUseCase.setTerm passes the chosen term here as state.
     */
    suspend fun getTermsConditions(state: Int): Either<ErrorReason, Unit>
    fun observeCardSettings(): Flow<Pair<Either<ErrorReason, Boolean?>, VirtualCardState?>>
    /**
     * Returns a Flow even though it is not named observe; VirtualCardUseCase.getAvailableTerms
     * reads only the first emission and takes currentTerm from the pair's first item.
     */
    fun getSettingsCard(): Flow<Either<ErrorReason, Pair<CreateVirtualCardUi?, List<MeasurementConfigProvider>>>>
}
