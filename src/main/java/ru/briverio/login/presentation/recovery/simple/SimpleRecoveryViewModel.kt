/*
 * Holds the state behind the simple recovery screen and implements the code confirmation hooks of
 * BaseSmsCodeConfirmationViewModel through LoginRepository. Three entry points launch in
 * viewModelScope. createSimpleRecovery reports failure on errorEvent and success on eventFlow.
 * getRecoveryInfo stores the offered methods in pendingItems or posts an ErrorState. getAuthToken
 * posts LoadingState, then on success calls the other two. Verified codes and server errors become
 * navigation commands through navigator.
 */
package ru.briverio.login.presentation.recovery.simple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.store.Outcome
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.registration.NavigationTarget
import app.registration.RecoveryMethod
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.login.LoginRepository
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.loan2.SessionStorage
import app.di.provider.PinCodeUseCases

class SimpleRecoveryViewModel(
    val navigator: Navigator,
    val authRecoverRepository: LoginRepository,
    val verificationCredentialsUseCase: PinCodeUseCases,
    val accessTokenRepository: SessionStorage,
) : BaseSmsCodeConfirmationViewModel() {

    sealed class ViewState {
        object LoadingState : ViewState()
        class EmailState(val email: String) : ViewState()
        class ErrorState(val error: ErrorReason) : ViewState()
    }

    /**
     * phoneNumber returns this value, so the base class always sees an empty string.
     */
    val email = ""
    val stateLiveData = MutableLiveData<ViewState>()
    var pendingItems = emptyList<RecoveryMethod>()
    /**
     * replay = 1 keeps the latest success signal for collectors that subscribe after it was
     * emitted.
     */
    val eventFlow = MutableSharedFlow<Unit>(replay = 1)
    val errorEvent = SingleLiveEvent<ErrorReason>()

    override val phoneNumber: String get() = email
    /**
     * SMS code auto-fill is off for this flow.
     */
    override fun isSmsAutoFillEnabled() = false

    @Suppress("UNCHECKED_CAST")
    override suspend fun requestSendAgain() =
        authRecoverRepository.saveProfile() as Either<ErrorReason, Unit>

    /**
     * The entered code goes to register, and the result is cast to the shape the base class
     * expects.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun verifyCode(pinCode: String): Either<Pair<Outcome, Int?>, Any?> =
        authRecoverRepository.register(pinCode) as Either<Pair<Outcome, Int?>, Any?>

    /**
     * Every successful verification leads to the same fixed destination; data is not used.
     */
    override fun onCodeVerified(data: Any?) {
        navigator.navigate(
            NavigationCommand.To(
                ActionOnlyNavDirections(2131364367)
            )
        )
    }

    /**
     * Only Outcome.ServerError navigates; any other outcome and the integer are ignored here.
     */
    override fun showError(smsCodeError: Outcome, integer: Int?) {
        if (smsCodeError is Outcome.ServerError) navigator.navigate(
            NavigationCommand.To(
                ActionOnlyNavDirections(2131364366)
            )
        )
    }

    fun createSimpleRecovery() {
        viewModelScope.launch {
            // A failure goes to errorEvent and leaves stateLiveData unchanged; a success emits one
            // Unit on eventFlow.
            @Suppress("UNCHECKED_CAST")
            (authRecoverRepository.logout() as Either<ErrorReason, Any?>).fold(
                { error: ErrorReason -> errorEvent.value = error },
                { eventFlow.tryEmit(Unit) },
            )
        }
    }

    fun getAuthToken() {
        viewModelScope.launch {
            // Set before the request, so the screen hides its error view while the token loads.
            stateLiveData.value = ViewState.LoadingState
            verificationCredentialsUseCase.repository.getAuthToken().fold(
                { error: ErrorReason -> stateLiveData.value = ViewState.ErrorState(error) },
                {
                    // Both launch their own coroutines, so their results arrive in no fixed order.
                    createSimpleRecovery()
                    getRecoveryInfo()
                },
            )
        }
    }

    fun getRecoveryInfo() {
        viewModelScope.launch {
            // A successful empty list leaves pendingItems empty, which sends the no-access link to
            // its non-quiz route.
            @Suppress("UNCHECKED_CAST")
            (authRecoverRepository.getRecoveryOptions() as Either<ErrorReason, List<RecoveryMethod>>).fold(
                { error: ErrorReason -> stateLiveData.value = ViewState.ErrorState(error) },
                { methods: List<RecoveryMethod> -> pendingItems = methods },
            )
        }
    }
}
