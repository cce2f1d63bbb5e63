package app.login

import mapping.mapScreenType
import app.registration.ScreenState
import ru.briverio.login.data.entity.AuthRecoveryNetwork

class AuthRecoveryMapper : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val networkResponse = p0 as AuthRecoveryNetwork
        // With no simple child or no phone, the identifier is an empty string, never null.
        val phone = networkResponse.children.simple?.phone.orEmpty()
        return ScreenState(
            nextScreenKind = mapScreenType(networkResponse.nextStep),
            recoveryIdentifier = phone,
        )
    }
}
