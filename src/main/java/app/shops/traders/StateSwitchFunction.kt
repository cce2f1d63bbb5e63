/*
 * Runs one of three actions chosen by `kind`. Kind 0 takes a trader ID and builds a
 * `MediatorLiveData` that runs `TraderCacheUpdater` on each status emission from the shops
 * repository; the view model's `tradersLiveData` map is built from this kind. Kind 1 draws a
 * recovery quiz state onto the fragment's views. Any other kind returns a copy of a ticket state
 * whose timer is started at the current time.
 */
package app.shops.traders

import android.widget.ArrayAdapter
import androidx.lifecycle.MediatorLiveData
import app.recovery.ui.RecoveryQuizFirstItemClickListener
import app.recovery.ui.RecoveryQuizSecondItemClickListener
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel
import ticket.TicketStore
import ticket.TicketTimer

class StateSwitchFunction(
    private val kind: Int,
    private val owner: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            val id = value as String
            val vm = owner as TraderStoresViewModel
            val source = vm.shopsRepository.observeStatus(id)
            // A `MediatorLiveData` only observes its sources while it has an active observer
            // itself, so the cache update runs only while something watches `result`.
            val result = MediatorLiveData<Unit>()
            val updater = TraderCacheUpdater(vm, result)
            result.addSource(source) { updater(it) }
            result
        }
        1 -> run {
            val fragment = owner as RecoveryQuizFragment
            val state = value as RecoveryQuizViewModel.RecoveryQuizState
            // Each branch sets the content group, the error view, the loading animation and, in
            // most states, the quiz button. `Ready` and `NotReady` differ only in whether the
            // button ends up enabled.
            when (state) {
                is RecoveryQuizViewModel.RecoveryQuizState.Ready -> {
                    fragment.binding.apply {
                        quizContentGroup.showView()
                        quizRecoveryErrorStateView.setViewVisibleOrHidden(true)
                        quizLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        quizMaterialButton.resetButtonProgress(2132018582)
                        quizMaterialButton.isEnabled = true
                    }
                }
                is RecoveryQuizViewModel.RecoveryQuizState.Loaded -> {
                    // `Loaded` repeats the view steps of `Ready` but leaves `isEnabled` as it was.
                    // It then fills `secondDropdown` from `quiz.lastTrader` and `firstDropdown`
                    // from `quiz.lastPurchaseDate`, each with a click listener holding its adapter
                    // and the fragment.
                    val quiz = state.quiz
                    fragment.binding.apply {
                        quizContentGroup.showView()
                        quizRecoveryErrorStateView.setViewVisibleOrHidden(true)
                        quizLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        quizMaterialButton.resetButtonProgress(2132018582)
                        val secondAdapter =
                            ArrayAdapter(fragment.requireContext(), 2131558478, quiz.lastTrader)
                        fragment.binding.secondDropdown.setAdapter(secondAdapter)
                        fragment.binding.secondDropdown.onItemClickListener = RecoveryQuizSecondItemClickListener(secondAdapter, fragment)
                        val firstAdapter =
                            ArrayAdapter(fragment.requireContext(), 2131558478, quiz.lastPurchaseDate)
                        fragment.binding.firstDropdown.setAdapter(firstAdapter)
                        fragment.binding.firstDropdown.onItemClickListener = RecoveryQuizFirstItemClickListener(firstAdapter, fragment)
                    }
                }
                is RecoveryQuizViewModel.RecoveryQuizState.NotReady -> {
                    fragment.binding.apply {
                        quizContentGroup.showView()
                        quizRecoveryErrorStateView.setViewVisibleOrHidden(true)
                        quizLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        quizMaterialButton.resetButtonProgress(2132018582)
                        quizMaterialButton.isEnabled = false
                    }
                }
                is RecoveryQuizViewModel.RecoveryQuizState.Loading -> {
                    fragment.binding.apply {
                        quizRecoveryErrorStateView.setViewVisibleOrHidden(true)
                        quizLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        quizContentGroup.showView()
                        // `Loading` puts the button into its loading state instead of resetting
                        // its progress.
                        quizMaterialButton.showButtonLoading()
                    }
                }
                is RecoveryQuizViewModel.RecoveryQuizState.Submitting -> {
                    fragment.binding.apply {
                        // `Submitting` leaves the quiz button as it is; only the content group,
                        // the error view and the loading animation change.
                        quizContentGroup.setViewVisibleOrHidden(true)
                        quizRecoveryErrorStateView.setViewVisibleOrHidden(true)
                        quizLoadingLottieAnimationView.showView()
                    }
                }
                is RecoveryQuizViewModel.RecoveryQuizState.Error -> {
                    fragment.binding.apply {
                        quizContentGroup.setViewVisibleOrHidden(true)
                        quizLoadingLottieAnimationView.setViewVisibleOrHidden(true)
                        quizMaterialButton.resetButtonProgress(2132018582)
                        // `Error` resets the button and shows the error view last.
                        quizRecoveryErrorStateView.showView()
                    }
                }
            }
            Unit
        }
        else -> run {
            val current = owner as TicketStore.State
            value as TicketStore
            // The start time is wall-clock milliseconds, so it follows any change to the device
            // clock. `value` is only cast, which throws `ClassCastException` if it is not a
            // `TicketStore`.
            current.copy(timer = TicketTimer.Started(System.currentTimeMillis()))
        }
    }
}
