package com.effective.payments.data.source.remote.models

import Ld.H_2
import app.payments.mapping.StringFormats
import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

/**
 * Wraps DorviRaDataNetwork under the single key data.
 */
class DorviRaNetworkJsonAdapter(moshi: F_2) : q_2<DorviRaNetwork>() {
    val options: v_2.a_2 = v_2.a_2.a("data")
    val dataAdapter: q_2<DorviRaDataNetwork> = moshi.c(DorviRaDataNetwork::class.java, H_2.a, "data")

    override fun fromJson(reader: v_2): DorviRaNetwork {
        reader.h0()

        var data_: DorviRaDataNetwork? = null


        while (reader.f()) {
            when (reader.P(options)) {
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw c_2.m("data_", "data", reader)
                -1 -> {
                    reader.b0()
                    reader.z()
                }
            }
        }
        reader.W0()

        // A response without data fails here instead of producing an empty wrapper.
        return DorviRaNetwork(data_ ?: throw c_2.g("data_", "data", reader))
    }

    override fun toJson(writer: B_2, value_: DorviRaNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("data")
        // The nested object goes through the DorviRaDataNetwork adapter, so its required keys
        // still apply.
        dataAdapter.toJson(writer, value_.data)
        writer.l()
    }

    override fun toString() = StringFormats.build(41, "GeneratedJsonAdapter(DorviRaNetwork)")
}
