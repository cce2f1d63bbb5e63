/*
 * Turns a phone-validation response's nextStep into a NavigationTarget through mapScreenType.
 */
package app.login

import mapping.mapScreenType
import ru.briverio.login.data.entity.PhoneValidateNetwork
import app.registration.NavigationTarget

class RecoveryEmailNextStepMapper : Function1<PhoneValidateNetwork, NavigationTarget> {
    override fun invoke(p1: PhoneValidateNetwork) = mapScreenType(p1.nextStep)
}
