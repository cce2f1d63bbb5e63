package ru.briverio.paymentsbg.domain

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2
import app.payments.mapping.StringFormats

class PaymentsServicesNetworkJsonAdapter(moshi: F_2) : q_2<PaymentsServicesNetwork>() {

    /**
     * Branch numbers below follow this order: 0 description, 1 id, 2 name, 3 payment_method, 4
     * payment_system.
     */
    val options = v_2.a_2.a("description", "id", "name", "payment_method", "payment_system")

    /**
     * This one adapter serves all four String fields, not just description.
     */
    val stringAdapter = moshi.c<String>(String::class.java, emptySet(), "description")

    val longAdapter = moshi.c<Long>(Long::class.java, emptySet(), "id")

    override fun fromJson(reader: v_2): PaymentsServicesNetwork {
        reader.h0()
        var description: String? = null
        var id: Long? = null
        var name: String? = null
        var paymentMethod: String? = null
        var paymentSystem: String? = null

        while (reader.f()) {
            when (reader.P(options)) {
                // An explicit null throws inside the loop, while a key that never appears throws
                // when the object is built after the loop.
                0 -> description = stringAdapter.fromJson(reader) ?: throw c_2.m("description", "description", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw c_2.m("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw c_2.m("name", "name", reader)
                3 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw c_2.m("payment_method", "payment_method", reader)
                4 -> paymentSystem = stringAdapter.fromJson(reader) ?: throw c_2.m("payment_system", "payment_system", reader)
                -1 -> {
                    reader.b0()
                    reader.z()
                }
            }
        }
        reader.W0()
        return PaymentsServicesNetwork(
            description = description ?: throw c_2.g("description", "description", reader),
            id = id ?: throw c_2.g("id", "id", reader),
            name = name ?: throw c_2.g("name", "name", reader),
            payment_method = paymentMethod ?: throw c_2.g("payment_method", "payment_method", reader),
            payment_system = paymentSystem ?: throw c_2.g("payment_system", "payment_system", reader)
        )
    }

    override fun toJson(writer: B_2, value: PaymentsServicesNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with the snake_case JSON names kept.
        writer.c()
        writer.o("description")
        stringAdapter.toJson(writer, value.description)
        writer.o("id")
        longAdapter.toJson(writer, value.id)
        writer.o("name")
        stringAdapter.toJson(writer, value.name)
        writer.o("payment_method")
        stringAdapter.toJson(writer, value.payment_method)
        writer.o("payment_system")
        stringAdapter.toJson(writer, value.payment_system)
        writer.l()
    }

    /**
     * 45 is the length of the string passed.
     */
    override fun toString() = StringFormats.build(45, "GeneratedJsonAdapter(PaymentsServicesNetwork)")
}
