package app.ui.util

import java.time.LocalDateTime
import java.time.ZoneId

object DateTimeUtils {
    /** The instant of [dateTime] in this device's time zone, in milliseconds since the epoch. */
    fun toEpochMillis(dateTime: LocalDateTime): Long = dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
