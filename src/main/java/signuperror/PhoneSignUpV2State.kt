package signuperror

/** What the sign-up error screen knows of the client's phone: loaded, failed or confirmed. */
sealed class PhoneSignUpV2State {
    object Content : PhoneSignUpV2State()

    object Error : PhoneSignUpV2State()

    object Success : PhoneSignUpV2State()
}
