/*
 * With kind 0, returns a network entity's payload; any other kind casts the value to Long and
 * returns Unit.
 */
package virtualcard.repository

import ru.briverio.service.virtualCard.data.entity.GoogleWalletNetwork

class NetworkIdSelector(
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as GoogleWalletNetwork).payload
        else -> {
            value as Long
            Unit
        }
    }
}
