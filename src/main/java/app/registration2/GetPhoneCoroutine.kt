package app.registration2

internal suspend fun RegistrationErrorViewModel.getPhoneCoroutine() {
    // Errors go to IgnoredErrorReasonHandler, and the info response updates phoneState.
    signUpRepository.getRegistrationInfo()
        .fold(IgnoredErrorReasonHandler(), RegistrationInfoHandler(this))
}
