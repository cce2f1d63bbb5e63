package ru.briverio.login.presentation.signUp.registration

/** What the sign-up profile page is told beside its fields' state. */
enum class RegistrationProfileEvent {
    /** The server gave no client for the profile's next step. */
    ClientIdIsNullInNextStepOfProfile,
}
