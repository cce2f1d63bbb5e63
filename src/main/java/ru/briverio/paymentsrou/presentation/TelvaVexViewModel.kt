/*
 * Drives a payment screen. loadData saves the params and starts initPaymentFlow in the view
 * model's scope, which pushes PaymentState values into state, and onRetry repeats that load with
 * the saved params. mergePaymentDetails turns the payment-information and pay-services results
 * into an Error or a Data state that carries the UI model and its detail hints. submitPayment
 * reads the current Data state and navigates to the card payment screen, and onTermsClick opens a
 * fixed web address through the navigator.
 */
package ru.briverio.paymentsrou.presentation

import app.message3.HintMessage
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.navigation.DeepLinkTarget
import android.net.Uri
import core.storage.LocaleManager
import app.payment.ui.PaymentDetailsResources
import app.payment.ui.PaymentDetailsUi
import app.payment.ui.ServiceInfoUi
import app.payment2.PaymentRequest
import app.payment2.PaymentSummary
import app.ui.bridges.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.launch
import ru.briverio.core.entity.payments.PaymentParams
import core.result.Either
import payment.actions.ActionTelvaVexFragmentToPayCardTelvaVexFragment
import payment.actions.TelvaVexEvents
import payment.data.PaymentRepository
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.formatDecimal
import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue
import dateformat.DateFormatType
import timber.log.Timber

class TelvaVexViewModel(
    internal val paymentRepository: PaymentRepository,
    private val paymentDetailsUiMapper: PaymentDetailsResources,
    val navigator: Navigator,
) : BaseViewModel() {

    val events by lazy { TelvaVexEvents() }
    /**
     * Observers see Loading before any load starts, and initPaymentFlow sets Loading again on
     * every load, retries included.
     */
    val state = MutableLiveData<PaymentState>(PaymentState.Loading)
    val navigationEvents = SingleLiveEvent<Unit>()
    /**
     * Stays null until loadData runs, so a retry before the first load does nothing.
     */
    private var params: PaymentParams? = null

    /** Loads the payment's details and the pay services for [params]; [onRetry] loads them again. */
    fun loadData(params: PaymentParams) {
        // Saved before launching so that onRetry repeats the most recent params.
        this.params = params
        // Running in viewModelScope stops the collection when the view model is cleared.
        viewModelScope.launch { initPaymentFlow(params) }
    }

    fun onRetry() {
        params?.let { loadData(it) }
    }

    /**
     * The details' text (TelvaVexFragment): the payment terms, opened outside the app. A guess: no caller
     * shows the page; the address is the one the RO card page links as its terms (PayCardTelvaVexFragment).
     */
    fun onTermsClick(multiLanguage: LocaleManager) {
        navigator.navigate(NavigationCommand.DeepLink(DeepLinkTarget.UriDeepLink(Uri.parse("https://netopia-payments.com/termeni-si-conditii-platitori/"))))
    }

    fun submitPayment(amount: BigDecimal, cardId: Int, pan: String?, isSbpOnPayment: Boolean, payData: DateValue){
        // Returns without navigating while the state is Loading or Error.
        val payment = (state.value as? PaymentState.Data)?.payment ?: return
        val paymentsRequest = payment.payServices?.get(cardId)?.paymentsRequest
        // True only when the additional-notifications service is checked by default but not yet
        // active: checked=true, active=false gives true, and checked=true, active=true gives
        // false.
        val isNeedToCheckCheckbox = payment.isAdditionalNotificationsChecked && payment.isAdditionalNotificationsActive.not()
        val transactionId = payment.payServices?.get(cardId)
        // The payment date is formatted with PAYMENT_DATE, while amount and pan are passed through
        // unchanged.
        val action = ActionTelvaVexFragmentToPayCardTelvaVexFragment(
            data = payData.format(DateFormatType.PAYMENT_DATE),
            paymentService = paymentsRequest.toString(),
            loanGuid = pan,
            amount = amount,
            unified = isSbpOnPayment,
            isAdditionalNotificationsEnabled = isNeedToCheckCheckbox,
        )
        val command = NavigationCommand.To(action)
        navigator.navigate(command)
    }

    /**
     * The details result is checked first, so when both results fail, only the details error title
     * reaches the screen.
     */
    internal fun mergePaymentDetails(
        detailsResult: Either<ErrorReason, PaymentSummary?>,
        servicesResult: Either<ErrorReason, List<PaymentRequest>>,
    ): PaymentState {
        return when (detailsResult) {
            is Either.Failure -> {
                Timber.d(detailsResult.error.title)
                PaymentState.Error(detailsResult.error.title)
            }
            is Either.Success -> {
                // Can be null, and then every derived field falls back to null, an empty list or
                // false.
                val history2 = detailsResult.data
                when (servicesResult) {
                    is Either.Failure -> {
                        Timber.d(servicesResult.error.title)
                        PaymentState.Error(servicesResult.error.title)
                    }
                    is Either.Success -> {
                        val history = servicesResult.data
                        // alreadyPaid is null when fee equals zero. compareTo also treats 0.00 as
                        // zero, which equals would not. fullAmount prefers limit over totalAmount,
                        // and showGraceAmount needs isEnabled to be true and isDefault to be set.
                        PaymentState.Data(
                            payment = PaymentDetailsUi(
                                amountToPay = history2?.history?.amount,
                                monthlyPayment = history2?.totalAmount,
                                alreadyPaid = history2?.fee?.takeUnless { x -> x.compareTo(BigDecimal.ZERO) == 0 },
                                date = history2?.history?.date,
                                minPaid = history2?.commission,
                                operationDetails = history2?.history?.operationDetails?.mapNotNullTo(arrayListOf()) { item ->
                                    if (item.amount.compareTo(BigDecimal.ZERO) != 0)
                                        // Operation details with a zero amount are dropped, and
                                        // each remaining one becomes a hint titled by its
                                        // description with its amount formatted for the current
                                        // language. If history or operationDetails is null, the
                                        // list is null and the discount and tax hints below are
                                        // skipped too.
                                        HintMessage(
                                            title = item.description,
                                            text = paymentDetailsUiMapper.stringResolver.getFormattedString(2132018782, item.amount.formatDecimal(paymentDetailsUiMapper.multiLanguage.getLanguage()))
                                        )
                                    else
                                        null
                                }?.also { array ->
                                    history2?.discount?.takeUnless { it.compareTo(BigDecimal.ZERO) == 0 }?.let {
                                        // A non-zero discount is appended after the operation
                                        // details, so the hint order is details, then discount,
                                        // then tax.
                                        array.add(
                                            HintMessage(
                                                paymentDetailsUiMapper.stringResolver.getString(2132017522),
                                                paymentDetailsUiMapper.stringResolver.getFormattedString(2132018782, it.formatDecimal(paymentDetailsUiMapper.multiLanguage.getLanguage()))
                                            )
                                        )
                                    }
                                    // A non-zero tax is appended last.
                                    history2?.tax?.takeUnless { it.compareTo(BigDecimal.ZERO) == 0 }?.let {
                                        array.add(
                                            HintMessage(
                                                paymentDetailsUiMapper.stringResolver.getString(2132018348),
                                                paymentDetailsUiMapper.stringResolver.getFormattedString(2132018782, it.formatDecimal(paymentDetailsUiMapper.multiLanguage.getLanguage()))
                                            )
                                        )
                                    }
                                },
                                false,
                                payServices = history,
                                showGraceAmount = (history2?.isEnabled == true) && history2.isDefault,
                                fullAmount = history2?.limit ?: history2?.totalAmount,
                                isUnified = history2?.isEnabled ?: false,
                                services = history2?.services?.map {
                                    // Each service maps one-to-one to a ServiceInfoUi. The flags
                                    // below read the same list and are both false when services is
                                    // null.
                                    ServiceInfoUi(
                                        type = it.type,
                                        title = it.title,
                                        description = it.description,
                                        amount = it.amount,
                                        active = it.active,
                                        default = it.default
                                    )
                                } ?: emptyList(),
                                isAdditionalNotificationsChecked = history2?.services?.any { item ->
                                    item.type == "additional_notifications" && !item.active && item.default
                                } ?: false,
                                isAdditionalNotificationsActive = history2?.services?.any { item ->
                                    item.active && item.type == "additional_notifications"
                                } ?: false,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * These are the states the screen shows; Error carries the title of the failing result's
     * error.
     */
    sealed class PaymentState {
        data class Data(val payment: PaymentDetailsUi) : PaymentState()
        class Error(val message: String) : PaymentState()
        object Loading : PaymentState()
    }

}
