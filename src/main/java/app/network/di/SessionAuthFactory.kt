/*
 * A provider that builds a SessionTokenAuthenticator from a session mapper, token provider,
 * session storage, session use case and refresh guard. Each one is resolved fresh on every get(),
 * so each call returns a new authenticator.
 */
package app.network.di

import app.common2.LoadCallbacks
import app.navigation.Navigator
import app.loan2.SessionMapper
import app.loan2.SessionStorage
import auth.AccessTokenProvider
import auth.AuthRefreshGuard
import auth.SessionTokenAuthenticator
import app.provider.prefs.DependencyProvider as SessionUseCaseFactory
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class SessionAuthFactory(
    val sessionMapper: f_2<SessionMapper>,
    val accessTokenProvider: f_2<AccessTokenProvider>,
    val accessTokenRepository: f_2<SessionStorage>,
    sessionUseCaseFactory: SessionUseCaseFactory,
    val navigator: f_2<Navigator>,
    val authRefreshGuard: f_2<AuthRefreshGuard>,
) : c_2<Any> {
    /**
     * The cast checks only the Provider interface. A value from get() that is not a LoadCallbacks
     * fails when get() passes it on to the authenticator.
     */
    @Suppress("UNCHECKED_CAST")
    val sessionUseCase: f_2<LoadCallbacks> = sessionUseCaseFactory as f_2<LoadCallbacks>

    override fun get(): Any {
        // Providers are resolved one after another in this order, so any side effects of creating
        // them happen in this sequence. That includes the navigator's.
        val mapper = sessionMapper.get()
        val tokenProvider = accessTokenProvider.get()
        val tokenRepository = accessTokenRepository.get()
        val useCase = sessionUseCase.get()
        // The navigator is resolved, but the authenticator does not take it
        navigator.get()
        val refreshGuard = authRefreshGuard.get()
        // The authenticator receives five of the six resolved values, matched by name.
        return SessionTokenAuthenticator(
            sessionMapper = mapper,
            tokenProvider = tokenProvider,
            accessTokenRepository = tokenRepository,
            sessionUseCase = useCase,
            authRefreshGuard = refreshGuard,
        )
    }
}
