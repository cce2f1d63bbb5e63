/*
 * Returns the current local date-time from the system default clock on each call.
 */
package conversation.screen

import java.time.LocalDateTime

internal object CurrentTimeProvider2 : () -> LocalDateTime {
    override fun invoke(): LocalDateTime = LocalDateTime.now()
}
