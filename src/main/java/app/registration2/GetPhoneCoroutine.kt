package app.registration2

internal suspend fun RegistrationErrorViewModel.getPhoneCoroutine() {
    // Errors go to ErrorReasonHandler2, and the info response updates phoneState.
    signUpRepository.getRegistrationInfo()
        .fold(ErrorReasonHandler2(), RegistrationInfoHandler(this))
}
