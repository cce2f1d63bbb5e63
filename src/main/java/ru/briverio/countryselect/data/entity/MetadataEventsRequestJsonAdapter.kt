/*
 * Converts MetadataEventsRequest to and from a JSON object holding one events array. Each array
 * element goes through the list adapter Moshi builds for List<EventRequest>, which relies on the
 * EventRequest adapter. There is no defaulted parameter, so no mask or reflection is needed.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class MetadataEventsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MetadataEventsRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("events")
    /**
     * The parameterized type is needed because List::class alone would lose the element type.
     */
    private val eventListAdapter: JsonAdapter<List<EventRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventRequest::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): MetadataEventsRequest {
        var eventList: List<EventRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    eventList = eventListAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("events", "events", reader)
            }
        }
        reader.endObject()
        // An empty array gives an empty list and is accepted; a missing events key throws here,
        // and a null one has already thrown above.
        return MetadataEventsRequest(
            eventList ?: throw Util.missingProperty("events", "events", reader))
    }

    override fun toJson(writer: JsonWriter, value_: MetadataEventsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        eventListAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.generatedJsonAdapterName(43, "GeneratedJsonAdapter(MetadataEventsRequest)")
}
