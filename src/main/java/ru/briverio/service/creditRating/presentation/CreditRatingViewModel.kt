/*
 * Holds the credit rating screen's state and turns screen and dialog actions into navigation,
 * LiveData effects and coroutines in viewModelScope. The reports list is the shared state. A
 * successful repository load fills it, and selecting a report reads it, so a selection needs a
 * load first. A paid report goes straight to the PDF fetch, and an unpaid one opens the confirm
 * dialog with its id. That dialog drives this same instance through handleDialogAction and the
 * dialog LiveData fields.
 */
package ru.briverio.service.creditRating.presentation

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.creditrating.ActionToConfirmDialog
import app.creditrating.ActionToOnboardingDialog
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import app.credit.model.CreditRatingDomain
import app.navigation.NavigationCommand
import app.navigation.Navigator
import repository.CreditRatingRepository
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogAction
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogEffect
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState

class CreditRatingViewModel(
    val navigator: Navigator,
    val creditRatingRepository: CreditRatingRepository,
    val sharedPreferences: SharedPreferences,
) : ViewModel() {

    val toastMessage = MutableLiveData<String?>()
    val screenState = MutableLiveData<CreditRatingState>(CreditRatingState.Empty)
    val effects = MutableLiveData<CreditRatingEffect?>()

    /**
     * The confirm dialog observes these two fields: the state goes to its renderer and each effect
     * goes to its dismiss handler.
     */
    val dialogState = MutableLiveData<CreditRatingDialogState>(CreditRatingDialogState.IdleState)
    val dialogEffects = MutableLiveData<CreditRatingDialogEffect>()

    /**
     * This is the last list the repository delivered, and it stays empty until a load succeeds;
     * selectReport and findReport both read it.
     */
    var reports: List<CreditRatingDomain> = emptyList()
    val reportLimit = 4

    fun handleAction(action: CreditRatingAction) {
        when (action) {
            CreditRatingAction.Initialize -> viewModelScope.launch { loadData() }
            CreditRatingAction.ReportClick -> navigator navigate NavigationCommand.Back
            CreditRatingAction.ReportLoad -> {
                val action = ActionToOnboardingDialog(ServiceOnboardingScreen.CREDIT_RATING)
                navigator navigate NavigationCommand.To(action)
            }
            // Refresh re-sends the cached list without calling the repository.
            CreditRatingAction.Refresh -> effects.value = CreditRatingEffect.ShowReportsList(reports)
            CreditRatingAction.RetryLoad -> selectReport(null)
            is CreditRatingAction.ItemClick -> selectReport(action.index)
        }
    }

    fun handleDialogAction(action: CreditRatingDialogAction) {
        when (action) {
            CreditRatingDialogAction.ConfirmAction ->
                viewModelScope.launch { downloadTermPdf() }
            is CreditRatingDialogAction.SelectReportAction ->
                viewModelScope.launch { loadRatingCost(action.index) }
            is CreditRatingDialogAction.RemoveReportAction ->
                viewModelScope.launch { downloadRatingReportPdf(action.index) }
        }
    }

    private fun selectReport(reportId: Int?) {
        // A null id, which comes from RetryLoad, posts ShowError and falls back to reports[0], so
        // at least one report must be loaded. A non-null id must match a report, or findReport
        // throws.
        val report = reportId?.let { id -> findReport(id) } ?: run {
            effects.value = CreditRatingEffect.ShowError
            reports[0]
        }
        // A paid report has its PDF fetched in a coroutine. An unpaid one opens the confirm dialog
        // with the report's id rather than its position, and the dialog sends that id back as
        // SelectReportAction.index.
        if (report.paid) viewModelScope.launch {
            getRatingReportPdf(report.id, isPurchased = false)
        } else {
            val action = ActionToConfirmDialog(report.id)
            navigator navigate NavigationCommand.To(action)
        }
    }

    fun findReport(reportId: Int): CreditRatingDomain {
        // first throws NoSuchElementException when no report has this id; with duplicate ids the
        // earliest one wins.
        return reports.first { report -> report.id == reportId }
    }

    private fun replaceRatingReport() {
        viewModelScope.launch {
            // The first function handles the ErrorReason outcome and the second handles the loaded
            // list.
            creditRatingRepository.replaceRatingReport().fold(::handleReportLoadError, ::handleReportLoadSuccess)
        }
    }

    private fun handleReportLoadError(error: ErrorReason) {
        effects.value = CreditRatingEffect.ShowError
    }

    private fun handleReportLoadSuccess(list: List<CreditRatingDomain>) {
        // The list is cached before the effect is posted, so a later selection sees the same list
        // the effect showed.
        reports = list
        effects.value = CreditRatingEffect.ShowReports(list)
    }
}
