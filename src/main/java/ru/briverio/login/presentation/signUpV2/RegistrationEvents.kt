package ru.briverio.login.presentation.signUpV2

import app.profile.ui.ProfileUi

/** The form as the sign-up v2 screen draws it: field errors (focus on the first when highlight) and the button's progress. */
sealed class FillRegistrationUiState : RegistrationViewModel.UiState() {
    class Content(val profile: ProfileUi, val highlight: Boolean, val showProgress: Boolean) : FillRegistrationUiState()
}

sealed class RegistrationNavigationEvent {
    object RegistrationSuccess : RegistrationNavigationEvent()
    class CheckIdentity : RegistrationNavigationEvent()
    object ShowCardSelection : RegistrationNavigationEvent()
}

sealed class RegistrationDialogEvent {
    object PayAndSealDialog : RegistrationDialogEvent()
}
