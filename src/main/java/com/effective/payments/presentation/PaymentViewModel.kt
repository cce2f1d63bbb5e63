/*
 * Builds the payment screen for a chosen date. updateStateForDate takes the first value from the
 * payment-by-date flow and from the services flow. It turns the details into info rows, price
 * options and a total, then posts a PaymentInfoUi as Data2 to screenState. onUpdatePaymentInfo
 * waits for that job, then reads the grace and deep overdue amounts from the posted model into
 * Totals in minor units, seeds paymentAmount and clears the loading flag. observeState mirrors
 * that flag into loadingCommands, and updatePaymentSum and hideTotal respond to the screen's
 * toggles.
 */
package com.effective.payments.presentation

import app.payment.web.ConditionsVirtualCardFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import org.threeten.bp.LocalDate as DateValue
import app.payments.domain.PaymentInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.Navigator
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.formatAmount
import ru.briverio.core.utils.toMoneyString
import analytics.AnalyticsTracker
import app.payments.PaymentDetails as PaymentDetailsUi
import app.dashboard2.PaymentDetailsUiMapper
import app.payments.PaymentInfoUi
import app.payments.PaymentPrice
import app.payments.UiMessage
import app.message3.HintMessage as InfoRowItem
import java.math.BigDecimal

class PaymentViewModel(
    val paymentInteractor: PaymentInteractor,
    val navigator: Navigator,
    private val paymentDetailsUiMapper: PaymentDetailsUiMapper,
    val stringResolver: StringProvider,
    private val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * This SharedFlow has no replay, so a value emitted here reaches only the collectors present
     * at that moment.
     */
    private val paymentChannel = MutableSharedFlow<Unit>()
    val paymentFlow = paymentChannel.asSharedFlow()

    /**
     * Starts true; updateStateForDate sets it true again on each load and onUpdatePaymentInfo sets
     * it false once the load ends.
     */
    private val loadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Created on first read, which observeState triggers; the cast checks only that the factory
     * returned a MutableLiveData, not its element type.
     */
    @Suppress("UNCHECKED_CAST")
    val loadingCommands by lazy { ConditionsVirtualCardFactory(0).invoke() as MutableLiveData<Boolean> }
    /**
     * Set by updateStateForDate from whether the payment has a selectStatus, not from that
     * method's parameter of the same name.
     */
    var isSelected: Boolean = false

    val screenState = MutableLiveData<PaymentViewState>(PaymentViewState.Loading)

    /**
     * Only the first emission of each flow is used. The returned Job lets onUpdatePaymentInfo wait
     * for screenState to be posted.
     */
    fun updateStateForDate(selectedDate: DateValue, isSelected: Boolean) = viewModelScope.launch {
        val paymentDetails =
            paymentInteractor.getPaymentsByDate(selectedDate, isSelected).first()
        val servicesList = paymentInteractor.getPaymentServices().first()
        // The parameter isSelected shadows the property, so the qualified name is needed to reach
        // the property.
        this@PaymentViewModel.isSelected = paymentDetails.selectStatus != null
        loadingState.update { true }

        // Сборка UI-модели платежа из деталей и подключённых услуг
        val paymentInfo = paymentDetails.paymentInfo
        val contract = paymentDetails.contract
        val selectStatus = paymentDetails.selectStatus
        val currencyProvider = paymentDetailsUiMapper.currencyProvider
        val context = paymentDetailsUiMapper.context
        val amount = paymentInfo?.payment?.amount
        val baseAmount = paymentInfo?.payment?.baseAmount
        var penaltyAmount = paymentInfo?.payment?.penaltyAmount
        // compareTo ignores scale, so 0 and 0.00 both become null. The zero checks for charges,
        // additional amount and commission below behave the same way.
        if (penaltyAmount?.compareTo(BigDecimal.ZERO) == 0) {
            penaltyAmount = null
        }
        val date = paymentInfo?.payment?.date
        // Rows are null when paymentInfo, its payment or its charges are null; they are an empty
        // list when every amount is zero. For example, charges of 10 and 0 with commission 5 give
        // two rows: the 10 charge and the commission.
        val rows = if (paymentInfo != null) {
            val additionalAmount = paymentInfo.additionalAmount
            val payment = paymentInfo.payment
            val charges = payment?.charges
            if (payment != null && charges != null) {
                val list = ArrayList<InfoRowItem>()
                for (charge in charges) {
                    if (charge.amount.compareTo(BigDecimal.ZERO) != 0) {
                        // Charge and additional-amount rows format the amount with the current
                        // currency through the same string resource; the commission row uses
                        // toMoneyString instead.
                        list.add(
                            InfoRowItem(
                                charge.name,
                                context.getString(
                                    2132018782,
                                    formatAmount(charge.amount, currencyProvider.getCurrency())
                                )
                            )
                        )
                    }
                }
                if (additionalAmount != null && additionalAmount.compareTo(BigDecimal.ZERO) != 0) {
                    list.add(
                        InfoRowItem(
                            context.getString(2132018348),
                            context.getString(
                                2132018782,
                                formatAmount(additionalAmount, currencyProvider.getCurrency())
                            )
                        )
                    )
                }
                val commission = payment.commissionAmount
                if (commission != null && commission.compareTo(BigDecimal.ZERO) != 0) {
                    list.add(
                        InfoRowItem(
                            context.getString(2132017647),
                            toMoneyString(commission, context, currencyProvider.getCurrency())
                        )
                    )
                }
                list
            } else {
                null
            }
        } else {
            null
        }
        val isAvailable = paymentInfo?.isAvailable ?: false
        // A missing debt counts as zero, so the total below always has a base to add to.
        val debtAmount = paymentInfo?.payment?.debtAmount ?: BigDecimal(0)
        val isOverdue = paymentInfo?.payment?.isOverdue == true
        val commissionAmount = paymentInfo?.payment?.commissionAmount
        val paymentDetailsUi = PaymentDetailsUi(
            amount,
            baseAmount,
            penaltyAmount,
            date,
            rows,
            isAvailable,
            contract,
            debtAmount,
            isOverdue,
            selectStatus,
            commissionAmount
        )
        // The LinkedHashSet keeps the order amount, select status, service price and drops any
        // option equal to one already added.
        val options = LinkedHashSet<PaymentPrice>()
        if (amount != null) {
            options.add(PaymentPrice.AmountToPay(amount))
        }
        if (selectStatus != null) {
            options.add(PaymentPrice.InfoPrice(selectStatus))
        }
        val serviceCost = servicesList.cost
        // The Booleans are nullable, so a null isAvailable or isChecked counts as false.
        if (servicesList.isAvailable == true && servicesList.isChecked == true) {
            options.add(PaymentPrice.PeldeBexPrice(serviceCost))
        }
        val hasRows = rows != null
        // Example: a debt of 1000, a selectStatus of 200 and a checked, available service costing
        // 50 give 1250; a null cost adds nothing.
        var total = if (selectStatus != null) debtAmount.add(selectStatus) else debtAmount
        if (servicesList.isAvailable == true && servicesList.isChecked == true) {
            total = total.add(serviceCost ?: BigDecimal.ZERO)
        }
        // The service is offered only when no info rows were built.
        val isServiceAvailable = !hasRows && servicesList.isAvailable == true
        // The arguments are positional and must follow the constructor's order; amount is passed
        // three times and options twice.
        val paymentUi = PaymentInfoUi(
            paymentDetailsUi,
            servicesList.isChecked,
            selectStatus != null,
            servicesList.isAvailable,
            selectStatus != null,
            !hasRows && selectStatus != null,
            isServiceAvailable,
            servicesList.cost,
            amount,
            servicesList.description,
            amount,
            options,
            options,
            amount,
            debtAmount,
            total,
            commissionAmount
        )
        // viewModelScope runs on the main dispatcher, so LiveData.value can be set directly here.
        screenState.value = PaymentViewState.Data2(paymentUi)
    }

    /** The amount to pay, in minor units; the screen's check boxes set it. */
    val paymentAmount = MutableLiveData(0L)

    /** The totals of the loaded payment, in minor units. */
    var totals = Totals(0L, 0L)
        /**
         * Only onUpdatePaymentInfo replaces it; before that, both amounts are 0.
         */
        private set

    /** Whether the total is shown; the leading icon hides and shows it. */
    val isTotalShown = MutableLiveData(true)

    fun hideTotal() {
        // A null value counts as false, so the first toggle from null shows the total.
        isTotalShown.value = isTotalShown.value != true
    }

    fun updatePaymentSum(withCommission: Boolean) {
        // Before any load it sets 0, because totals still holds its initial values.
        paymentAmount.value = if (withCommission) totals.withCommission else totals.withoutCommission
    }

    /** Passes the loading state on to the screen's commands until the caller's scope ends. */
    suspend fun observeState(): Nothing = isLoading.collect { loadingCommands.value = it }

    /** Loads the payment for the date, then takes its totals as the amount to pay. */
    fun onUpdatePaymentInfo(date: DateValue, unified: Boolean) = viewModelScope.launch {
        // Joining ensures screenState holds the new Data2 before its amounts are read.
        updateStateForDate(date, unified).join()
        (screenState.value as? PaymentViewState.Data2)?.payment?.let { payment ->
            val total = payment.graceAmount ?: BigDecimal.ZERO
            // Example: a grace amount of 12.34 and a deep overdue amount of 1.5 give
            // withCommission 1384 and withoutCommission 1234; toLong drops any digits past the
            // second decimal place.
            totals = Totals(total.add(payment.deepOverdueAmount ?: BigDecimal.ZERO).movePointRight(2).toLong(),
                total.movePointRight(2).toLong())
            paymentAmount.value = totals.withoutCommission
        }
        // The flag is cleared even when no Data2 was posted, so loading never stays on after a
        // finished load.
        loadingState.value = false
    }

    data class Totals(val withCommission: Long, val withoutCommission: Long)

    /** Whether the shown payment offers the additional amount (sendAddingInformation sends the choice). */
    val isSelectedEnabled: Boolean
        get() = (screenState.value as? PaymentViewState.Data2)?.payment?.isInfoEnabled == true

    /** Messages for the screen (sendAddingInformation's failure). */
    val messageFlow = MutableSharedFlow<UiMessage>()

    /**
     * Loading is screenState's initial value until updateStateForDate posts Data2.
     */
    sealed class PaymentViewState {
        object Loading : PaymentViewState()
        data class Data2(val payment: PaymentInfoUi) : PaymentViewState()
    }

}
