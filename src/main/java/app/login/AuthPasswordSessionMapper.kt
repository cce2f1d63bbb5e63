/*
 * Maps a password-login response to a Session: it first saves the response phone into the stored
 * profile, then converts the response session, saves it to repository storage and returns it.
 */
package app.login

import ru.briverio.core.domain.model.Session
import ru.briverio.core.domain.model.UserProfile
import ru.briverio.login.data.entity.AuthPasswordNetwork

class AuthPasswordSessionMapper(
    private val repository: LoginRepositoryImpl,
) : Function1<AuthPasswordNetwork, Session> {
    override fun invoke(p1: AuthPasswordNetwork): Session {
        val profileStorage = repository.profileStorage
        val profile = profileStorage.getProfile()
        profileStorage.saveProfile(profile?.copy(p1.mobilePhone) ?: UserProfile(p1.mobilePhone))

        // The !! throws NullPointerException when children or its session is null, and by then the
        // profile has already been saved.
        return repository.sessionMapper.sessionFromNetwork(p1.children?.session!!)
            .also { repository.storage.saveSession(it) }
    }
}
