/*
 * Converts MetadataEventsRequest to and from a JSON object holding one events array. The whole
 * list goes through a single Moshi adapter for List<EventRequest>, which delegates each element to
 * the EventRequest adapter Moshi resolves. Decoding skips unknown keys, and it fails on a null or
 * absent events value.
 */
package ru.briverio.login.data.source.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetadataEventsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataEventsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  /**
   * A parameterized type is needed because List::class.java alone loses the element type to
   * erasure.
   */
  private val eventRequestListAdapter: JsonAdapter<List<EventRequest>> =
      moshi.adapter<List<EventRequest>>(Types.newParameterizedType(List::class.java,
      EventRequest::class.java), emptySet(), "events")

  override fun fromJson(reader: JsonReader): MetadataEventsRequest {
    var events: List<EventRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null events value fails here; an absent key is caught when the object is built.
        0 -> events = eventRequestListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "events", "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor has no defaults, so it is called directly, and events must have been
    // present.
    return MetadataEventsRequest(
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetadataEventsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    eventRequestListAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MetadataEventsRequest)"
}
