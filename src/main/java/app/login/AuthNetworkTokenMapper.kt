/*
 * Kind 0 casts the input to AuthNetwork and returns mapScreenType of its nextStep; other kinds
 * never inspect the input and return Unit.
 */
package app.login

import mapping.mapScreenType
import ru.briverio.login.data.entity.AuthNetwork

class AuthNetworkTokenMapper(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val networkResponse = p0 as AuthNetwork
            mapScreenType(networkResponse.nextStep)
        }
        else -> Unit
    }

}
