package app.conversationlist

import android.content.Context
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formatter for converting LocalDateTime to human-readable timestamp strings.
 *
 * Handles different time formats based on recency:
 * - Recent: Shows time only (12h or 24h format based on the clock setting)
 * - Earlier days: Shows month and day
 * - Previous years: Shows month, day, and year
 */
class LogTimestampFormatter(
    val context: Context,
    locale: Locale,
    use24HourClock: Boolean,
) {

    /**
     * Formatter for displaying time only.
     * Uses 12-hour format (h:mm a) or 24-hour format (H:mm) based on the clock setting.
     */
    val timeOnlyFormat = DateTimeFormatter.ofPattern(
        if (use24HourClock) "H:mm" else "h:mm a",
        locale
    )

    /**
     * Formatter for displaying month and day (used for messages from earlier days of the current year).
     */
    val dayAndTimeFormat = DateTimeFormatter.ofPattern("MMM dd", locale)

    /**
     * Formatter for displaying month, day, and year (used for messages from previous years).
     */
    val monthDayAndYearFormat = DateTimeFormatter.ofPattern("MMM dd, yyyy", locale)
}
