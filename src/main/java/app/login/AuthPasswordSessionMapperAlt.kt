/*
 * Follows the same flow as AuthPasswordSessionMapper: it updates the stored profile's phone from
 * the response, then maps the response session, saves it and returns it.
 */
package app.login

import ru.briverio.core.domain.model.Session
import ru.briverio.core.domain.model.UserProfile
import ru.briverio.login.data.entity.AuthPasswordNetwork

class AuthPasswordSessionMapperAlt(
    private val repository: LoginRepositoryImpl,
) : Function1<AuthPasswordNetwork, Session> {
    override fun invoke(p1: AuthPasswordNetwork): Session {
        val profileStorage = repository.profileStorage
        val profile = profileStorage.getProfile()
        // copy receives the phone as its first argument; with no stored profile, a new UserProfile
        // is built from the phone alone.
        profileStorage.saveProfile(profile?.copy(p1.mobilePhone) ?: UserProfile(p1.mobilePhone))

        // The !! throws NullPointerException when the response has no session, and the profile
        // save above has already happened by then.
        return repository.sessionMapper.sessionFromNetwork(p1.children?.session!!)
            .also { repository.storage.saveSession(it) }
    }
}
