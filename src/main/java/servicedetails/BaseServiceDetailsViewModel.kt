/*
 * Holds the state of a service details screen. The user's amount, term and three option flags live
 * in info, and each edit goes through updateSelectedTerm, which fits the amount to a term and then
 * reloads details from the subclass's getServiceDetails. Results reach the screen as ViewState
 * values on the single-shot state. Subclasses supply the term list and react in onDetailsLoaded
 * once details arrive. Typing is debounced through job, so only the last pending update survives.
 */
package servicedetails

import comparators.MaxAmountComparator
import comparators.MinAmountComparator
import comparators.NameAltComparator
import comparators.NameComparator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.service.ServiceInfo
import app.service.details.TransferDetails
import app.service.details.toSummary
import app.documents.DocumentType as Option
import ru.briverio.service.R
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.result.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import payment.model.AmountRange
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import java.math.BigDecimal

abstract class BaseServiceDetailsViewModel(
    val stringResolver: StringProvider,
) : BaseViewModel() {
    /**
     * Summary being edited, replaced by copy on each change. While it is null, every edit here is
     * dropped.
     */
    var info: ServiceInfo? = null
    var details: TransferDetails? = null
    /**
     * Pending delayed term update from onAmountChanged, cancelled by each new edit and by
     * updateSelectedTerm.
     */
    var job: Job? = null
    val termsData = MutableLiveData<ServiceInfo>()
    /**
     * Mirrors info's amount, resynced in updateSelectedTerm and after a successful load.
     */
    var amount: BigDecimal? = null
    /**
     * Every term except the one last picked by updateSelectedTerm.
     */
    val chosenTerms = MutableStateFlow<List<AmountRange>>(emptyList())

    // Each state reaches the screen once (a view made again shows the held details itself: BaseServiceDetailsFragment.onViewCreated).
    val state = SingleLiveEvent<ViewState>()
    val viewState: LiveData<ViewState> = state

    /**
     * Confirms the entered amount and term: the screen receives them as a ServiceInfoState.
     */
    fun confirmService() = OpenNextScreenJob(this)()

    sealed class ViewState {
        class ServiceInfoState(val serviceInfo: ServiceInfo, val period: Int?) : ViewState()
        class AmountState(val termId: Int?, val amount: BigDecimal?) : ViewState()
        class Loaded(val serviceDetail: TransferDetails) : ViewState()
        object Cleared : ViewState()
    }

    fun buildOptions(productId: String): List<Option> {
        return listOf(
            Option.Transfer().also { it.name = stringResolver.getString(R.string.transfer_our_details) },
            Option.Offer().also {
                it.name = stringResolver.getString(R.string.make_offer)
                it.title = productId
            },
        )
    }

    fun onAmountChanged(amount: String, isDone: Boolean) {
        // A blank field counts as zero. Other text that is not a decimal number makes the
        // BigDecimal constructor throw NumberFormatException.
        val newSum = BigDecimal(amount.takeIf { it.isNotBlank() } ?: "0")
        // BigDecimal equality includes scale, so going from "5" to "5.0" still counts as a change.
        // Finishing (isDone) always goes on, even with an unchanged amount.
        if (info?.amount == newSum && !isDone) {
            return
        }
        job?.cancel()
        info = info?.copy(amount = newSum)
        if (isDone) {
            updateSelectedTerm(true)
        } else {
            // The term is fitted 2.5 seconds after the last keystroke, because each earlier
            // keystroke's job was cancelled above.
            job = viewModelScope.launch {
                delay(2500)
                if (isActive) {
                    updateSelectedTerm(true)
                }
            }
        }
    }

    open fun updateFlagOne(newVal: Boolean) {
        info = info?.copy(cardProtectionInsurance = newVal)
        // A flag change only clamps the amount to the current term without searching neighbours,
        // then reloads.
        updateSelectedTerm(false)
    }

    open fun updateFlagTwo(newVal: Boolean) {
        info = info?.copy(insuranceEnabled = newVal)
        updateSelectedTerm(false)
    }

    open fun updateFlagThree(newVal: Boolean) {
        info = info?.copy(smsInfoEnabled = newVal)
        updateSelectedTerm(false)
    }

    abstract fun getMoneyTerms(): List<AmountRange>?

    abstract fun onDetailsLoaded(details: TransferDetails)

    abstract suspend fun getServiceDetails(): Either<ErrorReason, TransferDetails>

    fun refresh(serviceInfo: ServiceInfo?, refreshAction: suspend () -> Either<ErrorReason, TransferDetails>) {
        viewModelScope.launch {
            // Posted before the request, so the screen shows the values being loaded.
            state.value = ViewState.AmountState(serviceInfo?.termId, serviceInfo?.amount)
            when (val result = refreshAction()) {
                is Either.Success -> {
                    val data = result.data
                    // The server's summary replaces info, so edits made while this request ran are
                    // overwritten.
                    info = data.toSummary()
                    amount = info?.amount
                    details = data
                    state.value = ViewState.Loaded(data)
                    onDetailsLoaded(data)
                }

                is Either.Failure -> {
                    // Cleared is posted first. Only a ServerError then restores the screen, to the
                    // held details or, without them, to the amount and term. Any other failure is
                    // posted as Cleared again.
                    var newState: ViewState = ViewState.Cleared
                    state.value = newState
                    if (result.error is ErrorReason.ServerError) {
                        val serviceDetail = details
                        newState =
                            if (serviceDetail != null) {
                                ViewState.Loaded(serviceDetail)
                            } else {
                                ViewState.AmountState(info?.termId, info?.amount)
                            }
                    }
                    state.value = newState
                }
            }
        }
    }

    /**
     * Brings the entered amount into the bounds of the chosen term; when [find] is set,
     * a neighbouring term that fits the amount may be chosen instead.
     */
    @Suppress("LongMethod")
    fun updateSelectedTerm(find: Boolean) {
        job?.cancel()
        amount = info?.amount
        // If info's termId matches no term, the block below is skipped, but details are still
        // reloaded at the end.
        val currentTerm = getMoneyTerms()?.find { it.limitId == info?.termId }
        val serviceInfoAmount = info?.amount
        val moneyTerms = getMoneyTerms()
        if (serviceInfoAmount != null && moneyTerms != null && currentTerm != null) {
            val currentTermId = currentTerm.limitId
            val minBound = currentTerm.minAmount
            val maxBound = currentTerm.maxAmount
            val correctTerm =
                if (find && serviceInfoAmount < minBound) {
                    // Sorted by MinAmountComparator, with NameComparator order kept among ties
                    // because sortedWith is stable. Walking down from the current term, the first
                    // whose minimum the amount reaches is chosen and the amount is kept. For
                    // example, with minimums 100, 500 and 1000 in that order, current term 1000
                    // and amount 600, the 500 term is picked with 600. If none fits, the first
                    // term is taken at its minimum.
                    val terms =
                        moneyTerms
                            .sortedWith(NameComparator<AmountRange>())
                            .sortedWith(MinAmountComparator<AmountRange>())
                    val findCurrent = terms.indexOfFirst { it.limitId == currentTermId }
                    var correct: Pair<AmountRange, BigDecimal>? = null
                    for (i in findCurrent downTo 0) {
                        val t = terms[i]
                        if (t.minAmount <= serviceInfoAmount) {
                            correct = t to serviceInfoAmount
                            break
                        }
                    }
                    correct ?: terms.firstOrNull()?.let { it to it.minAmount }
                } else if (serviceInfoAmount < minBound) {
                    // Without find, the term stays and the amount is raised to its minimum.
                    currentTerm to minBound
                } else if (find && serviceInfoAmount > maxBound) {
                    // Mirrors the case above: sorted by MaxAmountComparator with NameAltComparator
                    // among ties, walking up to the first term whose maximum covers the amount,
                    // else the last term at its maximum.
                    val terms =
                        moneyTerms
                            .sortedWith(NameAltComparator<AmountRange>())
                            .sortedWith(MaxAmountComparator<AmountRange>())
                    val findCurrent = terms.indexOfFirst { it.limitId == currentTermId }
                    var correct: Pair<AmountRange, BigDecimal>? = null
                    for (i in findCurrent until terms.size) {
                        val t = terms[i]
                        if (t.maxAmount >= serviceInfoAmount) {
                            correct = t to serviceInfoAmount
                            break
                        }
                    }
                    correct ?: terms.lastOrNull()?.let { it to it.maxAmount }
                } else if (serviceInfoAmount > maxBound) {
                    currentTerm to maxBound
                } else {
                    null
                }

            if (correctTerm != null) {
                chosenTerms.value = moneyTerms.filter { it.limitId != correctTerm.first.limitId }
                info =
                    info?.copy(
                        amount = correctTerm.second,
                        termId = correctTerm.first.limitId,
                    )
                amount = info?.amount
            }
        }
        // Runs whether or not anything was corrected.
        refresh()
    }

    private fun BaseServiceDetailsViewModel.refresh() {
        refresh(info, ::getServiceDetails)
    }
}
