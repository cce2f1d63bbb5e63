/*
 * Drives the sign-in screen: signIn sets Loading and launches verifyCredentials, whose result
 * handlers receive this view model. openUserData sets Loading and then navigates to SMS code
 * verification with the user's data. editField and trackScreen send metadata through the visit
 * session. All coroutines run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package ru.briverio.login.presentation.signIn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.AuthMethodResolver
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.di.provider.PinCodeUseCases
import app.navigation.NavigationCommand
import app.navigation.Navigator
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.domain.model.AvailableDocuments
import ru.briverio.login.domain.UserDataParams
import app.di.factories2.SendMetadataCoroutine
import app.di.factories2.SignInToSmsCodeVerificationAction
import visit.VisitSession

class SignInViewModel(
    val verificationCredentialsUseCase: PinCodeUseCases,
    private val navigator: Navigator,
    val metadataRepository: VisitSession,
    authMethodRepository: AuthMethodResolver,
    multiLanguage: LocaleManager,
) : BaseViewModel() {

    sealed class ViewState {
        object Success : ViewState()
        object Loading : ViewState()
        class Error(val message: String) : ViewState()
    }

    /**
     * Created with no value, so observers get nothing until signIn or openUserData sets Loading.
     */
    val state = MutableLiveData<ViewState>()
    val errors = SingleLiveEvent<ErrorReason>()

    /**
     * Loading is set before navigating; the passport, freelancer flag and document list travel to
     * the next screen packed into UserDataParams.
     */
    fun openUserData(passport: String, isFreelancer: Boolean, formOfStatus: List<AvailableDocuments>) {
        state.value = ViewState.Loading

        navigator.navigate(
            NavigationCommand.To(
                SignInToSmsCodeVerificationAction(
                    UserDataParams(
                        passport,
                        isFreelancer,
                        formOfStatus,
                    ),
                )
            )
        )
    }

    fun editField(
        name: String,
        elementName: String,
        titleName: String,
        currentValue: String,
        key: String,
    ) {
        // Fire-and-forget: the coroutine body is a SendMetadataCoroutine built from this view
        // model and the field's names, value and key, and nothing here waits for its result.
        viewModelScope.launch(
            block = SendMetadataCoroutine(
                this,
                name,
                elementName,
                titleName,
                currentValue,
                key
            )
        )
    }

    val multiLanguage = multiLanguage

    /**
     * The screen name is passed as both arguments of sendView.
     */
    suspend fun trackScreen(screen: String) = metadataRepository.sendView(screen, screen)

    /** Starts the sign-in of this phone number; the answer opens the SMS code screen. */
    fun signIn(phone: String) {
        state.value = ViewState.Loading
        // The inn argument is empty, and the phone is passed both as the number to check and as
        // the callback title.
        viewModelScope.launch { verifyCredentials(this@SignInViewModel, "", phone, phone) }
    }
}
