/*
 * Holds the current user profile, or null when none is available.
 */
package profile.storage

import ru.briverio.core.entity.ProfileDomain

interface ProfileStore {
    var profile: ProfileDomain?
}
