/*
 * Drives a screen for choosing a virtual card term in months. getAvailableTerms loads the term
 * list from the use case into the shared terms field and publishes Loading, then TermsContent or
 * Error. onMonthClicked rewrites the selection flags in that list and pushes a PopUpContent event.
 * trySetNewTerms hides the pop-up, submits a term and then either navigates on with the list or
 * restores the earlier selection. The list must be loaded first, because every formatted value is
 * looked up in it by month count.
 */
package ru.briverio.service.virtualCard.presentation.conditions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.provider.notify.VirtualCardUseCase
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.virtualcard.model.VirtualCardTermsUi
import app.virtualcard.ui2.ChipMothUi
import core.result.fold
import kotlinx.coroutines.launch
import ru.briverio.core.utils.StringProvider
import kotlin.math.roundToInt

/**
 * The fields are changed only inside viewModelScope coroutines, which run on the main dispatcher,
 * so the LiveData value setters can be called directly.
 */
internal class ConditionsVirtualCardViewModel(
    baseUrl: String,
    private val virtualCardUseCase: VirtualCardUseCase,
    val navigator: Navigator,
    private val stringResolver: StringProvider
) : BaseViewModel() {

    /**
     * Term passed to the last getAvailableTerms call; a pop-up reports selected only when the
     * clicked month equals it.
     */
    private var initialTerm: Int = 0
    /**
     * Follows the last clicked chip and is compared with the flagged term by
     * isCurrentTermSelected.
     */
    internal var currentTerm: Int = 0
    /**
     * Replaced as a whole through copy on each click or rollback, so the flagged entry reflects
     * the latest change.
     */
    private var terms: List<VirtualCardTermsUi> = emptyList()

    val termsState: MutableLiveData<TermsState> = MutableLiveData()

    /**
     * Month count of the chosen chip: set before submission, and reset to the previously flagged
     * months, possibly null, when submission fails.
     */
    val termSelection: MutableLiveData<Int> = MutableLiveData()

    val popUpState: SingleLiveEvent<PopUpState> = SingleLiveEvent()

    fun getAvailableTerms(term: Int) {
        viewModelScope.launch {
            initialTerm = term
            currentTerm = term

            termsState.value = TermsState.Loading

            // The first lambda handles failure with a message string; the second receives the
            // loaded list.
            virtualCardUseCase.getAvailableTerms().fold({
                termsState.value = TermsState.Error(it)
            }, {
                terms = it

                // The chip flags come from the loaded list, while price, rate and text are looked
                // up for term, which must be in that list or findTerm throws.
                termSelection.value = initialTerm

                // Rate is rounded to a whole percent with roundToInt, so 12.4 gives 12 and 12.5
                // gives 13.
                val res = TermsState.TermsContent(
                    monthChips = it.map { el ->
                        ChipMothUi(el.title, el.months, el.selected)
                    },
                    monthlyPaid = stringResolver.getFormattedString(
                        R.string.format_pay_monthly_rubles2,
                        findTerm(term).monthlyPaid.toString()
                    ),
                    rate = stringResolver.getFormattedString(
                        R.string.format_conditions_pay_moth_percents2,
                        findTerm(term).rate.roundToInt().toString()
                    ),
                    popUpText = findTerm(term).popUpText,
                    createCommission = findTerm(term).formatCreateCommission(stringResolver)
                )

                termsState.value = res
            })
        }
    }

    fun onMonthClicked(month: ChipMothUi) {
        viewModelScope.launch {
            // Exactly the entries whose months equal the clicked chip become selected, and all
            // others are cleared.
            val updatedTerms = terms.map { el ->
                el.copy(selected = el.months == month.months)
            }

            terms = updatedTerms
            currentTerm = month.months

            // The pop-up previews the clicked term; selected tells whether it is the term the
            // screen was opened with.
            popUpState.value = PopUpState.PopUpContent(
                monthChips = updatedTerms.map {
                    ChipMothUi(it.title, it.months, it.selected)
                } as ArrayList,
                monthlyPaid = stringResolver.getFormattedString(
                    R.string.format_pay_monthly_rubles2,
                    findTerm(month.months).monthlyPaid.toString()
                ),
                rate = stringResolver.getFormattedString(
                    R.string.format_conditions_pay_moth_percents2,
                    findTerm(month.months).rate.roundToInt().toString()
                ),
                selected = month.months == initialTerm,
                popUpText = findTerm(month.months).popUpText,
                createCommission = findTerm(
                    month.months
                ).formatCreateCommission(stringResolver)
            )
        }
    }

    fun close() {
    }

    fun trySetNewTerms(term: Int, confirmId: Int? = null) {
        viewModelScope.launch {
            // Published before the request, so the chip shows the choice while Loading is
            // displayed.
            termSelection.value = term

            popUpState.value = PopUpState.Hidden

            termsState.value = TermsState.Loading

            // Captured before the request so a failure can restore this flag; after a chip click
            // it is the clicked term.
            val initialSelection = terms.firstOrNull { it.selected }

            // An explicit confirmId wins; otherwise the currently selected term is sent, or the
            // term passed in when no loaded term is selected
            val newTerm = confirmId ?: initialSelection?.months ?: term

            val res = virtualCardUseCase.setTerm(newTerm)

            // On failure the flags and termSelection go back to initialSelection; on success the
            // current list is passed to the confirmation route.
            res.fold(
                ifLeft = {
                    termsState.value = TermsState.Error(it)

                    terms = terms.map { el ->
                        el.copy(selected = el.months == initialSelection?.months)
                    }

                    termSelection.value = initialSelection?.months
                },
                ifRight = {
                    navigator.navigateToRoute(
                        VirtualCardConfirmTermsSelectionRoute.buildRoute(terms = terms)
                    )
                }
            )
        }
    }

    /**
     * first throws when no entry is flagged, and the catch turns that into false; for example,
     * currentTerm 6 with the 6-month entry flagged gives true.
     */
    fun isCurrentTermSelected(): Boolean {
        return try {
            currentTerm == terms.first { it.selected }.months
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Throws NoSuchElementException when no loaded term has that month count, including before
     * terms are loaded.
     */
    private fun findTerm(month: Int): VirtualCardTermsUi {
        return terms.first { it.months == month }
    }

    /**
     * Each load moves from Loading to either TermsContent or Error.
     */
    sealed class TermsState {
        object Loading : TermsState()

        class TermsContent(
            val monthChips: List<ChipMothUi>,
            val createCommission: String,
            val monthlyPaid: String,
            val rate: String,
            val popUpText: String,
        ) :
            TermsState()

        class Error(val error: String) : TermsState()
    }

    /**
     * Chip clicks emit PopUpContent, and submission emits Hidden.
     */
    sealed class PopUpState {
        object Shown : PopUpState()
        object Hidden : PopUpState()

        class PopUpContent(
            val monthChips: ArrayList<ChipMothUi>,
            val createCommission: String,
            val monthlyPaid: String,
            val rate: String,
            val selected: Boolean,
            val popUpText: String
        ) :
            PopUpState()
    }
}
