/*
 * Maps VirtualCardLimitRequest to and from a JSON object with one required key, limit. Its value
 * goes through the BigDecimal adapter obtained from the supplied Moshi, so that Moshi must provide
 * one.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

internal class VirtualCardLimitRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualCardLimitRequest>() {
    override fun toString(): String = "GeneratedJsonAdapter(VirtualCardLimitRequest)"

    private val options: JsonReader.Options = JsonReader.Options.of("limit")

    private val limitAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "limit",
    )

    override fun fromJson(reader: JsonReader): VirtualCardLimitRequest {
        var limit: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for limit throws here rather than producing a request without a
                // limit.
                0 -> limit = limitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "limit", "limit", reader
                )
                -1 -> {
                    // Unrecognized keys are consumed and dropped, so {"limit":500,"note":"x"}
                    // yields limit 500.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If limit was never seen, missingProperty reports both the property name and the JSON
        // name along with the reader's path.
        return VirtualCardLimitRequest(
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardLimitRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        limitAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
}
