/*
 * A one-argument function whose kind picks the job: kind 0 maps an AuthNetwork's nextStep to a
 * screen type, and every other kind expects an ErrorReason, logs its title and returns Unit.
 */
package app.login

import app.logging.Logger
import mapping.mapScreenType
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.entity.AuthNetwork

class AuthNetworkMapper(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val networkResponse = p0 as AuthNetwork
            mapScreenType(networkResponse.nextStep)
        }
        else -> {
            Logger.d("Error happened during registration document fetching: ${(p0 as ErrorReason).title}")
            Unit
        }
    }
}
