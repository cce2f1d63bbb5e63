/*
 * Maps by kind: kind 0 turns a registration info's next step into a screen type, and any other
 * kind returns the guid of a SeonInitNetwork.
 */
package app.login

import mapping.mapScreenType
import ru.briverio.countryselect.seon.data.entity.SeonInitNetwork
import ru.briverio.login.data.entity.RegistrationInfoNetwork

class NetworkResultMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as RegistrationInfoNetwork
                return mapScreenType(it.nextStep)
            }
            else -> {
                val it = p1 as SeonInitNetwork
                return it.guid
            }
        }
    }
}
