/*
 * Turns a phone-validation response into the available documents and the next navigation target.
 * Before mapping, it writes the returned token to the repository's session storage and to
 * StoreDefaults, so each call overwrites the stored session.
 */
package app.login

import mapping.mapScreenType
import ru.briverio.login.data.entity.PhoneValidateNetwork
import ru.briverio.login.domain.model.AvailableDocuments
import app.store.StoreDefaults
import app.registration.NavigationTarget

class PhoneValidateMapper(private val repository: LoginRepositoryImpl) :
    Function1<PhoneValidateNetwork, Pair<List<AvailableDocuments>?, NavigationTarget>> {

    override fun invoke(network: PhoneValidateNetwork): Pair<List<AvailableDocuments>?, NavigationTarget> {

        val uuid = repository.sessionStorage
        val sessionMapper = repository.sessionMapper
        val migrateToken = network.token
        // A null token is saved as an empty string, both as the session source and as the token,
        // rather than being skipped.
        uuid.saveSession(sessionMapper.sessionFromToken(migrateToken ?: ""))
        uuid.saveToken(migrateToken ?: "")
        StoreDefaults.defaultValue = migrateToken

        // This stays null when the response has no document list, so callers can tell an absent
        // list from an empty one.
        val availableDoc = network.availableDocuments?.map {
            AvailableDocuments(
                it.kind,
                it.title,
                it.url
            )
        }
        val navigation = mapScreenType(network.nextStep)
        return availableDoc to navigation
    }
}
