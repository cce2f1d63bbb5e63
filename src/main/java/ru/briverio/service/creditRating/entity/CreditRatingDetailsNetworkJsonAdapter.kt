package ru.briverio.service.creditRating.entity

import kd.JsonAdapter
import kd.JsonReader
import kd.JsonWriter
import kd.Moshi
import md.Util

class CreditRatingDetailsNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingDetailsNetwork>() {
    /**
     * Only one name is matched, so every other top-level key goes to the -1 branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val responseAdapter: JsonAdapter<CreditRatingDetailsResponseNetwork> = moshi.adapter(
        CreditRatingDetailsResponseNetwork::class.java, emptySet(), "response")

    /**
     * The capacity 48 is the length of the text: 21 + 26 + 1.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(CreditRatingDetailsNetwork)") }

    override fun fromJson(reader: JsonReader): CreditRatingDetailsNetwork {
        var response: CreditRatingDetailsResponseNetwork? = null
        reader.h0()
        while (reader.f()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.b0()
                    reader.z()
                }
                // A JSON null for response throws here, just as a missing response key throws
                // after the loop.
                0 -> response = responseAdapter.fromJson(reader) ?: throw Util.m("response", "response",
                    reader)
            }
        }
        reader.W0()
        // Construction happens only once response has been found and is non-null.
        return CreditRatingDetailsNetwork(
            response = response ?: throw Util.g("response", "response", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditRatingDetailsNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("response")
        responseAdapter.toJson(writer, value_.response)
        writer.l()
    }
}
