/*
 * Wraps the product API as the virtual card repository, turning network results into card UI state
 * through mapper objects and unchecked casts of the mapped Either. Card-changing calls record the
 * resulting card in lastCard, which observeCardSettings later pairs with fresh requisites.
 * Unblocking and reactivating make a second client-state request, whose Boolean sets the card's
 * enabled flag to its inverse. The observe methods wrap one-shot suspend calls in flows, so each
 * emits a single combined result.
 */
package virtualcard.repository

import api2.ProductApi
import app.callbacks.MultiCaseLambda
import app.callbacks.MultiCaseLambdaV2
import app.giftcard.certdetail.DatePickerCallbacks
import app.giftcard.certdetail.FragmentActionHandler
import app.giftcard.certdetail.ResultCallbacks
import app.giftcard.certdetail.StateMapper
import app.login.AvailableRecoveriesMapper
import app.otp2.OtpNetworkMapper
import app.provider.notify.VirtualCardMapper
import app.provider.notify.VirtualCardRepository
import app.traders.LambdaDispatcher
import app.virtualcard.ui2.ChipMothUi
import app.virtualcard.ui2.CreateVirtualCardUi
import java.math.BigDecimal
import app.provider.notify.MeasurementConfigProvider
import app.virtualcard.ui2.VirtualCardState
import core.result.Either
import model.ProfileItem
import core.result.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import promotion.ProductKind
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests
import ru.briverio.service.virtualCard.data.entity.ChangeEPinRequests
import ru.briverio.service.virtualCard.data.entity.EPinRequests
import ru.briverio.service.virtualCard.data.entity.RequisitesRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardInfoRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardMetaInfo
import ru.briverio.service.virtualCard.data.entity.VirtualCardTermDomain
import ru.briverio.service.virtualCard.data.entity.VirtualCardTermRequest
import ru.briverio.service.virtualCard.data.entity.WalletPayloadRequest
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.data.entity.GoogleWalletPayload

/**
 * otpMapper is a plain constructor parameter, not a property, so no method here can read it.
 */
class VirtualCardRepositoryImpl(
    internal val api: ProductApi,
    val mapper: VirtualCardMapper,
    otpMapper: OtpNetworkMapper,
) : VirtualCardRepository {

    /**
     * Written by blockCard, unblockVirtualCard, reactivateVirtualCard and CardStatusMapper, and
     * read by observeCardSettings; it stays null until one of those writers runs.
     */
    var lastCard: VirtualCardState? = null

    /**
     * The cast to Either<ErrorReason, Boolean?> is unchecked because of generic erasure, so a
     * mapper returning another data type only fails where that data is later used.
     */
    override suspend fun getRequisites() = api.getDashboard().map(AvailableRecoveriesMapper(1)) as Either<ErrorReason, Boolean?>

    /**
     * Makes the unblock request, then the client-state request. Example: client state
     * Success(true) gives enabled = false, and the card is stored in lastCard. A failed unblock is
     * returned as is, without the second request.
     */
    override suspend fun unblockVirtualCard(): Either<ErrorReason, VirtualCardState> {
        val response = api.unblockVirtualCard()
            .map(LambdaDispatcher(3, this)) as Either<ErrorReason, VirtualCardState>
        if (response !is Either.Success<VirtualCardState>) {
            return response
        }
        // A failed client state request keeps the unblocked card as it is
        val clientState = getAvailableTerms()
        if (clientState is Either.Success<Boolean>) {
            val card = response.data
            card.enabled = !clientState.data
            lastCard = card
            return Either.Success(card)
        }
        return response
    }

    /**
     * The mapping lambda stores the mapped card in lastCard as a side effect before it is
     * returned.
     */
    override suspend fun blockCard() = api.blockVirtualCard()
        .map { VirtualCardMapper.mapVirtualCard(it).also { card -> lastCard = card } }

    /**
     * Only state.currentLimit is sent, and the API's result is returned unmapped.
     */
    override suspend fun createVirtualCard(state: CreateVirtualCardUi) =
        api.updateVirtualCardLimit(
            VirtualCardLimitRequest(state.currentLimit)
        )

    override suspend fun requestCard() = api.reissueVirtualCard()

    override suspend fun saveUserAddress(address: String) = api.setVirtualCardAddress(address)

    /**
     * productId becomes termId and loanAmount the term, while the patch targets state.productId.
     * Example: loanAmount 12 with an available term 12 whose maxAmount is 50000 sets limit 50000;
     * if no term matches, limit is null.
     */
    override suspend fun updateVirtualCardTermV2(
        state: CreateVirtualCardUi,
        productId: Int,
        loanAmount: Int,
    ): Either<ErrorReason, CreateVirtualCardUi> {
        val termDomain = VirtualCardTermDomain(
            termId = productId,
            amount = state.amount,
            metaInfo = VirtualCardMetaInfo(
                term = loanAmount,
                limit = state.availableTerms.find { it.term == loanAmount }?.maxAmount,
            ),
            isSmsInfoEnable = state.smsInfoEnable,
            isInsuranceEnabled = state.insuranceEnable,
        )
        return api.patchVirtualCardTerm(
            id = state.productId,
            virtualCardTermDomain = termDomain
        ).map(ResultCallbacks(1, this)) as Either<ErrorReason, CreateVirtualCardUi>
    }

    /**
     * partId is sent as the product id, and the meta info is wrapped in a VirtualCardInfoRequest.
     */
    override suspend fun setCardMetaInfo(
        partId: Int,
        meta: VirtualCardMetaInfo
    ): Either<ErrorReason, CreateVirtualCardUi> = api.patchProductInfo(
        id = partId,
        virtualCardInfoRequest = VirtualCardInfoRequest(meta)
    ).map(DatePickerCallbacks(1, this)) as Either<ErrorReason, CreateVirtualCardUi>

    /**
     * combine collects both flows concurrently and waits for each to emit once, so this emits
     * exactly one pair, after both requests have finished.
     */
    override fun observeVirtualCards() = combine(
        flow { emit(getRequisites()) },
        flow { emit(getAvailableTerms()) },
    ) { requisites, clientState -> requisites to clientState }

    override suspend fun registerPublicKey(publicKey: String) = api.createVirtualCardRequisites(
        RequisitesRequest(publicKey = publicKey)
    )

    override suspend fun getVirtualCardList() = api.getVirtualCardTerms()

    override suspend fun getTermsConditions(state: Int) =
        api.updateVirtualCardTerm(VirtualCardTermRequest(state))

    /**
     * lastCard is read when the requisites arrive, so this pairs them with whatever card the last
     * mutating call stored, or with null.
     */
    override fun observeCardSettings() = flow { emit(getRequisites()) }
        .map { requisites -> requisites to lastCard }

    override suspend fun createCardRequest() = api.createVirtualCardProductRequest(
        ProductRequests(ProductKind.VIRTUAL_CARD)
    ).map { VirtualCardMapper.mapVirtualCardAsProduct(it) }

    /**
     * The epin string is sent as the pin of a product confirmation for partId.
     */
    override suspend fun updateCardName(partId: Int, epin: String) =
        api.confirmProductWithEPin(partId, EPinRequests(pin = epin))

    override suspend fun getCardTypes() = api.getVirtualCard()
        .map(FragmentActionHandler(1, this)) as Either<ErrorReason, VirtualCardState>

    /**
     * Delegates, so it shares observeVirtualCards' requests and its single emission.
     */
    override fun observeRequisites() = observeVirtualCards()

    override suspend fun processPayment(pin: String) = api.changeBraleRex(
        ePin = ChangeEPinRequests(epin = pin)
    )

    /**
     * pan is sent as walletId and cvv as deviceId in the wallet payload request.
     */
    override suspend fun activateCard(pan: String, cvv: String) = api.requestGoogleWallet(
        WalletPayloadRequest(
            walletId = pan,
            deviceId = cvv,
        )
    ).map(NetworkIdSelector(0)) as Either<ErrorReason, GoogleWalletPayload>

    override suspend fun updateVirtualCardRemote(state: CreateVirtualCardUi) =
        api.updateVirtualCardTerm(virtualCardTermRequest = VirtualCardTermRequest(state.currentTerm))

    /**
     * unblockVirtualCard and reactivateVirtualCard both rely on this Boolean, inverting it into
     * the card's enabled flag.
     */
    override suspend fun getAvailableTerms(): Either<ErrorReason, Boolean> = api.getVirtualCardClientState()
        .map(StateMapper(1, this)) as Either<ErrorReason, Boolean>

    /**
     * pan is sent as the address query for suggestions.
     */
    override suspend fun getCardByNumber(pan: String) = api.getAddressSuggestions(
        address = pan,
    )
        .map(MultiCaseLambdaV2(2, this)) as Either<ErrorReason, List<ProfileItem>>

    override suspend fun changeCardLimit(partId: Int) = api.confirmProduct(id = partId)

    override suspend fun getUnblockPage() = api.getVirtualCardLimits()

    /**
     * Runs all three requests concurrently and emits one Triple once every request has returned,
     * failures included.
     */
    override fun observeCards() = combine(
        flow { emit(getCardTypes()) },
        flow { emit(getUnblockPage()) },
        flow { emit(getVirtualCardList()) },
    ) { types, limits, terms -> Triple(types, limits, terms) }

    /**
     * Same sequence as unblockVirtualCard: the client-state Boolean, inverted, becomes enabled,
     * and lastCard is updated only when both requests succeed.
     */
    override suspend fun reactivateVirtualCard(): Either<ErrorReason, VirtualCardState> {
        val response = api.reactivateVirtualCard()
            .map(MultiCaseLambda(1, this)) as Either<ErrorReason, VirtualCardState>
        if (response !is Either.Success<VirtualCardState>) {
            return response
        }
        // A failed client state request keeps the reactivated card as it is
        val clientState = getAvailableTerms()
        if (clientState is Either.Success<Boolean>) {
            val card = response.data
            card.enabled = !clientState.data
            lastCard = card
            return Either.Success(card)
        }
        return response
    }

    override fun observeCardUpdates() = observeCards()

    /**
     * The card's limit and term to edit (GET products/virtual_card) with the limit's bounds (validation_rules) and the
     * cost of its current term (terms); as the list, the MeasurementConfigProvider items the first commit's
     * SetupVirtualCardViewModel keeps, one for each term offered (as PopupsMapper builds one for each popup). The
     * first failed request is the result.
     */
    override fun getSettingsCard() = flow<Either<ErrorReason, Pair<CreateVirtualCardUi?, List<MeasurementConfigProvider>>>> {
        // The three requests run one after another, and all three run even when an earlier one
        // fails.
        val card = api.getVirtualCard()
        val limits = getUnblockPage()
        val terms = getVirtualCardList()
        emit(
            when {
                card is Either.Failure -> card
                limits is Either.Failure -> limits
                terms is Either.Failure -> terms
                else -> {
                    // Reached only when none of the three results is a Failure.
                    val network = (card as Either.Success).data
                    val bounds = (limits as Either.Success).data
                    val offered = (terms as Either.Success).data
                    // A current term that is not among the offered terms gives rate 0f, a zero
                    // monthly payment and a null commission below.
                    val current = offered.find { it.term == network.term }
                    // Example: a null card limit with bounds 1000 to 50000 gives 50000, used as
                    // both the current and the selected limit.
                    val limit = network.limit ?: bounds.maxLimit
                    // One chip per offered term, selected where its term equals the card's term; a
                    // null isOtpConfirmationNeeded counts as false.
                    val settings = CreateVirtualCardUi(
                        0, network.term, limit, offered.map { ChipMothUi(it.termId, it.term, it.term == network.term) },
                        current?.rate ?: 0f, bounds.minLimit, bounds.maxLimit, emptyList(), emptyList(),
                        current?.monthlyPaymentAmount ?: BigDecimal.ZERO, null, false, false, limit, "",
                        current?.commissionAmount, network.isOtpConfirmationNeeded == true,
                    )
                    Either.Success(settings to offered.map { MeasurementConfigProvider() })
                }
            }
        )
    }
}
