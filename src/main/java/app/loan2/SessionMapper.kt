/*
 * Builds domain Session values in three ways: from a bare access token, from the network model, or
 * from an existing session with its access token replaced.
 */
package app.loan2

import ru.briverio.core.domain.model.Session
import ru.briverio.core.entity.SessionNetwork

object SessionMapper {

    /**
     * Builds a session from a token alone: every other field is null.
     */
    fun sessionFromToken(accessToken: String): Session {
        return Session(
            clientGuid = null,
            accessToken = accessToken,
            refreshToken = null,
            expiresAt = null,
            confirmedAt = null,
            deviceToken = null,
            emailConfirmed = null,
            requestedEmail = null,
            passwordChangeNeeded = null,
            updateRequired = null,
            rememberToken = null
        )
    }

    /**
     * Copies each network field across under the same name, except mobileAppUpdateNeeded, which
     * becomes updateRequired.
     */
    fun sessionFromNetwork(session: SessionNetwork): Session {
        return Session(
            clientGuid = session.clientGuid,
            accessToken = session.accessToken,
            refreshToken = session.refreshToken,
            expiresAt = session.expiresAt,
            confirmedAt = session.confirmedAt,
            deviceToken = session.deviceToken,
            emailConfirmed = session.emailConfirmed,
            requestedEmail = session.requestedEmail,
            passwordChangeNeeded = session.passwordChangeNeeded,
            updateRequired = session.mobileAppUpdateNeeded,
            rememberToken = session.rememberToken
        )
    }

    /**
     * Data class copy: all other fields carry over unchanged, for example the refresh token and
     * the expiry.
     */
    fun withAccessToken(session: Session, accessToken: String): Session {
        return session.copy(accessToken = accessToken)
    }
}
