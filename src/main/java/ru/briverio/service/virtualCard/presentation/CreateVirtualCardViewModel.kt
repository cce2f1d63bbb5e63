/*
 * Runs the virtual card flow: it loads an existing card, or when there is none it creates a
 * product request and shows the offer's terms and limits. It also turns user actions into
 * navigation commands, URL side effects and card block or unblock calls. Repository results arrive
 * as Either and are folded into LiveData holders, one-shot SingleLiveEvents and the screenState
 * flow, which is exposed read-only as uiState. The pending request kept in `operation` must be set
 * before document actions, term changes or confirmation have any effect. Handler and step classes
 * receive this view model and work through its public members.
 */
package ru.briverio.service.virtualCard.presentation

import analytics.AnalyticsTracker
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.virtualcard.ui.ActionToBlockVirtualCard
import androidx.navigation.NavDirections
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.virtualcard.ui2.ApiRequest
import app.virtualcard.ui2.ChipMothUi
import app.virtualcard.ui2.CreateVirtualCardUi
import app.virtualcard.ui2.VirtualCardState
import app.config.AppType
import app.documents.DocumentType
import app.message3.HintLink
import app.message3.HintMessage
import app.loan2.SessionStorage
import app.loan2.DocumentUrlResolver
import app.loan2.LoanEvent
import core.storage.LocaleManager
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.otp.OtpFlowType
import payment.CardScheme
import ru.briverio.service.virtualCard.model.Requisites as PaymentCardData
import requisites.ActionToRequisites
import core.result.DocumentKind
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatDecimal
import ru.briverio.service.virtualCard.R
import ru.briverio.service.virtualCard.data.entity.CardDocumentType
import ru.briverio.service.virtualCard.model.ConditionsVirtualCardInfo
import ru.briverio.service.virtualCard.model.Requisites
import ru.briverio.service.virtualCard.data.entity.CardDocumentType as CardDocument
import app.provider.notify.RequisitesUseCase
import app.provider.notify.VirtualCardUseCase
import app.virtualcard.ui.ActionCreateVirtualCardInfoFragmentToOtpFragment
import app.virtualcard.ui.ActionCreateVirtualCardInfoToCreateVirtualCardFAQ
import virtualcard.ActionToCardDetails
import app.virtualcard.ui.ActionToConditionsVirtualCard
import app.virtualcard.ui.ActionToCreateVirtualCardError
import virtualcard.ActionToEmptyState
import virtualcard.ActionToNextScreen
import virtualcard.ActionToVirtualCardError
import app.virtualcard.ui.ActivateErrorHandler
import app.virtualcard.ui.BlockCardHandler
import app.virtualcard.ui.BlockErrorHandler
import app.virtualcard.ui.RequisitesLoadedHandler
import virtualcard.VirtualCardDirections
import java.math.BigDecimal
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import core.result.Either
import ru.briverio.service.virtualCard.presentation.userAddress.AddressDataBaseModel
import ru.briverio.service.virtualCard.data.entity.VirtualCardAvailableTermsNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitsNetwork
import app.virtualcard.ui.ActionCreateVirtualCardInfoFragmentToPassportSheet
import app.virtualcard.ui.ActionCreateVirtualCardInfoToCreateVirtualCardLoading

/**
 * Dependencies are public properties: buildOperationDetails in the companion reads stringResolver
 * through the view model it is given, and handler objects get this instance.
 */
class CreateVirtualCardViewModel(
    val navigator: Navigator,
    val virtualCardUseCase: VirtualCardUseCase,
    val stringResolver: StringProvider,
    val documentLinkProvider: DocumentUrlResolver,
    val requisitesUseCase: RequisitesUseCase,
    val analyticsTracker: AnalyticsTracker,
    val accessTokenRepository: SessionStorage,
    val appType: AppType,
) : BaseViewModel() {

    var title: String? = null
    /**
     * The pending card request, set by createCardRequest and replaced by each answer to a term
     * update; while it is null, the document actions, loadDocument, navigateToRequisites and
     * confirmCardCreating return without doing anything.
     */
    var operation: CreateVirtualCardUi? = null
    /**
     * Only read and cleared here: the first enabled card that carries a request while this is true
     * turns into PageReady and starts the status listener.
     */
    var awaitingCardDetails = false
    /**
     * The status listener started by handleCardDomain; the previous one is cancelled before a new
     * one is launched, so this path keeps at most one running.
     */
    var loadJob: Job? = null
    var isCardBlocking = false
    var isRequisitesRequested = false

    /**
     * The term chips, keyed by months; SelectPage and showOffer rebuild them with at most the
     * matching months checked and publish them through tabs.
     */
    var pageItems: List<ChipMothUi> = emptyList()
    /**
     * Set by setRequisites; while true, onCardUnblockPage records the address state but does not
     * proceed.
     */
    var needKyc = false

    /** The address typed on the address step (activity-scoped, so the zip code step reads it). */
    var userAddress: AddressDataBaseModel? = null
    var selectedPeriod: Int? = null
    /**
     * The payment system of the last card passed to handleCardDomain; UNSUPPORTED until a card
     * arrives.
     */
    var cardStatus: CardScheme = CardScheme.UNSUPPORTED

    /**
     * One-shot URL openings produced by the document and offer actions.
     */
    val sideEffects = SingleLiveEvent<SideEffect>()
    val documentsEvent = SingleLiveEvent<CardDocuments>()
    /**
     * Outcomes of loading, such as OpenNextScreen and ShowError; navigationState below instead
     * holds the Success address flag that checkAddressAndProceed reads.
     */
    val navigationEvents = SingleLiveEvent<NavigationState>()
    val navigationState = SingleLiveEvent<NavigationState>()
    val tabs = MutableLiveData(emptyList<ChipMothUi>())
    /**
     * Rows, chips and the updatedCondition flag from loadDocument, emitted after each successful
     * term update.
     */
    val detailsUi = MutableLiveData<Triple<List<HintMessage>, List<ChipMothUi>, Boolean>>()

    var documentsList = emptyList<CardDocument>()
    val refreshTrigger = MutableStateFlow(Unit)
    val errors = SingleLiveEvent<ErrorReason>()
    val viewState = MutableLiveData<ViewState>()
    val requisitesState = MutableLiveData<Requisites?>()
    val loadingRequisites = MutableLiveData(false)
    val blockingInProgress = MutableLiveData(false)
    /**
     * The position passed to tryBlockCard or tryShowRequisites; ShowError resets it to 0.
     */
    val selectedPosition = MutableLiveData<Int>(0)
    val cardDomain = MutableLiveData<VirtualCardState>()
    /** The card screen's title. */
    val screenTitle = MutableLiveData(stringResolver.getString(R.string.virtual_card_main))
    /**
     * Mutable backing for uiState; it moves through Loading, then Loaded, Failed or Empty.
     */
    val screenState = MutableStateFlow<Content>(Content.Loading)
    val uiState: StateFlow<Content> = screenState

    /**
     * Maps a card to a ViewState, checking branches in order: awaiting details with an enabled
     * card gives PageReady, state "blocked" gives Closed whether enabled or not, any other enabled
     * card gives Blocked, a disabled "active" card gives Shown, and anything else gives Closed.
     */
    fun handleCardDomain(virtualCardDomain: VirtualCardState) {
        val cardStatus = virtualCardDomain.paymentSystem
        val cardType = virtualCardDomain.state

        // Stored before branching, so it is updated even when the error branch is taken.
        this.cardStatus = cardStatus

        when {
            awaitingCardDetails && virtualCardDomain.enabled -> {
                val request = virtualCardDomain.request
                if (request != null) {
                    awaitingCardDetails = false
                    viewState.value = ViewState.PageReady(request)
                    // The old listener is cancelled first, so two listeners never run side by side
                    // from this branch.
                    loadJob?.cancel()
                    loadJob = viewModelScope.launch { startListenerActivatedStatusCoroutine() }
                } else {
                    // The flag stays true here, so a later enabled card that carries a request
                    // still takes the first branch.
                    navigationEvents.value = NavigationState.ShowError
                }
            }

            cardType == "blocked" -> {
                viewState.value = ViewState.Closed
            }

            virtualCardDomain.enabled -> {
                viewState.value = ViewState.Blocked
            }

            else -> {
                viewState.value = if (cardType == "active") ViewState.Shown() else ViewState.Closed
            }
        }
    }

    /**
     * Dispatches every Action; each document action returns silently when there is no pending
     * operation.
     */
    fun onAction(action: Action) {
        when (action) {
            Action.OpenCardInfo -> {
                val operation = operation ?: return
                // The resolved document URL gets the session token as its only query parameter;
                // for example, url "u" with token "t" becomes "u?token=t".
                val url = documentLinkProvider.resolveDocument(LoanEvent.Page(operation.productId)).run { "$url?token=$token" }
                val docIntent = Uri.parse(url)
                sideEffects.value = SideEffect.OpenUrl(docIntent)
            }

            Action.LoadCard -> {
                viewModelScope.launch { loadVirtualCardDataCoroutine() }
            }

            Action.OpenOffer -> {
                // Russian users get a fixed offer address; other languages get the Retry document,
                // whose token is joined with "&" rather than "?".
                val isRussian = stringResolver.getCurrentLanguage() is LocaleManager.Language.RussianLanguage
                val uri = if (isRussian) {
                    Uri.parse("https://offer.example/legal_documents/downloads/b2p_vc_offer")
                } else {
                    when (isRussian) {
                        true -> throw NoWhenBranchMatchedException()
                        false -> {
                            val result =
                                documentLinkProvider.resolveDocument(LoanEvent.Retry).run {
                                    "$url&token=$token"
                                }
                            Uri.parse(result)
                        }
                    }
                }
                sideEffects.value = SideEffect.OpenUrl(uri)
            }

            Action.OpenWebView -> {
                // The main screen's title string is passed as the FAQ destination's argument.
                val mainScreenRoute = stringResolver.getString(R.string.virtual_card_main)
                navigator.navigate(
                    NavigationCommand.To(
                        ActionCreateVirtualCardInfoToCreateVirtualCardFAQ(mainScreenRoute)
                    )
                )
            }

            Action.ShowDocuments -> {
                // Nothing happens without a loaded card or its reactivation list; each entry
                // becomes a ReactivationDocument of its kind and name.
                val availableDocs = cardDomain.value?.reactivationDocuments ?: return
                documentsEvent.value = CardDocuments.Documents(
                    availableDocs.mapTo(ArrayList<DocumentType>()) { card ->
                        DocumentType.ReactivationDocument(card.kind, card.name)
                    }
                )
            }

            Action.OpenAgreement -> {
                val operation = operation ?: return
                val url = documentLinkProvider.resolveDocument(LoanEvent.Progress(operation.productId)).run { "$url?token=$token" }
                val docIntent = Uri.parse(url)
                sideEffects.value = SideEffect.OpenUrl(docIntent)
            }

            Action.OpenStatement -> {
                val operation = operation ?: return
                val url = documentLinkProvider.resolveDocument(LoanEvent.OptionalAmount(operation.productId)).run { "$url?token=$token" }
                val docIntent = Uri.parse(url)
                sideEffects.value = SideEffect.OpenUrl(docIntent)
            }

            is Action.SelectPage -> {
                // A null page changes no chip, so loadDocument falls back to the checked chip or
                // 6.
                val page = action.pageIndex
                if (page == null) {
                    loadDocument(null, true)
                    return
                }

                // The page value is compared with months, not with a list index: with chips 3, 6
                // and 12 and page 12, only the 12 chip ends up checked; a value with no matching
                // chip unchecks them all.
                pageItems = pageItems.map { it.copy(isChecked = it.months == page) }
                tabs.value = pageItems
                loadDocument(page, true)
            }

            Action.OpenCardStatus -> {
                val operation = operation ?: return
                val url = documentLinkProvider.resolveDocument(LoanEvent.Amount(operation.productId)).run { "$url?token=$token" }
                val docIntent = Uri.parse(url)
                sideEffects.value = SideEffect.OpenUrl(docIntent)
            }

            Action.OpenCardStatement -> {
                val operation = operation ?: return
                val url = documentLinkProvider.resolveDocument(LoanEvent.OptionalCount(operation.productId)).run { "$url?token=$token" }
                val docIntent = Uri.parse(url)
                sideEffects.value = SideEffect.OpenUrl(docIntent)
            }

            Action.OpenCardDetails -> {
                val operation = operation ?: return
                val url = documentLinkProvider.resolveDocument(LoanEvent.Position(operation.productId)).run { "$url?token=$token" }
                val docIntent = Uri.parse(url)
                sideEffects.value = SideEffect.OpenUrl(docIntent)
            }

            Action.Refresh -> {
                viewModelScope.launch { refreshCardCoroutine() }
            }

            // The card screen's actions (VirtualCardMainFragment; its click listeners of the first commit name the targets).
            Action.Back -> goBack()
            Action.RequisitesVisibility -> tryShowRequisites(0)
            Action.ShowSerialNumberInfo -> showConditions()
            // A blocked card is unblocked, any other is blocked.
            Action.ChangeCardState -> if (cardDomain.value?.state == "blocked") {
                viewModelScope.launch {
                    virtualCardUseCase.virtualCardRepository.unblockVirtualCard().fold(::onError) { card ->
                        cardDomain.value = card
                        handleCardDomain(card)
                        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.successBlockFragment)))
                    }
                }
            } else {
                // Any state other than "blocked", including a missing card, takes the blocking
                // path at position 0.
                tryBlockCard(0)
            }
            Action.GetBack -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362148)))
            Action.NewOrder -> navigator.navigate(NavigationCommand.To(ActionToBlockVirtualCard(0)))
            Action.LimitEdit -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362147)))
            // The wallet and e-money pages: their documents.
            Action.AddToWallet -> onAction(Action.OpenCardDetails)
            Action.OneEmoneyClick -> onAction(Action.OpenCardStatus)
            // The OTP screen confirmed the card's request: the card is read again.
            Action.OtpConfirmed -> onAction(Action.LoadCard)

            // Once the address check has produced Success, the flow proceeds right away; otherwise
            // the next creation step runs to obtain it.
            Action.CheckAddress -> {
                if (navigationState.value is NavigationState.Success) {
                    checkAddressAndProceed()
                } else {
                    viewModelScope.launch { nextCreateCardStepCoroutine() }
                }
            }
        }
    }

    /**
     * Returns unless navigationState holds Success; the checks then run in order: a missing
     * address opens the address step, Russian users go to OTP or loading, and all other users go
     * to the card details.
     */
    fun checkAddressAndProceed() {
        val state = (navigationState.value as? NavigationState.Success) ?: return
        when {
            !state.isAddressPresent -> {
                navigator.navigate(
                    NavigationCommand.To(ActionOnlyNavDirections(2131361940))
                )
            }

            stringResolver.getCurrentLanguage() == LocaleManager.Language.RussianLanguage -> {
                val op = operation
                // A null operation makes this false, so the loading screen opens.
                if (op?.isOtpConfirmationNeeded == true) {
                    navigator.navigate(
                        NavigationCommand.To(
                            ActionCreateVirtualCardInfoFragmentToOtpFragment(
                                OtpFlowType.FROM_TRANSFER.ordinal,
                                op.productId
                            )
                        )
                    )
                } else {
                    navigator.navigate(
                        NavigationCommand.To(VirtualCardDirections.actionToLoading())
                    )
                }
            }

            else -> {
                navigateToRequisites(true)
            }
        }
    }

    /**
     * Entry point that launches the card or offer load in viewModelScope.
     */
    fun loadOperationInfo() {
        viewModelScope.launch { loadOperationInfoCoroutine() }
    }

    fun goBack() {
        navigator.navigate(NavigationCommand.Back)
    }

    /**
     * Requisites are cleared first, even when there is no card and the method returns right after;
     * the document URL is null when no operation is pending.
     */
    fun showConditions() {
        requisitesState.value = null

        val cardDomain = cardDomain.value ?: return
        val url = operation?.let { op ->
            documentLinkProvider.resolveDocument(
                LoanEvent.OptionalAmount(
                    op.productId
                )
            )
        }

        // The amount is always formatted with the Russian locale whatever the current language is,
        // and the ruble sign is appended. Without an amount the text is empty.
        val color =
            cardDomain.amount?.let { amount -> "${amount.formatDecimal(LocaleManager.Language.RussianLanguage)} ₽" }.orEmpty()
        // The card's code is shown as the service name in the conditions arguments.
        val serviceName = cardDomain.code
        val conditionsArgs =
            ConditionsVirtualCardInfo(
                serviceName,
                color,
                url
            )
        navigator.navigate(
            NavigationCommand.To(ActionToConditionsVirtualCard(conditionsArgs))
        )
    }

    /**
     * OpenNextScreen navigates from a launched coroutine, the other states navigate at once, and
     * Success does nothing here.
     */
    fun handleNavigationState(createVirtualCardNavigationState: NavigationState) {
        when (createVirtualCardNavigationState) {
            is NavigationState.OpenNextScreen -> {
                viewModelScope.launch {
                    navigator.navigate(NavigationCommand.To(ActionToNextScreen(0)))
                }
            }

            is NavigationState.ShowEmptyState -> {
                navigator.navigate(
                    NavigationCommand.To(ActionToEmptyState(0))
                )
            }

            is NavigationState.ShowError -> {
                // The position is reset before the creation error screen is opened with the
                // creating-error parameter.
                selectedPosition.value = 0
                navigator.navigate(
                    NavigationCommand.To(
                        ActionToCreateVirtualCardError(
                            VirtualCardErrorParam.CreatingErrorParam(), 0
                        )
                    )
                )
            }

            is NavigationState.Success -> Unit
        }
    }

    fun navigateToError(param: VirtualCardErrorParam, from: Int) {
        navigator.navigate(
            NavigationCommand.To(
                ActionToVirtualCardError(param, from)
            )
        )
    }

    /**
     * True opens the card details and false opens the requisites, both for the pending product id;
     * nothing happens without an operation.
     */
    fun navigateToRequisites(isVisible: Boolean) {
        operation?.let { op ->
            val navAction: NavDirections =
                if (isVisible) ActionToCardDetails(op.productId) else ActionToRequisites(op.productId)
            navigator.navigate(NavigationCommand.To(navAction))
        }
    }

    /**
     * Both flags are set before the call is launched; a failed block goes to ActivateErrorHandler
     * and a success to BlockCardHandler, and each gets the position and this view model.
     */
    fun tryBlockCard(position: Int) {
        selectedPosition.value = position
        blockingInProgress.value = true
        viewModelScope.launch {
            virtualCardUseCase.virtualCardRepository.blockCard().fold(
                ActivateErrorHandler(position, this@CreateVirtualCardViewModel),
                BlockCardHandler(position, this@CreateVirtualCardViewModel)
            )
        }
    }

    /**
     * A null result from getRequisites runs neither handler; a failure goes to BlockErrorHandler
     * and success to RequisitesLoadedHandler.
     */
    fun tryShowRequisites(position: Int) {
        loadingRequisites.value = true
        selectedPosition.value = position
        viewModelScope.launch {
            requisitesUseCase.getRequisites()?.fold(
                BlockErrorHandler(position, this@CreateVirtualCardViewModel),
                RequisitesLoadedHandler(position, this@CreateVirtualCardViewModel)
            )
        }
    }

    // Without an explicit page the checked chip is used, or 6 months when none is checked.
    fun loadDocument(pageId: Int?, updatedCondition: Boolean) {
        val activeTerm = pageId ?: (pageItems.find { it.isChecked }?.months ?: 6)
        // The term is resolved before the operation check, but no request is sent without an
        // operation.
        val operation = operation ?: return
        viewModelScope.launch { newConditionsCoroutine(operation, activeTerm, updatedCondition) }
    }

    /** The card of a client who has one (its screen follows); else the offer: terms and limits for the info screen. */
    private suspend fun loadOperationInfoCoroutine() {
        // The loading state is shown before the card is fetched.
        screenState.value = Content.Loading
        val repository = virtualCardUseCase.virtualCardRepository
        val card = repository.getCardTypes()
        // A client who already has a card gets its view state and stored card; the offer is not
        // loaded.
        if (card is Either.Success) {
            handleCardDomain(card.data)
            cardDomain.value = card.data
            return
        }
        // No card yet: the offer opens the card's product request, which the chosen term and the confirmation go to.
        repository.createCardRequest().fold(::onError) { operation = it }
        val terms = repository.getVirtualCardList()
        val limits = repository.getUnblockPage()
        if (terms is Either.Success && limits is Either.Success) {
            showOffer(terms.data, limits.data)
            navigationEvents.value = NavigationState.OpenNextScreen
        } else {
            // When both calls fail, the terms error is the one reported.
            errors.value = ((terms as? Either.Failure)?.error ?: (limits as Either.Failure).error)
            screenState.value = Content.Failed
            navigationEvents.value = NavigationState.ShowError
        }
    }

    /** The chips of the offered terms (the checked one kept, else 6 months) and the offer's rows. */
    private fun showOffer(terms: List<VirtualCardAvailableTermsNetwork>, limits: VirtualCardLimitsNetwork) {
        // The checked term survives a reload: with 12 checked and offered terms 3, 6 and 12, the
        // new 12 chip is checked and its rates are shown; if only 3 and 6 are offered, no chip is
        // checked and the first term, 3, supplies the rows.
        val checked = pageItems.find { it.isChecked }?.months ?: 6
        pageItems = terms.map { ChipMothUi(it.termId, it.term, it.term == checked) }
        tabs.value = pageItems
        val term = terms.find { it.term == checked } ?: terms.firstOrNull()
        // The cashback link uses the Retry document URL without a token.
        val pdf = documentLinkProvider.resolveDocument(LoanEvent.Retry).url
        // The operation may still be null here if request creation failed.
        screenState.value = Content.Loaded(
            operation,
            buildOperationDetails(this, term?.commissionAmount?.toFloat(), limits.maxLimit, term?.rate?.toBigDecimal(), pdf),
            emptyList()
        )
    }

    private suspend fun loadVirtualCardDataCoroutine() {
        viewState.value = ViewState.Loading
        // The start time is taken before the fetch: a fetch of 200 ms waits another 300 ms, while
        // a fetch of 700 ms does not wait at all.
        val loadingStart = System.currentTimeMillis()
        when (val card = virtualCardUseCase.virtualCardRepository.getCardTypes()) {
            is Either.Failure -> navigationEvents.value = NavigationState.OpenNextScreen
            is Either.Success -> {
                // The loading state stays at least 500 ms.
                delay(maxOf(0L, loadingStart + 500 - System.currentTimeMillis()))
                handleCardDomain(card.data)
                cardDomain.value = card.data
            }
        }
    }

    private suspend fun refreshCardCoroutine() {
        screenState.value = Content.Loading
        // Each emitted triple is destructured as card, limits, terms and handled in turn while the
        // flow is collected.
        virtualCardUseCase.virtualCardRepository.observeCards().collect { (card, limits, terms) ->
            when {
                card is Either.Failure -> {
                    errors.value = card.error
                    screenState.value = Content.Empty
                }
                card is Either.Success -> {
                    // The document list and the stored card are replaced on every successful
                    // emission.
                    documentsList = card.data.availableDocuments
                    cardDomain.value = card.data
                    // The terms error takes precedence when both the terms and the limits are
                    // missing.
                    if (terms is Either.Success && limits is Either.Success) showOffer(terms.data, limits.data)
                    else {
                        errors.value = ((terms as? Either.Failure)?.error ?: (limits as Either.Failure).error)
                        screenState.value = Content.Failed
                    }
                }
            }
        }
    }

    /**
     * Delegates the creation step to a helper that receives this view model.
     */
    private suspend fun nextCreateCardStepCoroutine() = NextCreateCardStepCoroutine(this).run()

    /**
     * The listener runs inside coroutineScope, so this call returns only when its child coroutines
     * finish or loadJob is cancelled.
     */
    private suspend fun startListenerActivatedStatusCoroutine() = coroutineScope {
        StartListenerActivatedStatusCoroutine(this@CreateVirtualCardViewModel)(this)
    }

    /** Sends the chosen term of the pending request; its answer is the operation with new conditions, shown again (the checked term's label with it). */
    private suspend fun newConditionsCoroutine(operation: CreateVirtualCardUi, term: Int, updatedCondition: Boolean) {
        // Sends the whole pending operation together with its product id and the chosen term in
        // months.
        when (val result = virtualCardUseCase.virtualCardRepository.updateVirtualCardTermV2(operation, operation.productId, term)) {
            is Either.Failure -> errors.value = result.error
            is Either.Success -> {
                // The answer replaces the pending operation, so later document links and
                // confirmations use it.
                this.operation = result.data
                // No PDF path is passed, so the cashback link's URL becomes empty through orEmpty.
                val details = buildOperationDetails(this, result.data.commissionAmount?.toFloat(), result.data.maxLimit,
                    result.data.commissionRate.toBigDecimal(), null)
                screenState.value = Content.Loaded(result.data, details, emptyList())
                detailsUi.value = Triple(details, pageItems, updatedCondition)
            }
        }
    }

    /** The loading screen: confirms the card's request with the ePIN set (none: empty); the issued card's screen follows. */
    fun confirmCardCreating(pin: String) {
        // On success the card is reloaded, including its minimum 500 ms loading state, before the
        // empty state opens, because both run in sequence in one coroutine; on failure the error
        // is reported and the flow goes back.
        val operation = operation ?: return
        viewModelScope.launch {
            virtualCardUseCase.virtualCardRepository.updateCardName(operation.productId, pin).fold({ onError(it); goBack() }) {
                loadVirtualCardDataCoroutine()
                handleNavigationState(NavigationState.ShowEmptyState)
            }
        }
    }

    /** The loading screen after a reissue: the card is reissued, then its screen shows it again. */
    fun launchReissueVirtualCard() {
        viewModelScope.launch {
            // Same sequence as confirmCardCreating, but it issues a new card request and needs no
            // pending operation.
            virtualCardUseCase.virtualCardRepository.requestCard().fold({ onError(it); goBack() }) {
                loadVirtualCardDataCoroutine()
                handleNavigationState(NavigationState.ShowEmptyState)
            }
        }
    }

    fun onError(error: ErrorReason) {
        errors.value = error
    }

    /** The dashboard's KYC flag: a client still to be identified gets the passport sheet first. */
    fun setAddressData(address: AddressDataBaseModel) {
        userAddress = address
    }

    /** The zip code step saved the address: a card's reissue goes on to the loading screen, a new card's creation goes on with the address known. */
    fun onAddressSaved() {
        // A stored card marks this as a reissue; without one, a new card is being created.
        if (cardDomain.value != null) {
            navigator.navigate(NavigationCommand.To(ActionCreateVirtualCardInfoToCreateVirtualCardLoading(isFromReissue = true)))
        } else {
            // The address is now known, so checkAddressAndProceed skips the address step and
            // chooses by language.
            navigationState.value = NavigationState.Success(true)
            checkAddressAndProceed()
            // Taken here: no screen opened later (the card's pops itself on it) gets it as an event.
            navigationState.pending.set(false)
        }
    }

    fun setRequisites(needKyc: Boolean?) {
        // A null flag counts as false; only a true flag opens the passport sheet.
        this.needKyc = needKyc == true
        if (this.needKyc) navigator.navigate(NavigationCommand.To(ActionCreateVirtualCardInfoFragmentToPassportSheet()))
    }

    /** The validation rules tell whether the client's address is known; the creation goes on once KYC is done. */
    fun onCardUnblockPage(limits: VirtualCardLimitsNetwork) {
        // A null addressPresent counts as absent, so checkAddressAndProceed would open the address
        // step.
        navigationState.value = NavigationState.Success(limits.addressPresent == true)
        if (!needKyc) checkAddressAndProceed()
    }

    /**
     * User intents passed to onAction; SelectPage carries a months value, or null to keep the
     * current chip.
     */
    sealed class Action {
        object OpenCardInfo : Action()
        object OpenCardStatement : Action()
        object LoadCard : Action()
        object OpenCardStatus : Action()
        object OpenCardDetails : Action()
        object OpenStatement : Action()
        object OpenAgreement : Action()
        object OpenWebView : Action()
        class SelectPage(val pageIndex: Int?) : Action()
        object CheckAddress : Action()
        object OpenOffer : Action()
        object Refresh : Action()
        object ShowDocuments : Action()
        object Back : Action()
        object RequisitesVisibility : Action()
        object ShowSerialNumberInfo : Action()
        object ChangeCardState : Action()
        object GetBack : Action()
        object NewOrder : Action()
        object AddToWallet : Action()
        object OneEmoneyClick : Action()
        object LimitEdit : Action()
        object OtpConfirmed : Action()
    }

    sealed class SideEffect {
        class OpenUrl(val uri: Uri) : SideEffect()
    }

    /**
     * Card view states: handleCardDomain yields Closed, Blocked, Shown or PageReady, and
     * loadVirtualCardDataCoroutine sets Loading.
     */
    sealed class ViewState {
        object Idle : ViewState()
        object Closed : ViewState()
        object Blocked : ViewState()
        class Shown : ViewState()
        class PageReady(val pageUi: ApiRequest) : ViewState()
        class PageUpdated(val pageUi: ApiRequest) : ViewState()
        object Dismissed : ViewState()
        object Loading : ViewState()
    }

    /**
     * States of screenState; every Loaded built in this class has an empty document list.
     */
    sealed class Content {
        object Loading : Content()
        object Empty : Content()
        object Failed : Content()
        class Loaded(
            val operation: CreateVirtualCardUi?,
            val operationDetailsUi: ArrayList<HintMessage>,
            val availableDocuments: List<DocumentKind>,
        ) : Content()
    }

    /**
     * Navigation outcomes; Success carries whether the client's address is known.
     */
    sealed class NavigationState {
        object ShowError : NavigationState()
        object OpenNextScreen : NavigationState()
        object ShowEmptyState : NavigationState()
        data class Success(val isAddressPresent: Boolean) : NavigationState()
    }

    /**
     * Payloads for documentsEvent; this class only emits Documents, from ShowDocuments.
     */
    sealed class CardDocuments {
        class NoDocuments : CardDocuments()
        class CardData(val cardData: PaymentCardData) : CardDocuments()
        class Documents(val documents: ArrayList<DocumentType>) : CardDocuments()
    }

    companion object {

        /**
         * Builds the offer rows: cashback rate and per-transaction maximum always, and a
         * collection amount row only for non-Russian languages. Each value is truncated with
         * toInt, so a rate of 1.9 is shown as "1" and a maximum of 15000.50 as "15000".
         */
        fun buildOperationDetails(
            viewModel: CreateVirtualCardViewModel,
            collectionAmount: Float?,
            maxAmount: BigDecimal?,
            cashbackRate: BigDecimal?,
            pdfPath: String?
        ): ArrayList<HintMessage> {
            // with makes getString, getFormattedString and getCurrentLanguage resolve against the
            // view model's string provider.
            return with(viewModel.stringResolver) {
                arrayListOf(
                    HintMessage(
                        getString(R.string.virtual_card_online_purchases),
                        description = getFormattedString(
                            R.string.virtual_card_cashback_rate,
                            cashbackRate?.toInt().toString()
                        ),
                    ),
                    HintMessage(
                        getString(R.string.virtual_card_cashback_transaction),
                        description = getFormattedString(
                            R.string.virtual_card_up_to_amount,
                            maxAmount?.toInt().toString()
                        ),
                        link = HintLink(
                            text = getString(R.string.virtual_card_cashback_transaction_link),
                            url = pdfPath.orEmpty()
                        )
                    ),
                ).also { list ->
                    val lang = getCurrentLanguage() is LocaleManager.Language.RussianLanguage

                    // lang is true for Russian, so the collection amount row is added only for
                    // other languages.
                    if (!lang) {
                        list.add(
                            HintMessage(
                                getString(R.string.virtual_card_online_servicex),
                                description = getFormattedString(
                                    R.string.virtual_card_collection_amount,
                                    collectionAmount?.toInt().toString()
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
