package app.loan2

import ru.briverio.core.domain.model.Session
import ru.briverio.core.entity.SessionNetwork

object SessionMapper {

    /**
     * Builds a session from a token alone: userId is empty, isActive is false and every other
     * field is null.
     */
    fun sessionFromToken(accessToken: String): Session {
        return Session(
            accessToken = accessToken,
            userId = "",
            refreshToken = null,
            scope = null,
            isActive = false,
            isVerified = null,
            isBlocked = null,
            email = null,
            deviceId = null,
            pushToken = null,
            locale = null
        )
    }

    /**
     * Copies every field from the network model one to one.
     */
    fun sessionFromNetwork(session: SessionNetwork): Session {
        return Session(
            userId = session.userId,
            accessToken = session.accessToken,
            refreshToken = session.refreshToken,
            deviceId = session.deviceId,
            pushToken = session.pushToken,
            scope = session.scope,
            isActive = session.isActive,
            email = session.email,
            isVerified = session.isVerified,
            isBlocked = session.isBlocked,
            locale = session.locale
        )
    }

    /**
     * Replaces only accessToken and keeps every other field of the given session.
     */
    fun withAccessToken(session: Session, accessToken: String): Session {
        return Session(
            accessToken = accessToken,
            userId = session.userId,
            refreshToken = session.refreshToken,
            scope = session.scope,
            isActive = session.isActive,
            isVerified = session.isVerified,
            isBlocked = session.isBlocked,
            email = session.email,
            deviceId = session.deviceId,
            pushToken = session.pushToken,
            locale = session.locale
        )
    }
}
