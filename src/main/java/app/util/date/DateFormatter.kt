/*
 * Reformats a date string from one DatePeriod pattern to another using the device locale. It
 * returns an empty string when parsing fails or yields null.
 */
package app.util.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Suppress("NOTHING_TO_INLINE")
inline fun String.convertDate(from: DatePeriod, to: DatePeriod): String {
    return try {
        val date = SimpleDateFormat(
            from.pattern,
            Locale.getDefault()
        ).parse(this)
        SimpleDateFormat(
            to.pattern,
            Locale.getDefault()
        ).format(date ?: return "")
    } catch (e: ParseException) {
        ""
    }
}
