/*
 * Handles OkHttp 401 responses by refreshing the session with its access, refresh and remember
 * tokens, then retrying the request with the new access token. The flow matches the device-token
 * authenticator: a snapshot before refreshLock, a recheck inside it, and reuse of a token another
 * thread saved. On any failure it logs out through the guard's refreshing flag. Unlike the device
 * flow, the session the server returns replaces the stored one entirely.
 */
package auth

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import errors.MessageException
import io.sentry.Sentry
import java.io.IOException
import logging.Logger
import core.result.withSessionId
import ru.ixtero.authentication.data.entity.RefreshTokenRequest
import ru.briverio.core.domain.model.Session
import ru.briverio.core.utils.isTokenNotExpired
import app.loan2.SessionMapper
import app.loan2.SessionStorage
import auth.AccessTokenProvider
import app.common2.LoadCallbacks

internal class SessionTokenAuthenticator(
    private val sessionMapper: SessionMapper,
    private val tokenProvider: AccessTokenProvider,
    private val accessTokenRepository: SessionStorage,
    private val sessionUseCase: LoadCallbacks,
    private val authRefreshGuard: AuthRefreshGuard
) : Authenticator {

    /**
     * Serializes the check-refresh-save sequence across concurrent 401s on this authenticator.
     */
    private val refreshLock = Any()

    override fun authenticate(route: Route?, response: Response): Request? {
        Logger.tag("API")
        Logger.log("${response.request.url.encodedPath} 401 unauthorized")
        // Once logout has set the refreshing flag, every 401 passes through unrefreshed until
        // reset.
        if (authRefreshGuard.isRefreshing()) return null
        // Read before locking so that a change made by a concurrent refresh can be detected inside
        // the lock.
        val session = accessTokenRepository.getSession() ?: run {
            logout()
            return null
        }
        synchronized(refreshLock) {
            // A thread that held the lock may have logged out while this one waited.
            if(authRefreshGuard.isRefreshing()){
                return null
            }else{
                val session1 = accessTokenRepository.getSession() ?: run {
                    logout()
                    return null
                }
                // Non-null, differing tokens mean another thread already refreshed. For example,
                // the snapshot had A and storage now has B, so the request retries with B and
                // makes no second refresh call.
                if (
                    session1.accessToken != null &&
                    session.accessToken != null &&
                    session1.accessToken != session.accessToken
                ) {
                    return addAuthHeader(response, session1.accessToken)
                }
                val updatedSession = session1
                // The remember token's expiry decides whether a refresh is allowed at all; a
                // missing access or refresh token also ends the session.
                val canRefresh = isTokenNotExpired(updatedSession.rememberToken)
                if (
                    updatedSession.accessToken == null ||
                    updatedSession.refreshToken == null ||
                    !canRefresh
                ) {
                    logout()
                    return null
                }
                val refteshSession = refreshSession(
                    accessToken = updatedSession.accessToken!!,
                    refreshToken = updatedSession.refreshToken!!,
                    rememberToken = updatedSession.rememberToken!!
                ) ?: run {
                    logout()
                    return null
                }
                // Saved before the retry is built, so threads waiting on refreshLock read the new
                // token and reuse it instead of refreshing again.
                accessTokenRepository.saveSession(refteshSession)
                // In AuthRefreshGuardImpl this clears both the refreshing and the device flags.
                authRefreshGuard.reset()
                return addAuthHeader(response, refteshSession.accessToken)
            }


        }

    }

    /**
     * Locks on the instance, a different monitor from refreshLock. It returns null on 400, on 401,
     * on a body without a session, or on IOException.
     */
    @Synchronized
    fun refreshSession(accessToken: String, refreshToken: String, rememberToken: String): Session? {
        var session :Session?= null
        try {
            val response = tokenProvider.refreshToken(
                RefreshTokenRequest(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    rememberToken = rememberToken
                )
            ).execute()
            when (response.code()) {
                400 -> {}
                401 -> {
                    val exception = MessageException(
                        "Refresh token failed: HTTP ${response.code()}"
                    )
                    // Tags the Sentry event with auth.state and the session_token_refresh
                    // endpoint.
                    val sentryCallback = SessionRefreshErrorReporter()
                    Sentry.captureException(exception, sentryCallback)
                }

                else -> {
                    // The stored session's deviceToken is passed to withSessionId before
                    // sessionMapper converts the network session.
                    val sessionResult = response.body()?.childrenResponse?.session?.let {
                        Logger.tag("API")
                        Logger.log("Token refreshed successfully")
                        val oldSession = accessTokenRepository.getSession()
                        val newSession = it.withSessionId(oldSession?.deviceToken)
                        sessionMapper.sessionFromNetwork(newSession)
                    }
                    if (sessionResult != null) {
                        session = sessionResult
                    }
                }
            }

        } catch (_: IOException) {
        }
        return session
    }

    /**
     * The flag set here stays set until a successful refresh calls reset.
     */
    private fun logout() {
        // only the first caller reports the lost session
        if (authRefreshGuard.tryStartRefresh()) {
            sessionUseCase.onFailed()
        }
    }

    companion object {
        /**
         * Same header replacement as in DeviceTokenAuthenticator: any existing Authorization
         * header is dropped before the Bearer one is added.
         */
        fun addAuthHeader(response: Response, token: String?): Request {
            return response.request.newBuilder().apply {
                removeHeader("Authorization")
                addHeader("Authorization", "Bearer $token")
            }.build()
        }


    }
}
