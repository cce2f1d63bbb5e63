package app.di.provider

/** The sign-up steps the PIN creation screen takes through the sign-in repository. */
class SignUpUseCase(val repository: LoginRepository)
