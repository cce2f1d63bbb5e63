/*
 * Drives a card transfer screen and its SMS confirmation. The view writes the card number, CVV,
 * expiry and holder name into state flows through the setters, and two combined flows turn those
 * values into the button state and per-field validation state. transfer() reuses the draft in
 * paymentDraft, or creates one from the repository offer, and passes it on with the card fields.
 * The SMS part overrides the base confirmation hooks: verifyCode sends the code with the draft's
 * product id, and onCodeVerified navigates to the result with the draft's amount formatted for the
 * current language. handleScreenState steps screenState back one stage per call and leaves the
 * screen once it reaches the initial stage.
 */
package ru.briverio.service.transferMoney.presentation.old

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lambdas.FieldFlow
import app.lambdas.MoneyTransferErrorAction as TransferErrorDirection
import app.lambdas.MoneyTransferSuccessAction as TransferResultDirection
import app.loan2.UserProfileStore
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.product.ProductUseCase
import app.product.ProductInfoMapper as ServiceInfoMappingProviderUseCase
import app.store.Outcome as SmsError
import app.ui.bridges.SingleLiveEvent
import core.result.Either
import core.storage.LocaleManager
import core.storage.LocaleManager.Language.BulgarianLanguage
import core.storage.LocaleManager.Language.EnglishLanguage
import core.storage.LocaleManager.Language.PolishLanguage
import core.storage.LocaleManager.Language.RomanianLanguage
import core.storage.LocaleManager.Language.RussianLanguage
import core.result.TaggedValue as LoanField
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.formatPhoneNumber
import ru.briverio.core.utils.LuhnValidator.isLuhnValid
import ru.briverio.service.R
import ru.briverio.service.transferMoney.data.entity.MetaInfo
import brareNo.ProductInfo

class OldTransferMoneyViewModel(
    val navigator: Navigator,
    private val stringResolver: StringProvider,
    val productUseCase: ProductUseCase,
    val productInfoMapper: ServiceInfoMappingProviderUseCase,
    userInfoRepository: UserProfileStore,
    private val multiLanguage: LocaleManager,
) : BaseSmsCodeConfirmationViewModel() {

    /**
     * Formatted once, at construction, for the language current then. A missing profile or phone
     * number leaves an empty string.
     */
    private val maskedPhone = userInfoRepository.getProfile()?.phoneNumber?.let {
        it.formatPhoneNumber(multiLanguage.getLanguage())
    }.orEmpty()

    sealed class ButtonState {
        object EnabledState : ButtonState()
        object DisabledState : ButtonState()
        object LoadingState : ButtonState()
    }

    sealed class CardState {
        object EmptyCardState : CardState()
        /**
         * Built by cardState. The amount comes from the payment draft and is null while there is
         * no draft.
         */
        data class FilledCardState(
            val cardNumberField: LoanField<String>,
            val cvvField: LoanField<String>,
            val expirationField: LoanField<String>,
            val nameField: LoanField<String>,
            val amount: BigDecimal?
        ) : CardState()
    }

    sealed class ScreenState {
        object LoadingScreen : ScreenState()
        object ReadyScreen : ScreenState()
        object ErrorScreen : ScreenState()
        object SuccessScreen : ScreenState()
        object InitialScreen : ScreenState()
    }

    sealed class OneShotEvent {
        object ConsumedEvent : OneShotEvent()
    }

    /**
     * Returns the phone formatted at construction, so a later language change does not re-format
     * it.
     */
    override val phoneNumber: String get() = maskedPhone

    override suspend fun requestSendAgain(): Either<ErrorReason, Unit> =
        productUseCase.repository.requestNewSmsCode()

    override fun onCodeVerified(token: Any?) {
        // paymentDraft is a non-null flow, so this block always runs. Inside it, value is the
        // draft itself, which may be null.
        paymentDraft?.apply {
            // No draft, or a draft without an amount, gives an empty amount string.
            val money = value?.amount?.let {
                it.formatDecimal(
                    multiLanguage.getLanguage()
                )
            } ?: ""
            // The card is the last four digits kept by transfer(). The saveCard flag fills
            // isFromDeeplink as it stands.
            val action = TransferResultDirection(
                amount = money,
                card = selectedCardId,
                isFromDeeplink = saveCard
            )
            navigator.navigate(NavigationCommand.To(action))
        }
    }

    override fun showError(smsCodeError: SmsError, attemptsLeft: Int?) {
        // Validation errors leave the user on code entry. Every other outcome goes to the transfer
        // error destination.
        when (smsCodeError) {
            is SmsError.ValidationError -> {
            }
            else -> {
                showError()
            }
        }
    }

    override suspend fun verifyCode(code: String): Either<Pair<SmsError, Int?>, Any> {
        // With no draft, -1 is sent as the product id.
        val id = paymentDraft.value?.productId ?: -1
        return productUseCase.repository.verifySmsCode(id, code)
    }

    val screenState = SingleLiveEvent<ScreenState>(ScreenState.InitialScreen)
    val oneShotEvent = MutableLiveData<OneShotEvent>(OneShotEvent.ConsumedEvent)

    /**
     * Steps back one stage per call: Loading and Success go to Ready, Ready goes to Initial, and
     * Initial leaves the screen. ErrorScreen stays as it is. Starting at SuccessScreen, two calls
     * reach InitialScreen and a third navigates back.
     */
    fun handleScreenState() {
        screenState.apply {
            when (value) {
                ScreenState.InitialScreen ->
                    navigator.navigate(NavigationCommand.Back)
                ScreenState.ReadyScreen ->
                    value = ScreenState.InitialScreen
                ScreenState.SuccessScreen -> {
                    // Success resets the one-shot event to consumed before the screen returns to
                    // Ready.
                    oneShotEvent.value = OneShotEvent.ConsumedEvent
                    value = ScreenState.ReadyScreen
                }
                ScreenState.LoadingScreen ->
                    value = ScreenState.ReadyScreen
                else -> {
                }
            }
        }
    }

    /**
     * Carries the service error message and saveCard to the error destination.
     */
    fun showError() {
        TransferErrorDirection(
            stringResolver.getString(R.string.service_error),
            saveCard
        ).also { navigator.navigate(NavigationCommand.To(it)) }
    }

    fun confirmCard(cardData: ProductInfo) {
        viewModelScope.launch {
            // If the token cannot be fetched, the launch ends on the transfer error screen.
            val token = when (val tokenResult = productUseCase.repository.getMicroPaymentToken(cardData.productId)) {
                is Either.Failure -> return@launch showError()
                is Either.Success -> tokenResult.data.token
            }
            // Only the meta info changes: the micro payment token is stored on the copy sent to
            // finalizeProduct.
            val updatedData = cardData.copy(metaInfo = MetaInfo(token))
            // The false flag is passed unchanged. On success the screen moves to ErrorScreen; on
            // failure it navigates to the error destination.
            when (productUseCase.repository.finalizeProduct(updatedData.productId, updatedData, false)) {
                is Either.Failure -> showError()
                is Either.Success -> screenState.value = ScreenState.ErrorScreen
            }
        }
    }

    /**
     * Set by transfer() to the last four digits of the entered card number and read by
     * onCodeVerified.
     */
    var selectedCardId: String = ""
    var saveCard: Boolean = false

    val buttonStateLiveData = MutableLiveData<ButtonState>()

    /** Where the pager goes next (OldTransferMoneyFragment); what the transfer's card request answered. */
    val flowState = SingleLiveEvent<OldTransferMoneyFlowState>(OldTransferMoneyFlowState.Initial)
    val transferMessage = MutableLiveData<Any>()

    /** The transfer button's label while a transfer runs; null keeps the page's own label. */
    val lazyTitle = lazy { MutableLiveData<String?>() }

    fun setCardNumber(value: String) { cardNumber.value = value }
    fun setCvv(value: String) { cvc.value = value }
    fun setExpiration(value: String) { monthYear.value = value }
    fun setName(value: String) { cardholderName.value = value }

    /**
     * Sends the card to the transfer: the offer of a new transfer over the limit is opened first when
     * the flow holds none, then its card request carries the card, its expiry, CVV and holder.
     */
    fun transfer() {
        viewModelScope.launch {
            // An existing draft is reused. Otherwise the offer is requested, and a new draft with
            // its product id and amount is stored, so later calls skip the request. A failed offer
            // goes to fatalErrorEvent and ends the launch.
            val draft = paymentDraft.value ?: when (val offer = productUseCase.repository.getOffer(false)) {
                is Either.Failure -> return@launch run { fatalErrorEvent.value = offer.error }
                is Either.Success -> ProductInfo(productId = offer.data.productId, amount = offer.data.amount)
                    .also { paymentDraft.value = it }
            }
            // Expiry, draft, CVV, holder and card number are passed in this order, read from the
            // flows at the moment of the call.
            transferMoneyClickedContinuation(monthYear.value, draft, cvc.value, cardholderName.value, cardNumber.value)
            // The card request taken, the pager opens the confirmation sheet (ErrorScreen, as confirmCard sets it).
            if (screenState.value == ScreenState.LoadingScreen) {
                // Whitespace is stripped before the tail is taken, so "1234 5678 9012 3456" gives
                // "3456".
                selectedCardId = cardNumber.value.replace("\\s".toRegex(), "").takeLast(4)
                screenState.value = ScreenState.ErrorScreen
            }
        }
    }

    /**
     * Written by the set methods above. Each change feeds the buttonState and cardState
     * combinations.
     */
    val cardNumber = MutableStateFlow("")
    val cvc = MutableStateFlow("")
    val cardholderName = MutableStateFlow("")
    val monthYear = MutableStateFlow("")
    val smsCode = MutableStateFlow("")

    val commission = MutableStateFlow("")
    val amountText = MutableStateFlow("")
    val cardBalance = MutableStateFlow("")

    val messages = SingleLiveEvent<String>()
    val errorEvent = SingleLiveEvent<ErrorReason>()
    /**
     * Receives the offer failure from transfer().
     */
    val fatalErrorEvent = SingleLiveEvent<ErrorReason>()

    /**
     * Lazy, so the combination is built on first access. The language is read again for each new
     * set of field values rather than fixed when the flow is built.
     */
    val buttonState: Flow<ButtonState> by lazy {
        val dataFlow = combine(cardNumber, cvc, monthYear, cardholderName) { number, cvc, monthYear, name ->
            when (multiLanguage.getLanguage()) {
                EnglishLanguage -> TODO()
                // Bulgarian, Polish and Russian check only the card number, so the other fields do
                // not affect the button.
                BulgarianLanguage -> {
                    when {
                        isValidCardNumber(number) -> ButtonState.EnabledState
                        else -> ButtonState.DisabledState
                    }
                }
                PolishLanguage -> {
                    when {
                        isValidCardNumber(number) -> ButtonState.EnabledState
                        else -> ButtonState.DisabledState
                    }
                }
                RomanianLanguage -> {
                    when {
                        // Romanian needs all four fields: a valid card number, a CVV of three
                        // characters that parses as an Int, a valid MM/YY and a non-blank name.
                        // For example, "123" passes the CVV check and "12a" does not.
                        isValidCardNumber(number) &&
                                cvc.length == 3 && cvc.toIntOrNull() != null &&
                                isValidMonthYear(monthYear) &&
                                !name.isBlank() ->
                            ButtonState.EnabledState
                        else ->
                            ButtonState.DisabledState
                    }
                }
                RussianLanguage -> {
                    when {
                        isValidCardNumber(number) -> ButtonState.EnabledState
                        else -> ButtonState.DisabledState
                    }
                }
            }
        }
        // Wrapped in flow { }, so each collector starts its own combine over the four fields.
        flow { emitAll(dataFlow) }
    }

    /**
     * Null until transfer() stores a draft from the offer. It also supplies cardState's amount.
     */
    val paymentDraft = MutableStateFlow<ProductInfo?>(null)

    /**
     * Each field flow gets this view model, an error string and a predicate. The four results and
     * the draft amount form a FilledCardState. combine waits until every source has emitted, and
     * stateIn starts collecting only for the first subscriber, showing EmptyCardState until then.
     */
    val cardState = combine(
        FieldFlow(cardNumber, this, stringResolver.getString(R.string.invalid_card_number_error)) {
            isValidCardNumber(it)
        },
        FieldFlow(cvc, this, stringResolver.getString(R.string.invalid_cvc_error)) {
            // Same CVV rule as the Romanian button check.
            it.length == 3 && it.toIntOrNull() != null
        },
        FieldFlow(monthYear, this, stringResolver.getString(R.string.invalid_card_number_error)) {
            isValidMonthYear(it)
        },
        FieldFlow(cardholderName, this, stringResolver.getString(R.string.invalid_card_number_error)) {
            it.isNotBlank()
        },
        paymentDraft.map { it?.amount }
    ) { cardField, cvcField, monthYearField, nameField, amount ->
        CardState.FilledCardState(cardField, cvcField, monthYearField, nameField, amount)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        CardState.EmptyCardState
    )

    fun isValidCardNumber(cardNumber: String): Boolean {
        // Spaces between groups are ignored, so "1234 5678 9012 3456" counts as 16 characters.
        val cleanCardNumber = cardNumber.replace("\\s".toRegex(), "")
        // Polish and Bulgarian accounts are 26 characters long, Russian and Romanian cards 16 digits
        val requiredLength = when (multiLanguage.getLanguage()) {
            PolishLanguage,
            BulgarianLanguage -> 26
            RussianLanguage,
            RomanianLanguage -> 16
            else -> throw IllegalStateException("This locale is not supported yet")
        }
        // Any other length fails at once. At the right length, 16-digit numbers must also pass the
        // Luhn check, while 26-character values are accepted without a checksum or a digit check.
        return if (cleanCardNumber.length == requiredLength) {
            when (multiLanguage.getLanguage()) {
                RussianLanguage,
                RomanianLanguage -> isLuhnValid(cleanCardNumber)
                else -> true
            }
        } else {
            false
        }
    }

    // Expects the entered value in the form MM/YY
    fun isValidMonthYear(monthYear: String): Boolean {
        if (monthYear.length != 5) {
            return false
        }
        // The month is taken from the first two characters of the given value and the
        // year from the last two. The middle character is not checked.
        val month = monthYear.take(2).toIntOrNull()
        val year = monthYear.takeLast(2).toIntOrNull()

        // "12/25" gives month 12 and year 25 and passes. "13/25" and "00/25" fail on the month
        // range, and "1a/25" fails to parse.
        if (month == null || year == null) return false
        if (month < 1 || month >= 13) return false

        // The year is not compared with any date, so a past year still passes.
        return true
    }
}
