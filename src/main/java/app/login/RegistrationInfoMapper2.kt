/*
 * Maps a RegistrationInfoNetwork to mapScreenType of its nextStep, and any other input throws
 * ClassCastException.
 */
package app.login

import mapping.mapScreenType
import ru.briverio.login.data.entity.RegistrationInfoNetwork

// Function1
class RegistrationInfoMapper2 : Function1<Any,Any>{
    override fun invoke(p1: Any): Any {
            val data = p1 as RegistrationInfoNetwork
            return mapScreenType(data.nextStep)
    }
}
