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
import app.virtualcard.ui2.CreateVirtualCardUi
import app.virtualcard.ui2.VirtualCardState
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.briverio.service.virtualCard.data.entity.ChangeEPinRequests
import ru.briverio.service.virtualCard.data.entity.EPinRequests
import ru.briverio.service.virtualCard.data.entity.RequisitesRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardInfoRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardMetaInfo
import ru.briverio.service.virtualCard.data.entity.VirtualCardTermDomain
import ru.briverio.service.virtualCard.data.entity.VirtualCardTermRequest
import ru.briverio.service.virtualCard.data.entity.WalletPayloadRequest

class VirtualCardRepositoryImpl(
    private val api: ProductApi,
    private val mapper: VirtualCardMapper,
    otpMapper: OtpNetworkMapper,
) : VirtualCardRepository {

    /**
     * Null until an unblock, reactivate or CardStatusMapper call stores a card;
     * observeCardSettings reads it.
     */
    var lastCard: VirtualCardState? = null

    override suspend fun getRequisites() = api.getDashboard().map(AvailableRecoveriesMapper(1))

    /**
     * Any non-success from the unblock call is returned unchanged, without querying client state.
     */
    override suspend fun unblockVirtualCard(): Either<VirtualCardState> {
        val response = api.unblockVirtualCard()
            .map(LambdaDispatcher(3, this))
        if (response !is Either.Success) {
            return response
        }
        // A failed client state request keeps the unblocked card as it is
        val clientState = getAvailableTerms()
        if (clientState is Either.Success) {
            val card = response.data
            // enabled is the inverse of the client state flag; lastCard is only updated on this
            // path.
            card.enabled = !clientState.data
            lastCard = card
            return Either.Success(card)
        }
        return response
    }

    override suspend fun createVirtualCard(state: CreateVirtualCardUi) =
        api.updateVirtualCardLimit(
            VirtualCardLimitRequest(state.currentLimit)
        )

    override suspend fun requestCard() = api.reissueVirtualCard()

    override suspend fun saveUserAddress(address: String) = api.setVirtualCardAddress(address)

    override suspend fun updateVirtualCardTermV2(
        state: CreateVirtualCardUi,
        productId: Int,
        loanAmount: Int,
    ): Either<Unit> {
        // The loan amount doubles as the term; the meta amount is null when no available term has
        // that term.
        val termDomain = VirtualCardTermDomain(
            termId = productId,
            amount = state.amount,
            info = VirtualCardMetaInfo(
                term = loanAmount,
                amount = state.availableTerms.find { it.term == loanAmount }?.amount,
            ),
            smsEnabled = state.smsInfoEnable,
            insuranceEnabled = state.insuranceEnable,
        )
        return api.patchVirtualCardTerm(
            partId = state.partId,
            virtualCardTermDomain = termDomain
        ).map(ResultCallbacks(1, this))
    }

    override suspend fun setCardMetaInfo(
        partId: Int,
        meta: VirtualCardMetaInfo
    ): Either<VirtualCardMetaInfo> = api.patchVirtualCardInfo(
        partId = partId,
        virtualCardInfoRequest = VirtualCardInfoRequest(meta)
    ).map(DatePickerCallbacks(1, this))

    /**
     * Each inner flow emits once, so this yields exactly one pair, after both requests have
     * completed.
     */
    override fun observeVirtualCards() = combine(
        flow { emit(getRequisites()) },
        flow { emit(getAvailableTerms()) },
    ) { requisites, clientState -> requisites to clientState }

    override suspend fun registerPublicKey(publicKey: String) = api.createVirtualCardRequisites(
        RequisitesRequest(openKey = publicKey)
    )

    override suspend fun getVirtualCardList() = api.getVirtualCardTerms()
        .map(VirtualCardTermsMapper(0, this))

    override suspend fun getTermsConditions(state: Int) =
        api.updateVirtualCardTerm(VirtualCardTermRequest(state))

    /**
     * lastCard is read when requisites arrive, so it may be null or reflect a later unblock or
     * reactivate.
     */
    override fun observeCardSettings() = flow { emit(getRequisites()) }
        .map { requisites -> requisites to lastCard }

    override suspend fun updateCardName(partId: Int, epin: String) =
        api.confirmProductWithEPin(partId, EPinRequests(epin = epin))

    override suspend fun getCardTypes() = api.getCardTypes()
        .map(FragmentActionHandler(1, this))

    /**
     * Same flow as observeVirtualCards; both requests are issued again for each collector.
     */
    override fun observeRequisites() = observeVirtualCards()

    override suspend fun processPayment(pin: String) = api.changeBraleRex(
        body = ChangeEPinRequests(oldEpin = pin)
    )

    override suspend fun activateCard(pan: String, cvv: String): Either<VirtualCardState> = api.requestGoogleWallet(
        WalletPayloadRequest(
            termsLink = pan,
            token = cvv,
        )
    ).map(NetworkIdSelector(0))

    override suspend fun updateVirtualCardRemote(state: CreateVirtualCardUi) =
        api.updateVirtualCardTerm(termNumber = VirtualCardTermRequest(state.currentTerm))

    override suspend fun getAvailableTerms(): Either<Boolean> = api.getVirtualCardClientState()
        .map(StateMapper(1, this))

    override suspend fun getCardByNumber(pan: String): Either<VirtualCardState> = api.getAddressSuggestions(
        cardNumber = pan,
    )
        .map(MultiCaseLambdaV2(2, this))

    override suspend fun changeCardLimit(partId: Int) = api.confirmProduct(id = partId)

    override suspend fun getUnblockPage() = api.getVirtualCardLimits()
        .map(VirtualCardLimitsMapper(0, this))

    /**
     * Emits one Triple, only after all three requests have returned, whether each succeeded or
     * failed.
     */
    override fun observeCards() = combine(
        flow { emit(getCardTypes()) },
        flow { emit(getUnblockPage()) },
        flow { emit(getVirtualCardList()) },
    ) { types, limits, terms -> Triple(types, limits, terms) }

    /**
     * Mirrors unblockVirtualCard: a failed reactivation is returned unchanged, with no client
     * state request.
     */
    override suspend fun reactivateVirtualCard(): Either<VirtualCardState> {
        val response = api.reactivateVirtualCard()
            .map(MultiCaseLambda(1, this))
        if (response !is Either.Success) {
            return response
        }
        // A failed client state request keeps the reactivated card as it is
        val clientState = getAvailableTerms()
        if (clientState is Either.Success) {
            val card = response.data
            // enabled is the inverse of the client state flag; lastCard changes only when both
            // requests succeed.
            card.enabled = !clientState.data
            lastCard = card
            return Either.Success(card)
        }
        return response
    }

    /**
     * Same flow as observeCards; every collection repeats all three requests.
     */
    override fun observeCardUpdates() = observeCards()
}
