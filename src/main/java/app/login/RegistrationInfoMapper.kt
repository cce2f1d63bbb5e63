/*
 * Casts the input to RegistrationInfoNetwork and returns the screen type mapped from its nextStep.
 */
package app.login

import mapping.mapScreenType
import ru.briverio.login.data.entity.RegistrationInfoNetwork

class RegistrationInfoMapper : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val networkResponse = p0 as RegistrationInfoNetwork
        return mapScreenType(networkResponse.nextStep)
    }
}
