/*
 * Moshi adapter for IsAvailableStatusesNetwork: it reads the required available boolean, skips
 * every other key, and writes the flag back as a one-property object.
 */
package ru.briverio.profile.paymentsSchedule.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsAvailableStatusesNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IsAvailableStatusesNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available")
    /**
     * Resolved for the primitive boolean type, matching the non-null property.
     */
    private val availableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "available")

  override fun fromJson(reader: JsonReader): IsAvailableStatusesNetwork {
    var available: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for available is rejected here instead of being stored.
            available = availableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                "available", reader)
         }

        -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }
      }
    }
    reader.endObject()
    // If available never appeared, the read fails with a missing-property error naming both the
    // Kotlin and JSON names; with duplicate keys, the last value is kept.
    return IsAvailableStatusesNetwork(
      available = available ?: throw Util.missingProperty("available", "available", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: IsAvailableStatusesNetwork?): Unit = writer.run {
    // Null input throws; wrap this adapter with nullSafe() to allow it.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    availableAdapter.toJson(writer, `value`.available)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(${"IsAvailableStatusesNetwork"})")
}
