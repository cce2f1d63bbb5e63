/*
 * Loads one payment's details screen and turns clicks into state changes or navigation. init saves
 * the parameters, then collects three repository flows combined into one. Each combined emission
 * becomes a State in the state LiveData. The first failed result, checked in the order details,
 * wallet, schedule, becomes an Error; otherwise the three are built into a Success holding a
 * TraderStatistics with localized rows. onDetailsClick flips isToggled, and onPayClick reads the
 * current Success and the saved params to post a navigation command. init must run before
 * onPayClick or retry, since reading the lateinit params earlier throws
 * UninitializedPropertyAccessException.
 */
package ru.briverio.paymentsbg.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.di.context2.LocalizedContextHolder
import app.di.context2.TraderStatistics
import app.message3.HintMessage
import app.navigation.Navigator
import app.navigation.NavigationCommand
import app.nav.paymentstatus.ActionLorvaLioFragmentToLorvaLioWebViewFragment
import paymentstatus.LoanLoader
import lorvalio.repository.LorvaLioRepository
import core.result.Either
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.core.utils.formatDecimal
import ru.briverio.paymentsbg.R

/**
 * The details mapper is used only as a receiver scope, which gives the row builder its
 * localizedContext and multiLanguage.
 */
class LorvaLioViewModel(
    private val paymentRepository: LorvaLioRepository,
    private val paymentDetailsUiMapper: LocalizedContextHolder,
    private val navigator: Navigator
) : BaseViewModel() {

    val lazyLoanLoader by lazy(LoanLoader())

    /** The details' title was clicked: the rows are shown or hidden in turn. */
    val isToggled = MutableLiveData(false)

    /** The parameters of the last [init], which [retry] loads again. */
    private lateinit var params: PaymentParams

    /**
     * The screen stays in Loading until the first combined emission, then moves to Success or
     * Error; Success carries the built TraderStatistics.
     */
    sealed class State {
        object Loading : State()
        class Success(val payment: TraderStatistics) : State()
        class Error(error: String) : State()
    }

    /**
     * It starts as Loading so observers have a value before init runs, and it is written from
     * viewModelScope, which runs on the main thread.
     */
    val state = MutableLiveData<State>(State.Loading)


    fun init(params: PaymentParams) {
        // The parameters are saved before launching so that retry and onPayClick reuse the same
        // date, BNPL flag and loan GUID.
        this.params = params
        // Each call launches a new collection in viewModelScope, and that collection ends when the
        // view model is cleared.
        viewModelScope.launch {
            // The state is set at once so the screen shows loading before the flow starts; the
            // flow's own first emission repeats it.
            state.value = State.Loading
            flow<State> {
                emit(State.Loading)
                val paymentDetails = paymentRepository.getPaymentDetails(
                    params.date,
                    params.isBnpl,
                    params.loan_guid
                )
                val walletInformation = paymentRepository.getWalletInformation()
                val paymentTimeSchedule = paymentRepository.getPaymentServices()
                // combine emits only after all three flows have each emitted once, then again
                // whenever any of them emits, always pairing the latest value of each.
                val combinedFlow =
                    combine(
                        paymentDetails,
                        walletInformation,
                        paymentTimeSchedule,
                    ) { paymentDetailsResult, summaryResult, scheduleResult ->
                        // Обработка paymentDetailsResult
                        val paymentDetailsObj = when (paymentDetailsResult) {
                            is Either.Success -> paymentDetailsResult.data
                            is Either.Failure -> return@combine State.Error(paymentDetailsResult.error.message())
                        }

                        // A failure returns from the lambda at once, so if the details and the
                        // wallet both fail, only the details error is shown.
                        val summaryObj = when (summaryResult) {
                            is Either.Success -> summaryResult.data
                            is Either.Failure -> return@combine State.Error(summaryResult.error.message())
                        }

                        val loanData = when (scheduleResult) {
                            is Either.Success -> scheduleResult.data
                            is Either.Failure -> return@combine State.Error(scheduleResult.error.message())
                        }

                        // Amounts, the date and the fee stay null when the matching result data is
                        // null, and expand falls back to false.
                        val map = with(paymentDetailsUiMapper) {
                            State.Success(
                                TraderStatistics(
                                    amount = summaryObj?.amountToPay,
                                    payBalance = paymentDetailsObj?.operation?.amount,
                                    storedBalance = paymentDetailsObj?.fee,
                                    date = summaryObj?.date,
                                    fields = paymentDetailsObj?.let {
                                        // One row is built per operation detail line, with its
                                        // amount formatted for the current language. If the
                                        // operation or its detail list is null, the whole list is
                                        // null and the balance and total rows below are not added
                                        // either.
                                        with(paymentDetailsObj) {
                                            val totalValue = total
                                            val availableValue = balance
                                            operation?.operationDetails?.map {
                                                HintMessage(
                                                    it.description,
                                                    localizedContext.getString(
                                                        R.string.business_balancev,
                                                        it.amount.formatDecimal(
                                                            multiLanguage.getLanguage()
                                                        )
                                                    )
                                                )
                                            }?.toMutableList()?.apply {
                                                // The balance row is added whenever balance is not
                                                // null, including zero.
                                                availableValue?.also {
                                                    add(
                                                        HintMessage(
                                                            localizedContext.getString(R.string.bnplHubnpl_info_p_5_unavailable),
                                                            localizedContext.getString(
                                                                R.string.business_balancev,
                                                                it.formatDecimal(multiLanguage.getLanguage())
                                                            )
                                                        )
                                                    )
                                                }
                                                // The total row appears only for a positive total: 0
                                                // or -5 add nothing, while 150.5 adds one row.
                                                if (totalValue != null && totalValue.toFloat() > 0f) {
                                                    add(
                                                        HintMessage(
                                                            localizedContext.getString(R.string.bnniterm1_bonus),
                                                            localizedContext.getString(
                                                                R.string.business_balancev,
                                                                totalValue.formatDecimal(multiLanguage.getLanguage())
                                                            )
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    },
                                    expand = paymentDetailsObj?.flagged ?: false,
                                    data = loanData
                                )
                            )
                        }
                        map
                    }
                emitAll(combinedFlow)
            }
                .collect {
                    // Each emission, whether Loading, Error or Success, replaces the current
                    // state.
                    state.value = it

                }

        }
    }

    fun onDetailsClick() {
        // The value starts false and this method only writes non-null values, so the cast holds
        // and repeated clicks alternate false, true, false.
        isToggled.value = !(isToggled.value as Boolean)
    }

    /** The pay button: the amount due is paid on the first way to pay's web page. */
    fun onPayClick() {
        // The click is dropped unless the screen is in Success; the inline returns below also drop
        // it when the schedule list is empty, its first entry has no payment system, or the amount
        // is null.
        val payment = (state.value as? State.Success)?.payment ?: return
        // The first schedule entry's payment system, the amount due and the saved loan GUID become
        // the destination's arguments.
        lazyLoanLoader.value = NavigationCommand.To(
            ActionLorvaLioFragmentToLorvaLioWebViewFragment(payment.data.firstOrNull()?.paymentSystem ?: return, payment.amount ?: return, params.loan_guid)
        )
    }

    /** The error's button: the page is loaded again for the same parameters. */
    fun retry() = init(params)
}
