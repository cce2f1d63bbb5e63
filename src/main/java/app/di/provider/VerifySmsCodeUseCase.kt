package app.di.provider

/** The SMS code screen's way to the sign-in repository. */
class VerifySmsCodeUseCase(val repository: LoginRepository)
