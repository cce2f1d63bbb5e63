/*
 * Kind 0 completes a password login for a LoginRepositoryImpl owner, saving profile and session
 * and returning the session paired with the next screen; any other kind forwards an Event to a
 * ResultSink owner.
 */
package app.login

import input.Event
import input.EventMapper
import mapping.mapScreenType
import ru.briverio.core.domain.model.UserProfile
import ru.briverio.login.data.entity.AuthPasswordNetwork
import ui.binding.ResultSink

class AuthSessionLambda(
    private val kind: Int,
    private val owner: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val login = owner as LoginRepositoryImpl
            val result = p1 as AuthPasswordNetwork

            val profileStorage = login.profileStorage
            val children = result.children
            // Email falls back from the response session to the stored profile, then to an empty
            // string; the stored profile is replaced by a new one rather than copied.
            val email = children?.session?.email
                ?: profileStorage.getProfile()?.email
                ?: ""
            profileStorage.saveProfile(UserProfile(result.mobilePhone, email))

            val mapper = login.sessionMapper
            // The !! throws NullPointerException when no session came back, and the profile has
            // already been saved by then.
            val sessionNetwork = children?.session!!
            val session = mapper.sessionFromNetwork(sessionNetwork)
            login.storage.saveSession(session)

            Pair(session, mapScreenType(result.nextStep))
        }

        else -> {
            val session = owner as ResultSink
            val patch = p1 as Event

            // The event is consumed only after it has been mapped with false and submitted.
            session.submit(EventMapper.map(patch, false))
            patch.consume()
            Unit
        }
    }
}
