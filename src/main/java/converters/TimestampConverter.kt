package converters

import java.util.Date

/** The monitoring store's epoch millis as a Date. */
object TimestampConverter {
    @JvmStatic
    fun convert(value: Long): Date = Date(value)
}
