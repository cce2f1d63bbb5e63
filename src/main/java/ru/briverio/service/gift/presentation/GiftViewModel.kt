/*
 * Runs a gift-sending flow: it holds amount, postcard and navigation state in LiveData, calls
 * giftUseCase.repository from viewModelScope for postcards, metadata updates and verification, and
 * sends analytics metrics. Screens move between steps through navigationEvent, which navigateTo
 * sets and handleBack reads to decide whether Back closes a sheet or leaves the screen. gift must
 * be set before updateMetaInfo or verification run: updateMetaInfo does nothing without it, and
 * verification sends product id -1 in its place. updateMetaInfo stores sendDetails, which
 * onCodeVerified later reads together with shareLink once the SMS code is confirmed.
 */
package ru.briverio.service.gift.presentation

import analytics.MetricEvent
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.presentation.ResendCodeCoroutine
import delivery.SendVia
import app.ui.bridges.SingleLiveEvent
import di.network.GiftProductDomain
import app.gift.MultiLanguageHolder
import app.di.factories.LinkTarget
import giftmodel.MoneyDetailsUiMapper
import app.di.factories.PendingDeepLink
import giftmodel.SendDetailsUi
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.gift.ActionMyPayPhoneToOtp
import app.otp.OtpFlowType
import factory.ServiceInfoMapper
import core.result.Either
import core.result.map
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.service.gift.data.entity.MetaInfo
import ru.briverio.service.gift.presentation.model.GiftSuccessPhoneAndEmailInfoUi
import app.store.Outcome
import analytics.AnalyticsTracker
import gift.repository.GiftUseCase
import app.gift.submitGift
import app.payment.service.ServiceInfo
import app.loan2.UserProfileStore
import java.math.BigDecimal

/**
 * Fills in the SMS confirmation base's hooks (phone number, resend, verify, code verified);
 * showError is a no-op, so code errors are not shown from here.
 */
class GiftViewModel(
    val navigator: Navigator,
    private val sharedPreferences: SharedPreferences,
    val giftUseCase: GiftUseCase,
    private val giftMoneyDetailsUiMapper: MoneyDetailsUiMapper,
    private val giftProductMapper: ServiceInfoMapper,
    private val giftSuccessPhoneAndEmailUiMapper: MultiLanguageHolder,
    private val multiLanguage: LocaleManager,
    private val analyticsTracker: AnalyticsTracker,
    userInfoRepository: UserProfileStore
) : BaseSmsCodeConfirmationViewModel() {

    val amountState = MutableLiveData<AmountState>()
    /**
     * A single event, set only inside this class; screens observe it through navigationState as
     * read-only LiveData.
     */
    private val navigationEvent: SingleLiveEvent<GiftNavigationState> by lazy { SingleLiveEvent() }
    val errorEvent = SingleLiveEvent<ErrorReason>()
    /** The postcards the gallery page shows (GET products/gift/postcards). */
    val postcardsState = MutableLiveData<PostcardsState>()
    val navigationState: LiveData<GiftNavigationState> by lazy { navigationEvent }
    val amountStateLiveData: MutableLiveData<PendingDeepLink> by lazy { MutableLiveData() }
    val giftMessageUi = PendingDeepLink()
    /** The message page's postcard and link, as the gift pages read and set it (amountStateLiveData). */
    val amountStates: MutableLiveData<PendingDeepLink> get() = amountStateLiveData
    /** The preferences the gift pages keep their one-time flags in (the onboarding shown). */
    val preferences: SharedPreferences get() = sharedPreferences
    /**
     * The gift being sent. While it is null, updateMetaInfo returns early and both verification
     * calls send product id -1.
     */
    var gift: GiftProductDomain? = null
    var successInfo: GiftSuccessPhoneAndEmailInfoUi? = null
    var sendDetails: SendDetailsUi? = null
    var shareLink = ""
    /**
     * Computed once when the view model is built, in the current language's format; empty if there
     * is no profile or phone number.
     */
    private val formattedPhone: String = userInfoRepository.getProfile()?.phoneNumber?.formatPhoneNumber(multiLanguage.getLanguage())
        .orEmpty()

    override val phoneNumber get() = formattedPhone

    override suspend fun requestSendAgain(): Either<ErrorReason, Unit> =
        giftUseCase.repository.resendCode()

    /**
     * The result passes through map unchanged; a null gift sends -1 as the product id.
     */
    override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Any?> =
        giftUseCase.repository.verificationGiftOperation(gift?.productId ?: -1, code).map {
            it
        }

    /**
     * Only LINK delivery goes on to the share-link page with the current shareLink; any other via,
     * or no sendDetails yet, leads to ErrorState.
     */
    override fun onCodeVerified(result: Any?) {
        if (sendDetails?.via == SendVia.LINK) {
            navigateTo(GiftNavigationState.ShareLinkState(shareLink))
        } else {
            navigateTo(GiftNavigationState.ErrorState)
        }
    }

    override fun showError(smsCodeError: Outcome, errorCode: Int?) = Unit
    fun navigateTo(giftNavigationState: GiftNavigationState) {
        navigationEvent.value = giftNavigationState
    }

    sealed class GiftNavigationState {
        object IdleState : GiftNavigationState()
        object CloseState : GiftNavigationState()
        object ShareState : GiftNavigationState()
        object LoadingState : GiftNavigationState()
        object ConfirmState : GiftNavigationState()
        class ShareLinkState(val link: String) : GiftNavigationState()
        object ErrorState : GiftNavigationState()
    }

    /**
     * Back depends on the current event. LoadingState becomes CloseState, and a second Back from
     * CloseState becomes IdleState, so the screen stays. ConfirmState closes when isConfirmed is
     * true and pops otherwise. Error, Share, Idle, ShareLink or no event yet all pop the screen.
     */
    fun handleBack(isConfirmed: Boolean) {
        when (navigationEvent.value) {
            GiftNavigationState.CloseState -> {
                navigationEvent.value = GiftNavigationState.IdleState
            }

            GiftNavigationState.ErrorState -> navigator.navigate(NavigationCommand.Back)
            GiftNavigationState.ShareState -> navigator.navigate(NavigationCommand.Back)
            GiftNavigationState.ConfirmState -> {
                if (isConfirmed) navigateTo(GiftNavigationState.CloseState) else navigator.navigate(
                    NavigationCommand.Back
                )
            }

            GiftNavigationState.LoadingState -> {
                navigationEvent.value = GiftNavigationState.CloseState
            }

            else -> navigator.navigate(NavigationCommand.Back)
        }
    }

    /**
     * Tracks gift_confirmed before the request is made. card_id is built with a string template,
     * so a missing postcard target is sent as the text "null".
     */
    fun updateMetaInfo(sendDetailsUi: SendDetailsUi) {
        val gift = gift ?: return
        val cardId = "${giftMessageUi.target?.code}"
        MetricEvent.MetricMapEvent(
            "gift_confirmed",
            mapOf(
                "card_id" to cardId,
                "amount" to "${gift.amount}",
                "recipient" to sendDetailsUi.recipientPhoneNumber.orEmpty()
            )
        ).let { analyticsTracker.trackMetric(it) }
        viewModelScope.launch {
            // Only an AmountLoaded value is saved; any other state comes back as null once the
            // request ends.
            val oldAmount = (amountState.value as? AmountState.AmountLoaded)?.amount
            amountState.value = AmountState.AmountLoading
            // The new metadata: the chosen postcard's code, the delivery channel, the recipient
            // phone and the message link.
            val newValue = MetaInfo(
                giftMessageUi.target?.code,
                sendDetailsUi.via,
                sendDetailsUi.recipientPhoneNumber, giftMessageUi.link
            )
            // Sends a copy of gift with only the metadata replaced; the local gift keeps its old
            // metadata.
            giftUseCase.repository.updateMetaInfo(
                gift.productId,
                paymentPayUnit = GiftProductDomain(
                    gift.productId,
                    gift.amount,
                    gift.insuranceEnabled,
                    newValue,
                    gift.smsInfoEnabled,
                    gift.termId,
                    gift.isOtpConfirmationNeeded
                )
            )
                .fold({
                    // On failure the error page is shown and the saved amount is put back.
                    navigateTo(
                        GiftNavigationState.ErrorState
                    )
                    amountState.value = oldAmount?.let { AmountState.AmountLoaded(it) }
                }, {
                    MetricEvent.MetricMapEvent(
                        "gift_confirmation_success",
                        mapOf(
                            "cardId" to cardId,
                            "recipient" to sendDetailsUi.recipientPhoneNumber.orEmpty(),
                            "amount" to "${gift.amount}"
                        )
                    ).let { event -> analyticsTracker.trackMetric(event) }
                    // How and to whom it goes, for the code's answer and the success page; the amount is shown again
                    // (verificationGiftOperation keeps and restores it).
                    amountState.value = oldAmount?.let { AmountState.AmountLoaded(it) }
                    // Set before ShareState is sent, so onCodeVerified and the success page can
                    // read them. A missing gift amount is shown as zero.
                    sendDetails = sendDetailsUi
                    successInfo = GiftSuccessPhoneAndEmailInfoUi(gift.amount ?: BigDecimal.ZERO, sendDetailsUi.via, sendDetailsUi.recipientPhoneNumber.orEmpty())
                    navigateTo(GiftNavigationState.ShareState)
                })
        }
    }

    /** The amount page's confirmed amount and term: the gift goes on to the sending page (GiftSubmitCallback). */
    fun submitAmount(details: ServiceInfo) {
        viewModelScope.launch { submitGift(this@GiftViewModel, details) }
    }

    fun loadPostcards() {
        viewModelScope.launch {
            // Failures go to errorEvent. An empty list gives EmptyPostcardsState, not a loaded
            // empty list.
            giftUseCase.repository.getPostcards().fold({ errorEvent.value = it }, {
                postcardsState.value = if (it.isEmpty()) PostcardsState.EmptyPostcardsState else PostcardsState.PostcardsLoaded(it)
            })
        }
    }

    /**
     * Unless the gift needs OTP, this shows loading, then restores the amount on both outcomes. A
     * result carrying both otpGoUrl and otpServiceId ends in ErrorState; any other result moves to
     * ConfirmState.
     */
    fun verificationGiftOperation() {
        viewModelScope.launch {
            val old = gift
            // Gifts that need OTP confirmation go to the OTP screen instead
            if (old?.isOtpConfirmationNeeded == true) {
                navigator.navigate(
                    NavigationCommand.To(
                        ActionMyPayPhoneToOtp(old.productId, OtpFlowType.FROM_GIFT)
                    )
                )
                // Returns before amountState is touched, so the OTP path never shows loading.
                return@launch
            }
            val oldAmount = (amountState.value as? AmountState.AmountLoaded)?.amount
            amountState.value = AmountState.AmountLoading
            // Only the url and service id are kept from the response for the branch below.
            giftUseCase.repository.verificationGiftOperation(gift?.productId ?: -1).map {
                it.otpGoUrl to it.otpServiceId
            }.fold({
                amountState.value = oldAmount?.let { AmountState.AmountLoaded(it) }
                navigateTo(GiftNavigationState.ErrorState)
            }, { (url, otpServiceId) ->
                amountState.value = oldAmount?.let { AmountState.AmountLoaded(it) }
                if (otpServiceId != null && url != null) {
                    navigateTo(GiftNavigationState.ErrorState)
                } else {
                    navigateTo(GiftNavigationState.ConfirmState)
                }
            })
        }
    }

    /**
     * Postcards for the gallery: a non-empty list or the empty marker.
     */
    sealed class PostcardsState {
        class PostcardsLoaded(val giftPostcardUi: List<LinkTarget>) : PostcardsState()
        object EmptyPostcardsState : PostcardsState()

    }

    /** The amount state while a gift is being sent: the confirmation sheet shows its amount. */
    sealed class SendingState : AmountState() {
        /**
         * SendingState subclasses AmountState, so BaseState can be posted to amountState; the
         * saves above only keep AmountLoaded, so its amount is not restored.
         */
        class BaseState(val amount: BigDecimal?) : SendingState()
    }

    /**
     * AmountLoading covers in-flight requests; AmountLoaded's amount may be null.
     */
    sealed class AmountState {
        object AmountLoading : AmountState()
        class AmountLoaded(val amount: BigDecimal?) : AmountState()
    }
}
