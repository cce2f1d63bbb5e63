/*
 * Holds the card form's entered values as state flows, derives a per-field validation stream from
 * them, and performs the payment that ends in a redirect page. The UI writes the input flows.
 * payState reads them and re-checks all four fields on every change. pay reads them too, sends
 * them to the payment repository, and reports the outcome through state and errorEvents.
 */
package ru.briverio.paymentsrou.presentation.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import core.result.Either
import kotlinx.coroutines.launch
import paymentcard2.PayCardTelvaVexFragmentArgs
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.navigation.Navigator
import payment.data.PaymentRepository
import core.result.TaggedValue
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.LuhnValidator.isLuhnValid
import ru.briverio.paymentsrou.R

class PayCardTelvaVexViewModel(
    val paymentRepository: PaymentRepository,
    val navigator: Navigator,
    val stringResolver: StringProvider
) : BaseViewModel() {

    /**
     * Raw text of each input: pay strips non-digits from the card number before sending, and every
     * other value goes as typed.
     */
    val cardNumber = MutableStateFlow("")
    val cvc = MutableStateFlow("")
    val cardholderName = MutableStateFlow("")
    val expiry = MutableStateFlow("")

    /**
     * Driven by pay: Processing while the request runs, then Redirect on success or Idle on
     * failure.
     */
    val state = MutableLiveData<PayCardState>()
    val errorEvents = SingleLiveEvent<ErrorReason>()

    sealed class PayCardState {
        object Loading : PayCardState()
        object Processing : PayCardState()
        // Carries the page address to open and the payment's external id as revoId; the
        // finalisation pattern keeps its default unless one is given.
        class Redirect(
            val url: String,
            val finalisationUrlPattern: String = "https://shop.example/success",
            val revoId: String
        ) : PayCardState()
        object Idle : PayCardState()
    }

    // Expects "MM/YY": the year part must be numeric and the month from 1 to 12.
    fun isExpiryValid(s: String): Boolean = s.length == 5 &&
            expiry.value.takeLast(2).toIntOrNull() != null &&
            expiryMonth?.let { it in 1..12 } ?: false

    /**
     * Month is the first two characters of the expiry field, so "07/26" gives 7, while "7/26"
     * gives null because "7/" is not a number.
     */
    val expiryMonth: Int?
        get() = expiry.value.take(2).toIntOrNull()

    sealed class ValidationResult {
        // Each field is a TaggedValue that pairs the entered text with an error message, or with
        // null when the field passes.
        class InvalidFields(
            val cardField: TaggedValue<String>,
            val cvcField: TaggedValue<String>,
            val monthYearField: TaggedValue<String>,
            val nameField: TaggedValue<String>
        ) : ValidationResult()

        // Emitted only as the first item of payState, before any field has been checked.
        object ValidFields : ValidationResult()
    }

    private inner class DataFlowCombiner {
        /**
         * Builds the result for one snapshot of the four inputs. It always returns InvalidFields,
         * so a fully valid form shows up as four null messages rather than as ValidFields.
         */
        operator fun invoke(
            cardNumber: String,
            cvc: String,
            expiry: String,
            cardowner: String
        ): ValidationResult.InvalidFields {

            val cardNumber = run {
                val cardField = cardNumber
                val result =
                    if (isLuhnValid(cardField) && cardField.length == 19) cardField to null
                    else cardField to stringResolver.getString(R.string.pcp_card_number_error)
                TaggedValue(result.first, result.second)
            }
            val cvc = run {
                val cvcField = cvc
                // A CVC passes only as exactly three characters that parse as an integer: "123"
                // passes, while "12a" and "1234" fail.
                val result = if (cvcField.length == 3 && cvcField.toIntOrNull() != null) {
                    cvcField to null
                } else cvcField to stringResolver.getString(R.string.pcp_cvc_error)
                TaggedValue(result.first, result.second)
            }
            val expiry = run {
                val expiryField = expiry
                val result =
                    if (isExpiryValid(expiry)) expiryField to null
                    else expiryField to stringResolver.getString(R.string.pcp_card_number_error)
                TaggedValue(result.first, result.second)
            }
            // Only an empty name gets an error message.
            val cardowner = run {
                val cardownerField = cardowner
                val result =
                    if (cardownerField.isEmpty()) cardownerField to stringResolver.getString(R.string.pcp_card_number_error)
                    else cardownerField to null
                TaggedValue(result.first, result.second)
            }
            return ValidationResult.InvalidFields(cardNumber, cvc, expiry, cardowner)
        }
    }

    private inner class PayStateCollector {
        suspend operator fun invoke(
            collector: FlowCollector<ValidationResult>
        ) {
            // The stream starts as ValidFields, so no errors show before the first check. combine
            // then emits once right away, because every state flow already holds a value, and
            // again on each change to any input.
            collector.emit(ValidationResult.ValidFields)
            collector.emitAll(combine(
                cardNumber,
                cvc,
                expiry,
                cardholderName
            ) { number, code, date, owner ->
                DataFlowCombiner()(number, code, date, owner)
            })
        }
    }

    /**
     * A cold flow created on first access; each collector runs its own combine over the shared
     * input flows.
     */
    val payState by lazy {
        flow<ValidationResult> {
            PayStateCollector()(this)
        }
    }

    /**
     * Pays with the card typed in (the card page's button): the intent for the page's amount and way of paying, its
     * page opened by the redirect state; a failure goes back to idle and out as an error event.
     */
    fun pay(args: PayCardTelvaVexFragmentArgs) {
        state.value = PayCardState.Processing
        // Runs in viewModelScope, so the request is cancelled together with the view model.
        viewModelScope.launch {
            // The year is the last two characters of the expiry field; a non-numeric year or month
            // is sent as null.
            when (val result = paymentRepository.createPaymentIntent(
                args.amount, args.paymentService, cardNumber.value.filter(Char::isDigit), cardholderName.value,
                expiry.value.takeLast(2).toIntOrNull(), expiryMonth, cvc.value, args.loanGuid,
                org.threeten.bp.LocalDate.now(), true, emptyList()
            )) {
                is Either.Failure -> {
                    state.value = PayCardState.Idle
                    // The failure's error goes out once through errorEvents while state returns to
                    // Idle.
                    errorEvents.value = result.error
                }
                is Either.Success -> state.value = PayCardState.Redirect(result.data.url, revoId = result.data.externalId)
            }
        }
    }
}
