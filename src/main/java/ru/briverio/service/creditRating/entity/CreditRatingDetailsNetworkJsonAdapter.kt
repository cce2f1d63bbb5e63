/*
 * Converts CreditRatingDetailsNetwork to and from JSON. fromJson reads only the response key,
 * delegating its body to the adapter that Moshi supplies for CreditRatingDetailsResponseNetwork.
 * It skips every other key and fails if response is null or absent. toJson writes the single
 * response key.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreditRatingDetailsNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingDetailsNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val responseAdapter: JsonAdapter<CreditRatingDetailsResponseNetwork> = moshi.adapter(
        CreditRatingDetailsResponseNetwork::class.java, emptySet(), "response")

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(CreditRatingDetailsNetwork)") }

    override fun fromJson(reader: JsonReader): CreditRatingDetailsNetwork {
        var response: CreditRatingDetailsResponseNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated response key is parsed each time and the last one is kept.
                0 -> response = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response",
                    reader)
            }
        }
        reader.endObject()
        return CreditRatingDetailsNetwork(
            response = response ?: throw Util.missingProperty("response", "response", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditRatingDetailsNetwork?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        responseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
