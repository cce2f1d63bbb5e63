/*
 * Hand-written Moshi adapter for AppMetricaEvents. It reads and writes the single
 * app_metrica_enable_events key and hands the map itself to a delegate adapter from the supplied
 * Moshi. Other keys are skipped on read, and a missing key or an explicit null is rejected.
 */
package ru.briverio.revoAnalytics.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppMetricaEventsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppMetricaEvents>() {
    /**
     * Index 0 of these options is the only key that selectName can match; any other name yields
     * -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("app_metrica_enable_events")

    /**
     * Boolean is requested as the boxed Java type, because map values must be objects; no
     * qualifier annotations are applied.
     */
    private val mapAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType),
        emptySet(),
        "enabledEvents",
    )

    override fun fromJson(reader: JsonReader): AppMetricaEvents {
        var enabledEvents: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for the map fails at once rather than being stored. If
                    // the key repeats, the last value wins.
                    enabledEvents =
                        mapAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabledEvents",
                                "app_metrica_enable_events",
                                reader)
                }
            }
        }
        reader.endObject()
        // An object without the key reaches this point with null and fails with a missing-property
        // error; for example, {} throws.
        return AppMetricaEvents(
            enabledEvents = enabledEvents ?: throw Util.missingProperty("enabledEvents",
                "app_metrica_enable_events",
                reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AppMetricaEvents?) {
        // Null values are refused; writing null requires wrapping the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app_metrica_enable_events")
        mapAdapter.toJson(writer, value.enabledEvents)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AppMetricaEvents")
        append(')')
    }
}
