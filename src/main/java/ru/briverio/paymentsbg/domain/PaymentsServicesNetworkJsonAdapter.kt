/*
 * Converts PaymentsServicesNetwork to and from a JSON object with five fields. One String adapter
 * handles the four text fields and one Long adapter handles id. fromJson collects fields in any
 * order into nullable locals and skips unknown names. It throws on any field that is null or never
 * seen. toJson writes all five fields in declared order and rejects a null value.
 */
package ru.briverio.paymentsbg.domain

import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2
import app.payments.mapping.StringFormats

class PaymentsServicesNetworkJsonAdapter(moshi: F_2) : q_2<PaymentsServicesNetwork>() {

    val options = v_2.Options.of("description", "id", "name", "payment_method", "payment_system")

    /**
     * Shared by description, name, payment_method and payment_system; the field name passed here
     * is only the first of those four.
     */
    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    override fun fromJson(reader: v_2): PaymentsServicesNetwork {
        reader.beginObject()
        var description: String? = null
        var id: Long? = null
        var name: String? = null
        var paymentMethod: String? = null
        var paymentSystem: String? = null

        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 description, 1 id, 2 name, 3 payment_method,
            // 4 payment_system; -1 is any name not in that list.
            when (reader.selectName(options)) {
                0 -> description = stringAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("description", "description", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("name", "name", reader)
                // The local is camelCase, but the reported name stays payment_method, matching
                // both the JSON key and the constructor parameter.
                3 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("payment_method", "payment_method", reader)
                4 -> paymentSystem = stringAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("payment_system", "payment_system", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so an object holding only id and name fails on
        // description first.
        return PaymentsServicesNetwork(
            description = description ?: throw c_2.missingProperty("description", "description", reader),
            id = id ?: throw c_2.missingProperty("id", "id", reader),
            name = name ?: throw c_2.missingProperty("name", "name", reader),
            payment_method = paymentMethod ?: throw c_2.missingProperty("payment_method", "payment_method", reader),
            payment_system = paymentSystem ?: throw c_2.missingProperty("payment_system", "payment_system", reader)
        )
    }

    override fun toJson(writer: B_2, value: PaymentsServicesNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("payment_method")
        stringAdapter.toJson(writer, value.payment_method)
        writer.name("payment_system")
        stringAdapter.toJson(writer, value.payment_system)
        writer.endObject()
    }

    override fun toString() = StringFormats.build(45, "GeneratedJsonAdapter(PaymentsServicesNetwork)")
}
