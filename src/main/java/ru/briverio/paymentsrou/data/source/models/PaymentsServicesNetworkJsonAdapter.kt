/*
 * Reads and writes PaymentsServicesNetwork as a JSON object with five required keys. fromJson
 * matches keys by their position in the options table and stores values in nullable locals. The
 * model is built after endObject only when every local is set. A JSON null throws while its key is
 * read, and an absent key throws after the loop. Keys may come in any order, unknown keys are
 * skipped, and a repeated key keeps its last value. toJson always writes all five keys in one
 * fixed order.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentsServicesNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentsServicesNetwork>() {
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("PaymentsServicesNetwork")
        append(')')
    }

    /**
     * selectName returns the index in this list, so this order must match branches 0 to 4 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "id", "name", "payment_method", "payment_system")

    /**
     * A single String adapter serves description, name, payment_method and payment_system.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Long::class.java is the primitive long class, so Moshi returns its built-in number adapter
     * here; an id that is not a whole number, such as 1.5, makes reading fail.
     */
    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    @kotlin.Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): PaymentsServicesNetwork {
        var description: String? = null
        var id: Long? = null
        var name: String? = null
        var paymentMethod: String? = null
        var paymentSystem: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                // Both names passed to Util are the same because the JSON key and the Kotlin
                // property have the same spelling.
                1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_method",
                        "payment_method", reader)
                4 -> paymentSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payment_system",
                        "payment_system", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"name":"x"} fails on description, the first unset argument in order,
        // before payment_method or payment_system are checked.
        return PaymentsServicesNetwork(
                description = description ?: throw Util.missingProperty("description", "description", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                payment_method = paymentMethod ?: throw Util.missingProperty("payment_method", "payment_method", reader),
                payment_system = paymentSystem ?: throw Util.missingProperty("payment_system", "payment_system", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentsServicesNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options-table order, whatever order they had in the JSON that was
        // read.
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("id")

        idAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value_.payment_method)
        writer.name("payment_system")
        stringAdapter.toJson(writer, value_.payment_system)
        writer.endObject()
    }
}
