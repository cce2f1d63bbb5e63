/*
 * Turns taps on dashboard quick actions into navigation. Most LoanType branches in onLoanClicked
 * wrap a fixed DeepLinkTarget in NavigationCommand.BackDeeplink and hand it to the navigator. Two
 * branches choose by language: payments compares the StringProvider's current language with
 * Romanian, and cash loans pass the LocaleManager to navigateByLanguage. The virtual-card branch
 * is the only one that keeps state: it launches VirtualCardUseCase.checkVirtualCard in
 * viewModelScope and stores the Job in loadJob, so a second tap is dropped while the first check
 * is still running.
 */
package ru.briverio.dashboard.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections as LanguageDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import model.LoanType
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.navigation.navigateByLanguage
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.StringProvider
import app.dashboard2.LoanUseCase
import app.dashboard2.VirtualCardUseCase
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent

class QuickActionsViewModel(
    private val loansUseCase: LoanUseCase,
    private val virtualCardUseCase: VirtualCardUseCase,
    val navigator: Navigator,
    private val stringResolver: StringProvider,
    private val multiLanguage: LocaleManager
) : BaseViewModel() {

    /**
     * Wrapped in lazy, so the MutableLiveData is built on the first read of value. It starts at
     * Idle, so an observer attached before anything else is set receives Idle.
     */
    val lazyState = lazy { MutableLiveData<State>(State.Idle) }
    /**
     * Holds the latest virtual-card check. It is null until the first VIRTUAL_CARD click and is
     * kept after the check finishes, so its isActive flag can be read.
     */
    private var loadJob: Job? = null

    val error = SingleLiveEvent<ErrorReason>()

    /**
     * Only PAYMENTS and HISTORY are listed here, although onLoanClicked also handles other types.
     */
    val loanTypes = listOf(
        LoanType.PAYMENTS,
        LoanType.HISTORY
    )

    sealed class State {

        object Idle : State()
        // The elements are typed Any, so readers of lastLoans must cast each item themselves.
        class Loaded(val lastLoans: ArrayList<@JvmSuppressWildcards Any>) : State()
    }

    /**
     * Navigates to the VirtualCard deep-link target, and onLoanClicked routes DETAILS here as
     * well.
     */
    fun openLoanDetails() {
        navigator.navigate(
            NavigationCommand.BackDeeplink(
                DeepLinkTarget.VirtualCard
            )
        )
    }

    /**
     * Maps one quick-action type to one navigation step. Every branch except VIRTUAL_CARD calls
     * the navigator directly and keeps no state.
     */
    fun onLoanClicked(loan: LoanType) {
        when (loan) {
            LoanType.PAYMENTS -> {
                navigator.apply {
                    navigate(
                        NavigationCommand.BackDeeplink(
                            if (stringResolver.getCurrentLanguage() == LocaleManager.Language.RomanianLanguage) {
                                DeepLinkTarget.OldTransferMoney
                            } else {
                                DeepLinkTarget.TransferMoney
                            }

                        )
                    )
                }
            }

            LoanType.CASH_LOAN -> {
                navigator.apply {
                    // The numbers are navigation action IDs wrapped as action-only directions, and
                    // the choice between the two is made inside navigateByLanguage.
                    navigateByLanguage(
                        multiLanguage,
                        LanguageDirections(2131361958),
                        LanguageDirections(2131361959)
                    )
                }
            }

            LoanType.PAYMENTS_SCHEDULE -> {
                navigator.apply {
                    navigate(
                        NavigationCommand.BackDeeplink(
                            DeepLinkTarget.PaymentsSchedule
                        )
                    )
                }
            }

            LoanType.NOTIFICATIONS -> {
                navigator.apply {
                    navigate(
                        NavigationCommand.BackDeeplink(
                            DeepLinkTarget.NotificationsSettings
                        )
                    )
                }
            }

            LoanType.DETAILS -> {
                openLoanDetails()
            }

            LoanType.CARDS -> {
                navigator.apply {
                    navigate(
                        NavigationCommand.BackDeeplink(
                            DeepLinkTarget.GiftCard
                        )
                    )
                }
            }

            LoanType.REFERRAL -> {
                navigator.apply {
                    navigate(
                        NavigationCommand.BackDeeplink(
                            DeepLinkTarget.ReferralCode
                        )
                    )
                }
            }

            LoanType.LIMIT_INCREASE -> {
                navigator.apply {
                    navigate(
                        NavigationCommand.BackDeeplink(
                            DeepLinkTarget.LimitIncrease
                        )
                    )
                }
            }

            LoanType.HISTORY -> {
                navigator.apply {
                    navigate(
                        NavigationCommand.BackDeeplink(
                            DeepLinkTarget.History
                        )
                    )
                }
            }
            LoanType.VIRTUAL_CARD -> {
                // Ignore repeated clicks while the previous job is still running
                loadJob?.run {
                    // isActive turns false once the coroutine completes or is cancelled, so a tap
                    // after the check has finished starts a new one.
                    if (isActive) {
                        return
                    }
                }

                // viewModelScope cancels this job when the ViewModel is cleared, and any value
                // checkVirtualCard returns is not used here.
                loadJob = viewModelScope.launch {
                    virtualCardUseCase.checkVirtualCard()
                }
            }
        }


    }
}
