/*
 * Converts CreditRatingDetailsItemNetwork to and from JSON. fromJson collects the four known keys
 * into nullable locals, skips any other key and then builds the item. name, text and value must be
 * present and non-null, while recommendation may be absent or null. toJson writes all four keys in
 * the declared order.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreditRatingDetailsItemNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingDetailsItemNetwork>() {
    /**
     * selectName returns indexes 0 to 3 in this order, and the when branches in fromJson rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "recommendation", "text",
        "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * This shares the String type with stringAdapter but is typed nullable, so a JSON null passes
     * through instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recommendation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(CreditRatingDetailsItemNetwork)") }

    override fun fromJson(reader: JsonReader): CreditRatingDetailsItemNetwork {
        var name: String? = null
        var recommendation: String? = null
        var text: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                // Both an explicit null and an absent key leave recommendation null, and neither
                // case throws.
                1 -> recommendation = nullableStringAdapter.fromJson(reader)
                2 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                }
                3 -> {
                    // Error reports name the property value__ for the JSON key value.
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
                        reader)
                }
            }
        }
        reader.endObject()
        // Example: {"name":"a","text":"b"} fails with missingProperty for value__ even though
        // recommendation is also absent.
        return CreditRatingDetailsItemNetwork(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            recommendation = recommendation,
            text = text ?: throw Util.missingProperty("text", "text", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditRatingDetailsItemNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("recommendation")
        // recommendation is written even when null, through the nullable adapter.
        nullableStringAdapter.toJson(writer, value_.recommendation)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
