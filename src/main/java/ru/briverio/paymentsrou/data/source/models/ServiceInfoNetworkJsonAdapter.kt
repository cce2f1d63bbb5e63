/*
 * Maps ServiceInfoNetwork to a six-key JSON object and back. Because the JSON key name feeds the
 * Kotlin property type, errors from Util quote both names. Three shared value adapters cover the
 * String, BigDecimal and Boolean fields. fromJson fills one nullable local per field, skips
 * unknown keys, and throws if any value is null or absent. toJson writes the keys in options-table
 * order.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ServiceInfoNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceInfoNetwork>() {
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ServiceInfoNetwork")
        append(')')
    }

    /**
     * Index i in this list selects branch i in fromJson; index 0 is the key name, which maps to
     * the property type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "title", "description", "amount", "active", "default")

    /**
     * Reused for type, title and description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val amountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    /**
     * Boolean::class.java is the primitive boolean class, and this one adapter reads both active
     * and default.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "active")

    @kotlin.Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): ServiceInfoNetwork {
        var type: String? = null
        var title: String? = null
        var description: String? = null
        var amount: BigDecimal? = null
        var active: Boolean? = null
        var default: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Passing type and name separately lets the error name the Kotlin property and the
                // JSON key, which differ here.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "name", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                3 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                4 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
                        reader)
                5 -> default = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "default",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so if both title and active are missing the error
        // reports title.
        return ServiceInfoNetwork(
                type = type ?: throw Util.missingProperty("type", "name", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader),
                default = default ?: throw Util.missingProperty("default", "default", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceInfoNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.endObject()
    }
}
