package app.di.provider

import app.loan2.SessionStorage
import app.login.api.AuthApi

/**
 * Holder the login view models reach the auth api, the login repository and the token store through.
 */
class PinCodeUseCases(
    val repository: LoginRepository,
    val api: AuthApi,
    private val sessionStorage: SessionStorage,
) {
    fun saveToken(token: String) = sessionStorage.saveToken(token)
}
