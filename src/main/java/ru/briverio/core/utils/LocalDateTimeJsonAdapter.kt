/*
 * Moshi adapter that reads date-time strings carrying a zone offset into LocalDateTime and writes
 * ISO local date-time text. Failures are logged and yield null.
 */
package ru.briverio.core.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class LocalDateTimeJsonAdapter : JsonAdapter<LocalDateTime?>() {
    override fun fromJson(reader: JsonReader): LocalDateTime? =
        try {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull<Unit>()
                null
            } else {
                val rawDateTime = reader.nextString()
                try {
                    // The pattern requires an offset but the result drops it: text ending in
                    // T10:15:30+03:00 gives 10:15:30, and writing it back omits the +03:00.
                    LocalDateTime.parse(rawDateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
                } catch (e: Exception) {
                    Timber.e(e, "Could not parse value to LocalDateTime")
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Could not parse value to LocalDateTime")
            reader.nextNull<Unit>()
            null
        }

    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        // A null value writes JSON null.
        if (value != null) {
            writer.value(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value))
        } else {
            writer.nullValue()
        }
    }
}
