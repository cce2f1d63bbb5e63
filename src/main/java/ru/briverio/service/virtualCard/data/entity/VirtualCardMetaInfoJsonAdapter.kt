/*
 * Reads and writes VirtualCardMetaInfo as a JSON object whose term and limit keys are both
 * optional. Unlike the other adapters here, it never throws for null or missing values itself.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class VirtualCardMetaInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualCardMetaInfo>() {
    override fun toString(): String = "GeneratedJsonAdapter(VirtualCardMetaInfo)"

    private val options: JsonReader.Options =
        JsonReader.Options.of("term", "limit")

    /**
     * Uses the boxed Integer type so that a JSON null term reads as null rather than failing.
     */
    private val termAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "term",
    )
    private val limitAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "limit",
    )

    override fun fromJson(reader: JsonReader): VirtualCardMetaInfo {
        var term: Int? = null
        var limit: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null or absent keys leave the locals at null: {} gives term = null and limit =
                // null, while {"term":6} gives term 6 with limit null.
                0 -> term = termAdapter.fromJson(reader)
                1 -> limit = limitAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VirtualCardMetaInfo(
            term = term,
            limit = limit,
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardMetaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are named on every call, null values included, in the order term then limit.
        writer.name("term")
        termAdapter.toJson(writer, value.term)
        writer.name("limit")
        limitAdapter.toJson(writer, value.limit)
        writer.endObject()
    }
}
