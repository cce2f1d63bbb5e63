/*
 * Returns a new random version-4 UUID string on every call.
 */
package conversation.screen

import java.util.UUID

public object RandomIdProvider : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()
}
