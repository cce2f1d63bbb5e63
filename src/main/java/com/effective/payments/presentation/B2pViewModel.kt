/*
 * Drives a bank-card payment screen by keeping the typed card fields and options in mutable state
 * flows and joining them with the repository's saved cards into one validated form state. That
 * form state starts when b2pState is first read and keeps running in viewModelScope. pay checks
 * the typed fields again before calling the payment use case, while payWithSavedCard calls it
 * straight away with a card id. A failed payment posts errorEvent and navigates back. A successful
 * one sets stateLiveData to Redirect, and finishWithClose reads that state to choose between
 * closing the screen and going back.
 */
package com.effective.payments.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.payments.CardDetailsState
import app.payments.CardInfoUiMapper
import com.effective.payments.R
import com.effective.payments.domain.models.PaymentVerifyingDomain
import core.result.Either
import core.result.TaggedValue
import domain.BankCardDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import app.navigation.Navigator
import payments.repository.PaymentRepository
import java.math.BigDecimal
import java.util.Calendar
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.LuhnValidator
import ru.briverio.core.utils.StringProvider
import app.payments.domain.B2pPaymentUseCase

class B2pViewModel(
    val navigator: Navigator,
    private val b2pPaymentUseCase: B2pPaymentUseCase,
    private val paymentRepository: PaymentRepository,
    private val cardInfoUiMapper: CardInfoUiMapper,
    private val stringResolver: StringProvider
) : BaseViewModel() {

    // Starts with Idle, then emits the validated form for every change of the card fields
    val b2pState: StateFlow<B2pState> by lazy {
        // Kotlin runs property initializers in declaration order, and the flows combined here are
        // declared below. Without `by lazy`, they would still be null when this code runs. The
        // seven source flows come in as one array whose indices follow the argument order.
        val validatedForm = combine<Any?, B2pState.ValidatedForm>(
            cardSaveAllowed,
            cardNumberField,
            cvcField,
            monthYearField,
            saveCardChecked,
            paymentRepository.getBankCards(),
            selectedCardIndex
        ) { values ->

            val cardSaveAllowed = values[0] as Boolean
            val cardNumberField = values[1] as String
            val cvcField = values[2] as String
            val monthYearField = values[3] as String
            val saveCardChecked = values[4] as Boolean
            val cards = values[5] as Either<*, *>
            // The cast goes through Number before toInt, so any numeric type emitted at index 6 is
            // accepted.
            val selectedCardIndex = (values[6] as Number).toInt()

            // In each TaggedValue, the second slot holds the error text, and null means the field
            // passed. The field's raw text is kept either way.
            val cardNumberError = if (LuhnValidator.isLuhnValid(cardNumberField)) {
                TaggedValue(cardNumberField, null)
            } else TaggedValue(cardNumberField, stringResolver.getString(R.string.b2p_error_invalid_card_field))

            // A CVC passes only when it is exactly three characters long and all of them parse as
            // an Int. So "123" passes, while "12a" and "1234" fail.
            val cvcError = if (cvcField.length == 3 && cvcField.toIntOrNull() != null) {
                TaggedValue(cvcField, null)
            } else TaggedValue(cvcField, stringResolver.getString(R.string.b2p_error_empty_cvc_field))

            val monthYearError = if (isExpiryValid(monthYearField)) {
                TaggedValue(monthYearField, null)
            } else TaggedValue(monthYearField, stringResolver.getString(R.string.b2p_error_invalid_card_field))

            // A failure from the repository still yields one NoCard entry, so the list has
            // something to show.
            when (cards) {
                is Either.Failure -> {
                    B2pState.ValidatedForm(
                        cardNumberError,
                        cvcError,
                        monthYearError,
                        saveCardChecked,
                        cardSaveAllowed,
                        listOf(CardDetailsState.NoCard), selectedCardIndex)
                }
                is Either.Success -> {
                    // This is an unchecked cast, so a Success whose data is not an Iterable fails
                    // here with a ClassCastException.
                    val items = (cards.data as Iterable<BankCardDomain>).map { domain ->
                        CardDetailsState.CardData(
                            domain.cardPosition,
                            domain.cardType,
                            domain.mask,
                            domain.isSelected,
                        )
                    }

                    // NoCard is appended after the saved cards, so two cards give three entries.
                    // An empty success gives an empty list, unlike the failure case above.
                    B2pState.ValidatedForm(
                        cardNumberError,
                        cvcError,
                        monthYearError,
                        saveCardChecked,
                        cardSaveAllowed,
                        if (items.isNotEmpty()) items.plus(CardDetailsState.NoCard) else emptyList(),
                        selectedCardIndex
                    )
                }
            }
        }
        // With Eagerly, collection starts at once and lasts until viewModelScope is cancelled.
        // Idle is both the initial value and the first emission, and the validated form follows
        // once every source has emitted.
        flow {
            emit(B2pState.Idle)
            emitAll(validatedForm)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, B2pState.Idle)
    }

    // region payment data
    var stretchEnabled: Boolean = false
    /**
     * Only pay passes this to the use case. payWithSavedCard does not.
     */
    var verificationOverride: Boolean = false
    // endregion

    // region single live data
    val stateLiveData = MutableLiveData<B2pUiState>()
    val closeEvent = SingleLiveEvent<Unit>()
    val errorEvent = SingleLiveEvent<ErrorReason>()
    // endregion

    // region Card data fields

    val cardNumberField = MutableStateFlow("")
    val cvcField = MutableStateFlow("")
    val monthYearField = MutableStateFlow("")
    val saveCardChecked = MutableStateFlow(true)


    val cardSaveAllowed = MutableStateFlow(true)
    val selectedCardIndex = MutableStateFlow(Integer.MAX_VALUE) // ничего не выбрано

    // endregion


    // region validation and pay processing
    private fun isExpiryValid(expiry: String): Boolean {
        // Only five-character input such as "07/28" goes on to be parsed.
        if (expiry.length != 5) {
            return false
        }
        // Both the year and the month are read from monthYearField's current value, not from the
        // expiry argument.
        val cardYear = monthYearField.value.takeLast(2).toIntOrNull() ?: return false
        val expiryYear = parseExpiryYear() ?: return false
        // The first two characters must be from 01 to 12, so "12/30" passes and "13/30" and "00/30" fail.
        if (expiryYear !in 1..12) {
            return false
        }
        // The month must not be in the past.
        val now = Calendar.getInstance()
        // The comparison uses two-digit years, and Calendar.MONTH is zero-based, hence the +1. In
        // March 2025 (25, 3), "02/25" fails, while "03/25" and "01/26" pass.
        val currentYear = now.get(Calendar.YEAR) % 100
        val currentMonth = now.get(Calendar.MONTH) + 1
        if (cardYear < currentYear || (cardYear == currentYear && expiryYear < currentMonth)) {
            return false
        }
        return true
    }

    /**
     * Returns the first two characters of monthYearField as an Int, or null if they are not
     * numeric.
     */
    private fun parseExpiryYear(): Int? {
        return monthYearField.value.take(2).toIntOrNull()
    }

    private fun showReady() {
        stateLiveData.value = B2pUiState.Ready
    }

    fun pay(amount: BigDecimal, rebuild: Boolean) {
        viewModelScope.launch {
            // Loading is shown first. Every failed check below sets Ready, so the form can be
            // edited again.
            stateLiveData.value = B2pUiState.Loading



            // ПРОВЕРКА ДАННЫХ ПЕРЕД СОЗДАНИЕМ ПЛАТЕЖА
            if (!LuhnValidator.isLuhnValid(cardNumberField.value)) return@launch showReady()
            if (!isExpiryValid(monthYearField.value)) return@launch showReady()
            val cvc = cvcField.value
            if (cvc.length != 3 || cvc.toIntOrNull() == null) return@launch showReady()
            // The expiry is parsed again into Ints here because the use case takes the month and
            // year as numbers.
            val cardYear = monthYearField.value.takeLast(2).toIntOrNull() ?: return@launch showReady()
            val cardMonth = parseExpiryYear() ?: return@launch showReady()


            // Processing is set only after every check passes, just before the suspending call.
            stateLiveData.value = B2pUiState.Processing
            val result = b2pPaymentUseCase.payWithCard(
                amount,
                cardNumberField.value,
                cvcField.value,
                cardMonth,
                cardYear,
                cardSaveAllowed.value,
                rebuild,
                saveCardChecked.value,
                if (stretchEnabled) "stretch" else null,
                verificationOverride,
                SUCCESS_URL,
                FAIL_URL
            )
            // A failure goes to processFailIntent, and a success goes to processSuccessIntent.
            result.fold(::processFailIntent, ::processSuccessIntent)
        }
    }

    fun payWithSavedCard(amount: BigDecimal, cardId: Int, rebuild: Boolean) {
        viewModelScope.launch {
            // No field checks happen here because a saved card is paid by its id. Loading and
            // Processing are set back to back.
            stateLiveData.value = B2pUiState.Loading
            stateLiveData.value = B2pUiState.Processing
            val result = b2pPaymentUseCase.payWithToken(
                amount,
                cardId,
                cardSaveAllowed.value,
                rebuild,
                if (stretchEnabled) "stretch" else null,
                SUCCESS_URL,
                FAIL_URL
            )
            result.fold(::processFailIntent, ::processSuccessIntent)
        }
    }

    fun finishWithClose() {
        // On the payment page the screen closes itself; otherwise the navigator goes back.
        if (stateLiveData.value is B2pUiState.Redirect) {
            closeEvent.value = Unit
        } else {
            navigator.navigate(NavigationCommand.Back)
        }
    }

    /**
     * Emitting a new value re-runs the combine in b2pState.
     */
    suspend fun updateAutopay(enabled: Boolean) {
        cardSaveAllowed.emit(enabled)
    }

    // The bank's page reached the success address: the loader goes and the screen closes.
    fun receivePaymentStatus(rebuild: Boolean, stopLoading: () -> Unit, orderId: String) {
        // The loader is stopped before the close event fires.
        stopLoading()
        closeEvent.value = Unit
    }

    /**
     * The error is posted before navigating back.
     */
    private fun processFailIntent(error: ErrorReason) {
        errorEvent.value = error
        navigator.navigate(NavigationCommand.Back)
    }

    /**
     * The Redirect state carries the verification page's URL, the POST body, a pattern for the
     * finish address and the id. finishWithClose checks for this state.
     */
    private fun processSuccessIntent(verifyingDomain: PaymentVerifyingDomain) {
        viewModelScope.launch {
            stateLiveData.value =
                B2pUiState.Redirect(
                    url = verifyingDomain.url,
                    data = verifyingDomain.postData,
                    finalisationUrlPattern = verifyingDomain.finalisationUrlPattern,
                    revoId = verifyingDomain.revoId
                )
        }
    }

    // endregion

    sealed class B2pState {
        /**
         * Each field keeps its text and its error message, if any, next to the option flags, the
         * card list and the selected index.
         */
        class ValidatedForm(
            val cardField: TaggedValue<String>,
            val cvcField: TaggedValue<String>,
            val monthYearField: TaggedValue<String>,
            val saveCardChecked: Boolean,
            val cardSaveAllowed: Boolean,
            val cardList: List<CardDetailsState>,
            val selectedCardIndex: Int
        ) : B2pState()

        object Idle : B2pState()
    }

    /**
     * Covers the screen's progress from Loading through Processing, then either Ready after a
     * failed check or Redirect to the bank's page.
     */
    sealed class B2pUiState {
        object Loading : B2pUiState()
        object Processing : B2pUiState()
        object Ready : B2pUiState()
        class Redirect(
            val url: String,
            val data: ByteArray,
            val finalisationUrlPattern: Regex,
            val revoId: String
        ) : B2pUiState()
    }

    companion object {
        /**
         * These addresses are passed as the success and failure targets to both payment calls.
         */
        private const val SUCCESS_URL = "https://success"
        private const val FAIL_URL = "https://fail"
    }
}
