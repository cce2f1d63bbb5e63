/*
 * Converts MetaInfo to and from a JSON object whose "id" key maps to the metaInfo property and
 * whose "amount" key holds an integer. fromJson fills locals for the two known keys, skips any
 * other key and builds MetaInfo once the object closes. toJson writes "id" through the string
 * adapter and hands the amount, with intAdapter and the writer, to JsonWriteHelper.
 */
package ru.briverio.service.giftCard.data.model

import app.payments.mapping.JsonWriteHelper
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaInfo>() {
    /**
     * Index 0 is "id" and index 1 is "amount"; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "amount"
    )

     private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "metaInfo")

     private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): MetaInfo {
        var metaInfo: String? = null
        var amount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors name both the property, metaInfo, and the JSON key, id, since the two
                    // differ.
                    metaInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metaInfo", "id", reader
                    )
                }
                1 -> {
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount", "amount", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either key absent, for example {"id":"x"} with no amount, throws missingProperty instead
        // of returning a default.
        return MetaInfo(
            metaInfo = metaInfo ?: throw Util.missingProperty("metaInfo", "id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MetaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.metaInfo)
        writer.name("amount")
        JsonWriteHelper.writeIntValue(value.amount, intAdapter, writer)
    }

    override fun toString(): String = StringFormats.unscramble(30, "GeneratedJsonAdapter(MetaInfo)")
}
