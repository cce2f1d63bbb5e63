/*
 * A Dagger-style provider that resolves four dependencies on each get() and passes them to a new
 * DeviceTokenAuthenticator, so every call yields a separate authenticator.
 */
package app.network.di

import app.common2.LoadCallbacks
import app.loan2.SessionStorage
import auth.AccessTokenProvider
import auth.AuthRefreshGuard
import auth.DeviceTokenAuthenticator
import app.provider.prefs.DependencyProvider as SessionUseCaseFactory
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class AuthRefreshFactory(
    val accessTokenProvider: f_2<AccessTokenProvider>,
    val accessTokenRepository: f_2<SessionStorage>,
    sessionUseCaseFactory: SessionUseCaseFactory,
    val authRefreshGuard: f_2<AuthRefreshGuard>,
) : c_2<Any> {
    /**
     * Only the Provider interface is checked by this cast when the factory is built. Whether get()
     * really returns a LoadCallbacks is checked later, when get() hands the value to the
     * authenticator.
     */
    @Suppress("UNCHECKED_CAST")
    val sessionUseCase: f_2<LoadCallbacks> = sessionUseCaseFactory as f_2<LoadCallbacks>

    override fun get(): Any {
        return DeviceTokenAuthenticator(
            tokenProvider = accessTokenProvider.get(),
            accessTokenRepository = accessTokenRepository.get(),
            sessionUseCase = sessionUseCase.get(),
            authRefreshGuard = authRefreshGuard.get(),
        )
    }
}
