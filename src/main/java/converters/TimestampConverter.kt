package converters

import java.util.Date

/**
 * Turns a stored epoch-millis time into a Date.
 */
object TimestampConverter {
    @JvmStatic
    fun convert(millis: Long): Date = Date(millis)
}
