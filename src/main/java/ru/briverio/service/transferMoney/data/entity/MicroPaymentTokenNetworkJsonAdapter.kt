package ru.briverio.service.transferMoney.data.entity

import kd.JsonAdapter
import kd.JsonReader
import kd.JsonWriter
import kd.Moshi
import app.payments.mapping.StringFormats

class MicroPaymentTokenNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MicroPaymentTokenNetwork>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "token")

    /**
     * This never fails over the token: a missing key or a null value both produce an instance
     * whose token is null.
     */
    override fun fromJson(reader: JsonReader): MicroPaymentTokenNetwork {
        var token: String? = null
        reader.h0()
        while (reader.f()) {
            // Keys other than token leave the result unchanged.
            when (reader.P(options)) {
                -1 -> {
                    reader.b0()
                    reader.z()
                }
                0 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.W0()
        return MicroPaymentTokenNetwork(token = token)
    }

    override fun toJson(writer: JsonWriter, value: MicroPaymentTokenNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("token")
        // The token key is written even when its value is null; the string adapter handles the
        // null.
        this.nullableStringAdapter.toJson(writer, value.token)
        writer.l()
    }

    override fun toString(): String {
        return StringFormats.build(46, "GeneratedJsonAdapter(MicroPaymentTokenNetwork)")
    }
}
