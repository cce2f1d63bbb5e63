/*
 * Holds the recovery quiz answers and exposes the screen state as LiveData built from the
 * repository's session flow. The fragment writes answers into state and calls updateState, which
 * pushes Ready or NotReady directly into the same LiveData that also receives Loading, Loaded and
 * Error from the flow. reload restarts the flow. onNextButtonClicked submits the answers, reports
 * failures through errors and navigates to the PIN creation screen on success.
 */
package ru.briverio.login.presentation.recovery.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import core.result.Either
import app.login.LoginRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.navigation.Navigator
import ru.briverio.login.R
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.registration.DocumentQuery
import app.registration.QuizAnswer
import ru.briverio.core.entity.ErrorReason

internal class RecoveryQuizViewModel(
    private val authRecoverRepository: LoginRepository,
    private val navigator: Navigator,
) : BaseViewModel() {
    /**
     * Starts as EMPTY and is replaced by copies from the fragment; both updateState and submission
     * read it.
     */
    var state: QuizAnswer = QuizAnswer.EMPTY
    val errors = SingleLiveEvent<ErrorReason>()

    sealed class RecoveryQuizState {
        object Loading : RecoveryQuizState()
        object Submitting : RecoveryQuizState()
        object Ready : RecoveryQuizState()
        object NotReady : RecoveryQuizState()
        class Loaded constructor(
            val recoveryQuiz: DocumentQuery,
        ) : RecoveryQuizState()

        class Error : RecoveryQuizState()
    }

    /**
     * The counter only triggers restarts; flatMapLatest ignores its value.
     */
    private val stateFlow = MutableStateFlow(0)
    val recoveryQuizState by lazy {
        // The inner flow starts once per collection and again on each reload, which counts up.
        // It emits Loading, then one state per session result.
        val quizStates = stateFlow.flatMapLatest {
            flow<RecoveryQuizState> {
                emit(RecoveryQuizState.Loading)
                emitAll(
                    authRecoverRepository.sessionFlow.mapLatest { result ->
                        when (result as Either<*, *>) {
                            is Either.Failure<*> -> {
                                RecoveryQuizState.Error()
                            }

                            is Either.Success<*> -> {
                                // The success data is treated as a Pair whose second part is the
                                // quiz that fills the dropdowns.
                                RecoveryQuizState.Loaded(((result as Either.Success<*>).data as Pair<*, DocumentQuery>).second)
                            }
                        }
                    }
                )
            }
        }
        // The cast lets updateState and submission set states directly on the flow-backed
        // LiveData; any later flow emission overwrites those values.
        quizStates.asLiveData() as MutableLiveData<RecoveryQuizState>
    }

    fun reload() {
        // Changing the value, for example from 0 to 1, makes flatMapLatest cancel the running
        // inner flow and start again with Loading.
        stateFlow.value++
    }

    fun updateState() {
        // For example, a birthDate of 01.02.2000 (length 10) with both dropdown answers set gives
        // Ready; a null birthDate or any missing answer gives NotReady.
        val ready = state.birthDate?.length == 10 && state.lastPurchaseDate != null && state.lastTrader != null
        recoveryQuizState.setValue(if (ready) RecoveryQuizState.Ready else RecoveryQuizState.NotReady)
    }

    fun onNextButtonClicked() {
        viewModelScope.launch {
            // viewModelScope dispatches on the main thread, which setValue requires.
            recoveryQuizState.setValue(RecoveryQuizState.Submitting)
            // On failure the button state is recomputed from the answers, then the error is sent
            // as a one-shot event, so the error view stays shown. On success navigation moves on.
            (authRecoverRepository.createSingInPinCode(state) as Either<ErrorReason, *>)
                .fold(
                    { error ->
                        updateState()
                        errors.setValue(error)
                    },
                    { _ ->
                        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_recoveryQuizFragment_to_singInCreatePinCodeFragment)))
                    }
                )
        }
    }
}
