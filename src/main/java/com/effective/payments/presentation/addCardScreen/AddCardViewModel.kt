/*
 * Holds the add-card form as separate state flows and merges them into one validated screen state
 * for the UI. Each change to any flow re-runs validation. A field gets an error string only when
 * its text is non-null and fails its check, so an untouched field shows no error. Both operations
 * clear the loading flag first. Then they either publish a one-shot error message or navigate to
 * the verifying screen with the payment verification wrapped in its navigation params.
 */
package com.effective.payments.presentation.addCardScreen

import app.payments.addcard.AddCardToB2pVerifyingArgs
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import com.effective.payments.R
import com.effective.payments.domain.models.PaymentVerifyingDomain
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingParams
import core.result.TaggedValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import app.navigation.NavigationCommand
import app.navigation.Navigator
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.LuhnValidator.isLuhnValid
import app.payments.domain.B2pPaymentUseCase

class AddCardViewModel(
    private val stringResolver: StringProvider,
    private val navigator: Navigator,
    val b2pPaymentUseCase: B2pPaymentUseCase
) : BaseViewModel() {

    //region data
    val addCardState by lazy {
        // The flows it combines are declared below, so this is built lazily; an eager initializer
        // would run before those flows are set. Argument order matters: loading fills the
        // isSaveEnabled slot and submitEnabled fills the isSubscribeEnabled slot. As a result, the
        // ready state's enabled mirrors loading and its saveEnabled mirrors submitEnabled.
        combine(cardField, cvcField, monthYearField, loading, submitEnabled) { card, cvc, monthYear, isSaveEnabled, isSubscribeEnabled ->
            mapAddCardState(card, cvc, monthYear, isSaveEnabled, isSubscribeEnabled)
        }
    }
    val errorMessage = SingleLiveEvent<String>()
    val loading = MutableStateFlow(false)
    val cardField = MutableStateFlow<String?>(null)
    val cvcField = MutableStateFlow<String?>(null)
    val submitEnabled = MutableStateFlow(true)
    val monthYearField = MutableStateFlow<String?>(null)
    //endregion

    //region operations
    suspend fun showError(error: ErrorReason) {
        // Both operations clear loading first, so the form leaves its loading state whether the
        // request ends in an error or in navigation.
        loading.emit(false)
        errorMessage.value = error.message()
    }

    suspend fun navigateToVerifying(paymentVerifyingDomain: PaymentVerifyingDomain) {
        loading.emit(false)

        // The domain object reaches the verifying screen inside B2pVerifyingParams, which is
        // Parcelable so it can be passed as a navigation argument.
        navigator.navigate(
            NavigationCommand.To(
                AddCardToB2pVerifyingArgs(
                    B2pVerifyingParams(paymentVerifyingDomain)
                )
            )
        )
    }
    //endregion

    //region utils
    private fun mapAddCardState(
        cardFieldText: String?,
        cvcFieldText: String?,
        monthYearField: String?,
        isSaveEnabled: Boolean,
        isSubscribeEnabled: Boolean
    ): AddCardState.AddCardStateReady {
        val card = when {
            // Null means the field was never filled, so it counts as valid with empty text.
            // Non-null text that fails the Luhn check keeps its text and gains the card error
            // string.
            cardFieldText == null || isLuhnValid(cardFieldText) -> TaggedValue(
                cardFieldText.orEmpty(),
                null
            )
            else -> TaggedValue(
                cardFieldText,
                stringResolver.getString(R.string.error_card_not_valid)
            )
        }
        val cvc = when {
            // The CVC is valid only when it is exactly three characters that parse as an Int:
            // "123" passes, while "12" and "12a" fail.
            cvcFieldText == null || cvcFieldText.length == 3 && cvcFieldText.toIntOrNull() != null -> TaggedValue(
                cvcFieldText.orEmpty(),
                null
            )
            else -> TaggedValue(
                cvcFieldText,
                stringResolver.getString(R.string.error_cvc_not_valid)
            )
        }
        // Month and year are checked against the current state value, not the combined one
        val month = when {
            // The check expects five characters whose first two and last two are numeric, as in
            // "12/25", which yields 12 and 25. The middle character is not checked.
            monthYearField == null || monthYearField.length == 5 &&
                    this.monthYearField.value?.take(2)?.toIntOrNull() != null &&
                    this.monthYearField.value?.takeLast(2)?.toIntOrNull() != null -> TaggedValue(
                monthYearField.orEmpty(),
                null
            )
            else -> TaggedValue(
                monthYearField,
                stringResolver.getString(R.string.error_card_not_valid)
            )
        }

        return AddCardState.AddCardStateReady(isSaveEnabled, card, cvc, month, isSubscribeEnabled)
    }
    //endregion

    //region state
    sealed class AddCardState {
        class AddCardStateReady(
            val enabled: Boolean,
            val cardField: TaggedValue<String>,
            val cvcField: TaggedValue<String>,
            val monthYearField: TaggedValue<String>,
            val saveEnabled: Boolean
        ) : AddCardState()
    }
    //endregion
}
