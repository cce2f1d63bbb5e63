/*
 * Moshi adapter that maps a JSON string or null to a nullable LocalDate. It tries a year-first
 * pattern, then a day-first one. On failure it logs the error and returns null instead of
 * throwing.
 */
package ru.briverio.core.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import timber.log.Timber

class LocalDateJsonAdapter : JsonAdapter<LocalDate?>() {
    override fun fromJson(reader: JsonReader): LocalDate? =
        try {
            // A JSON null must be consumed explicitly, or the reader would stay on that token.
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Unit>()
                null
            } else {
                val rawDate = reader.nextString()
                try {
                    LocalDate.parse(rawDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                } catch (e: DateTimeParseException) {
                    // A string that does not match the year-first pattern is retried as day-first;
                    // if that also fails, the outer catch logs the error and returns null.
                    LocalDate.parse(rawDate, DateTimeFormatter.ofPattern("dd-MM-yyyy"))
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Could not parse value to LocalDate")
            // A DateTimeParseException means nextString already consumed the token, so nextNull is
            // called only for other failures, where the token may still be unread.
            if (e !is DateTimeParseException) reader.nextNull<Unit>()
            null
        }

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        // Always writes yyyy-MM-dd, and a null value writes JSON null.
        if (value != null) {
            writer.value(DateTimeFormatter.ofPattern("yyyy-MM-dd").format(value))
        } else {
            writer.nullValue()
        }
    }
}
