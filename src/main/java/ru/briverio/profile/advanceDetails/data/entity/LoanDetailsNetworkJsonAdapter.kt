/*
 * Decodes and encodes LoanDetailsNetwork with three keys. fromJson collects values into nullable
 * locals and rejects an explicit null for title or info as it reads. After the loop it rejects
 * either one if it never appeared. tooltip is optional and is decoded by a delegate Moshi adapter.
 * toJson writes the same three keys in the same order.
 */
package ru.briverio.profile.advanceDetails.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanDetailsNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanDetailsNetwork>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "info", "tooltip")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableTooltipNetworkAdapter: JsonAdapter<TooltipNetwork?> =
        moshi.adapter(TooltipNetwork::class.java, emptySet(), "tooltip")

    override fun fromJson(reader: JsonReader): LoanDetailsNetwork {
        var title: String? = null
        var info: String? = null
        var tooltip: TooltipNetwork? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)

                1 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                    "info", reader)

                2 -> tooltip = nullableTooltipNetworkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No defaults exist, so the constructor is called directly; for example, {"title":"Rate"}
        // fails here with missingProperty for info.
        return LoanDetailsNetwork(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            info = info ?: throw Util.missingProperty("info", "info", reader),
            tooltip = tooltip
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoanDetailsNetwork?) {
        if (value_ == null) {
            // A top-level null is refused; wrap the adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("tooltip")
        nullableTooltipNetworkAdapter.toJson(writer, value_.tooltip)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the result: 21 for the prefix, 18 for "LoanDetailsNetwork" and 1
     * for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LoanDetailsNetwork").append(')')
    }
}
