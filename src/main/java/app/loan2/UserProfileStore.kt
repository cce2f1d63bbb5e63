/*
 * Contract for reading, saving and clearing the stored user profile.
 */
package app.loan2

import ru.briverio.core.domain.model.UserProfile

interface UserProfileStore {

    fun getProfile(): UserProfile?

    fun saveProfile(profile: UserProfile?)

    fun clear()
}
