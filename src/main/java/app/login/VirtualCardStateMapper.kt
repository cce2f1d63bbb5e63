/*
 * Kind 0 turns an ErrorReason into a pair of ConfirmationErrorMapper's result and statusCode; any
 * other kind reads the state field from a VirtualCardClientStateNetwork.
 */
package app.login

import app.error.ConfirmationErrorMapper
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.data.entity.VirtualCardClientStateNetwork

class VirtualCardStateMapper(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val p0 = p0 as ErrorReason
            Pair(ConfirmationErrorMapper.map(p0), p0.statusCode)
        }
        else -> {
            val networkResponse = p0 as VirtualCardClientStateNetwork
            networkResponse.state
        }
    }
}
