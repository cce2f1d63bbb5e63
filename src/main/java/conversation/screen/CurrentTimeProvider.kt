/*
 * Supplies the current local date and time, freshly on each call.
 */
package conversation.screen

import java.time.LocalDateTime

internal val CurrentTimeProvider = { LocalDateTime.now() }
