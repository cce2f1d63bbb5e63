/*
 * Builds the reschedule screen state by combining the repository's billing-option flow with the
 * user's selected variant and a loading flag, computed on the Default dispatcher and exposed as
 * LiveData. Each successful emission maps the options to UI variants sorted by NewDateComparator
 * and picks a current chain. When options exist, it caches the built ReschedulePayment and that
 * chain in fields. reschedulePayment() reads those cached fields, so it depends on a Data state
 * having been emitted first. It raises the loading flag around navigation to the confirmation
 * screen, and the document downloads delegate to app.payments.reschedule helpers, passing this
 * view model.
 */
package com.effective.payments.presentation.reschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.payments.ImageSource
import app.payments.NewDateComparator
import app.payments.ReschedulePaymentState as ReschedulePayment
import app.payments.ReschedulePaymentUiMapper
import payments.repository.PaymentRepository
import app.payments.reschedule.RescheduleToConfirmationAction
import app.payments.reschedule.downloadEncodedPdf
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.formatDateLong
import core.storage.LocaleManager

class ReschedulePaymentViewModel(
    val navigator: Navigator,
    val paymentRepository: PaymentRepository,
    private val reschedulePaymentUiMapper: ReschedulePaymentUiMapper,
    private val multiLanguage: LocaleManager
) : BaseViewModel() {

    /**
     * Holds the last non-empty payment built by the combine block and is null before that; later
     * Empty or Error emissions leave it unchanged.
     */
    private var reschedulePayment: ReschedulePayment? = null

    // Billing chain of the last emitted Data state
    var selectedBillingChain: Int = 0
    val reschedulePaymentStateLiveData: MutableLiveData<ImageSource?> = MutableLiveData()

    public val errors: SingleLiveEvent<ErrorReason> = SingleLiveEvent()

    /**
     * Null means the user has made no choice, so the combine falls back to the first sorted
     * option; each new value re-runs the combine.
     */
    val selectedBillingVariant = MutableStateFlow<ReschedulePaymentVariantUi?>(null)
    /**
     * Its value is passed into Data.hasBillingChoice, so every toggle in reschedulePayment() emits
     * a fresh Data state.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Re-runs whenever any of the three sources emits; asLiveData collects only while the LiveData
     * has active observers, so the cached fields are updated only then.
     */
    val reschedulePaymentState: LiveData<ReschedulePaymentState> =
        combine(
            paymentRepository.getPeldeRixFlow(),
            selectedBillingVariant,
            isLoading
        ) { repaymentState, currentVariant, isLoading ->
            when (repaymentState) {
                is Either.Success -> {
                    val repaymentData = repaymentState.data
                    val availableOptionUis = repaymentData.billingOptions
                        .map { option ->
                            ReschedulePaymentVariantUi(option.date, option.amount, option.billingChain)
                        }
                        .sortedWith(NewDateComparator())
                    // With no selection and sorted options with chains 3 then 5, this gives 3;
                    // with no options it gives 1, but that case turns into Empty below.
                    val currentChain = currentVariant
                        ?.billingChain ?: availableOptionUis
                        .firstOrNull()?.billingChain ?: 1

                    // Searches the unsorted repository options by chain; the result is null when
                    // no option has that chain.
                    val selectedRepayment = repaymentData.billingOptions
                        .find { option -> option.billingChain == currentChain }?.amount

                    val reschedulePayment = ReschedulePayment(
                        selectedRepayment,
                        currentChain,
                        repaymentData.currentDate,
                        availableOptionUis
                    )

                    // The Empty branch skips the field updates, so the previous payment and chain
                    // stay cached.
                    when (reschedulePayment.availableOptionUis.isEmpty()) {
                        true -> ReschedulePaymentState.Empty
                        false -> {
                            this@ReschedulePaymentViewModel.reschedulePayment =
                                reschedulePayment
                            this@ReschedulePaymentViewModel.selectedBillingChain = currentChain
                            ReschedulePaymentState.Data(
                                reschedulePayment = reschedulePayment,
                                hasBillingChoice = isLoading
                            )
                        }
                    }
                }

                is Either.Failure -> ReschedulePaymentState.Error()
            }
        }
            .flowOn(context = Dispatchers.Default)
            .asLiveData(context = viewModelScope.coroutineContext)

    fun reschedulePayment() {
        viewModelScope.launch {
            val billingVariantId: Int? =
                selectedBillingVariant.value?.billingChain
            // Resolved from the cached payment and chain, not from selectedBillingVariant, so it
            // reflects the chain of the last built state.
            val billingVariant =
                reschedulePayment?.availableOptionUis?.find { variant -> variant.billingChain == selectedBillingChain }

            if (billingVariantId == null && billingVariant == null) return@launch

            // Emitting true pushes a new Data state before navigation starts.
            isLoading.emit(true)

            // Opens confirmation for the variant of the last emitted billing chain
            if (billingVariant != null) {
                // Reads the current date from the latest LiveData value, cast to Data; a non-null
                // billingVariant means a Data state was built earlier.
                val state =
                    reschedulePaymentState.value as ReschedulePaymentState.Data
                navigator.navigate(
                    command = NavigationCommand.To(
                        RescheduleToConfirmationAction(
                            billingVariant,
                            state.reschedulePayment.currentDate.formatDateLong()
                        )
                    )
                )
            }

            // Also runs when only billingVariantId was set, in which case nothing was navigated.
            isLoading.emit(false)
        }
    }

    /** The document of the picked shift (the screen's link): the observer opens it as a PDF. */
    suspend fun downloadEncodedPdfIfNeeded() = downloadEncodedPdf(this)

    /** The shift agreement (the screen's other link), downloaded in the view model's scope. */
    fun downloadDocument() {
        // Runs in viewModelScope, so the download is cancelled when the view model is cleared.
        viewModelScope.launch { app.payments.reschedule.downloadDocument(this@ReschedulePaymentViewModel) }
    }

    /**
     * Data carries the cached payment, Error carries no detail, and Empty marks a successful load
     * with no billing options.
     */
    sealed class ReschedulePaymentState {

        class Data(
            val reschedulePayment: ReschedulePayment,
            val hasBillingChoice: Boolean
        ) : ReschedulePaymentState()

        class Error : ReschedulePaymentState()
        data object Empty : ReschedulePaymentState()
    }
}
