/*
 * Handles OkHttp 401 responses by getting a new access token from the stored device token and
 * retrying the request with it. authenticate takes a session snapshot, serializes work on
 * refreshLock, reuses a token another thread already stored, and otherwise calls
 * refreshDeviceToken and saves the result. Any failure goes through logout, which sets the guard's
 * device flag. Until reset clears that flag, later 401s return null at once, and a null result
 * makes OkHttp give up and deliver the 401 to the caller.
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
import ru.ixtero.authentication.data.entity.RefreshTokenRequestWithDeviceToken
import ru.briverio.core.utils.isTokenNotExpired
import app.loan2.SessionStorage
import auth.AccessTokenProvider
import app.common2.LoadCallbacks

/**
 * Authenticator, который при 401 получает новый токен доступа по deviceToken
 * и повторяет запрос с ним.
 */
internal class DeviceTokenAuthenticator(
    private val tokenProvider: AccessTokenProvider,
    private val accessTokenRepository: SessionStorage,
    private val sessionUseCase: LoadCallbacks,
    private val authRefreshGuard: AuthRefreshGuard
) : Authenticator {

    /**
     * Guards the check-refresh-save sequence; refreshDeviceToken separately synchronizes on the
     * instance itself.
     */
    private val refreshLock = Any()

    override fun authenticate(route: Route?, response: Response): Request? {
        Logger.tag("API")
        Logger.log("${response.request.url.encodedPath} 401 unauthorized (DeviceTokenAuthenticator)")
        // Fast exit without locking once logout has set the device flag.
        if (authRefreshGuard.isDeviceRefreshing()) return null
        // Snapshot read before waiting on the lock, compared later with a fresh read to detect a
        // refresh done meanwhile.
        val session = accessTokenRepository.getSession() ?: run {
            logout()
            return null
        }
        synchronized(refreshLock) {
            // Rechecked because a thread that held the lock may have logged out while this one
            // waited.
            if (authRefreshGuard.isDeviceRefreshing()) {
                return null
            }
            val currentSession = accessTokenRepository.getSession() ?: run {
                logout()
                return null
            }
            // Если другой поток уже обновил accessToken — просто повторяем с ним
            if (
                currentSession.accessToken != null &&
                session.accessToken != null &&
                currentSession.accessToken != session.accessToken
            ) {
                // For example, two threads both saw token A and the first stored B, so the second
                // retries with B and makes no network call.
                return addAuthHeader(response, currentSession.accessToken)
            }
            val deviceToken = currentSession.deviceToken
            // An expired device token ends the session without attempting a refresh.
            if (!isTokenNotExpired(deviceToken)) {
                logout()
                return null
            }
            val newDeviceToken = refreshDeviceToken(deviceToken!!) ?: run {
                logout()
                return null
            }
            // Only accessToken is replaced; the device token itself stays as stored.
            val updatedSession = currentSession.copy(accessToken = newDeviceToken)
            accessTokenRepository.saveSession(updatedSession)
            // In AuthRefreshGuardImpl this clears both flags, so an earlier logout no longer
            // short-circuits later 401s.
            authRefreshGuard.reset()
            return addAuthHeader(response, newDeviceToken)
        }
    }

    @Synchronized
    fun refreshDeviceToken(deviceToken: String): String? {
        try {
            val response = tokenProvider.refreshTokenWithDeviceToken(
                RefreshTokenRequestWithDeviceToken(
                    deviceToken = deviceToken
                )
            ).execute()
            // A 400 returns null quietly, and a 401 also reports to Sentry. Any other code counts
            // as success when a body exists. An IOException also ends in null, which the caller
            // turns into logout.
            when (response.code()) {
                400 -> return null
                401 -> {
                    val exception = MessageException(
                        "Refresh token failed: HTTP ${response.code()}"
                    )
                    val sentryCallback = DeviceTokenRefreshErrorReporter()
                    Sentry.captureException(exception, sentryCallback)
                    return null
                }

                else -> {
                    val body = response.body()
                    if (body != null) {
                        Logger.tag("API")
                        Logger.log("Device token refresh successful")
                        return body.token
                    }
                }
            }
        } catch (_: IOException) { }
        return null
    }

    private fun logout() {
        // Only the first caller since the last reset triggers onFinished; concurrent or later
        // failures just return null.
        if (authRefreshGuard.tryStartDeviceRefresh()) {
            sessionUseCase.onFinished()
        }
    }

    companion object {
        /**
         * Removing first keeps a single Authorization header even when the request already carried
         * one.
         */
        fun addAuthHeader(response: Response, token: String?): Request {
            return response.request.newBuilder().apply {
                removeHeader("Authorization")
                addHeader("Authorization", "Bearer $token")
            }.build()
        }
    }
}
