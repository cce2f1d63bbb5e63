package com.effective.payments.data.source.remote.models

import Ld.H_2
import app.payments.mapping.StringFormats
import kd.B_2
import kd.F_2
import kd.J_2
import kd.q_2
import kd.v_2
import md.c_2

/**
 * Both keys are required. An absent or null nearest_billing_date or variants fails the read.
 */
class DorviRaDataNetworkJsonAdapter(moshi: F_2) : q_2<DorviRaDataNetwork>() {
    val options: v_2.a_2 = v_2.a_2.a("nearest_billing_date", "variants")
    val currentDateAdapter: q_2<String> = moshi.c(String::class.java, H_2.a, "currentDate")
    /**
     * The key type uses Int::class.javaObjectType because a Map type argument must be a boxed
     * class.
     */
    val variantsAdapter: q_2<Map<Int, Variant>> = moshi.c(J_2.d(Map::class.java, Int::class.javaObjectType, Variant::class.java), H_2.a, "variants")

    override fun fromJson(reader: v_2): DorviRaDataNetwork {
        reader.h0()

        var currentDate: String? = null
        var variants: Map<Int, Variant>? = null


        while (reader.f()) {
            when (reader.P(options)) {
                0 -> {
                    currentDate = currentDateAdapter.fromJson(reader) ?: throw c_2.m("currentDate", "nearest_billing_date", reader)
                }
                1 -> {
                    variants = variantsAdapter.fromJson(reader) ?: throw c_2.m("variants", "variants", reader)
                }
                -1 -> {
                    reader.b0()
                    reader.z()
                }
            }
        }
        reader.W0()

        // Presence is checked after the loop, so key order in the JSON does not matter.
        return DorviRaDataNetwork(currentDate ?: throw c_2.g("currentDate", "nearest_billing_date", reader),
                        variants ?: throw c_2.g("variants", "variants", reader))
    }

    override fun toJson(writer: B_2, value_: DorviRaDataNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Written under the JSON name rather than the property name currentDate.
        writer.o("nearest_billing_date")
        currentDateAdapter.toJson(writer, value_.currentDate)
        writer.o("variants")
        variantsAdapter.toJson(writer, value_.variants)
        writer.l()
    }

    override fun toString() = StringFormats.build(45, "GeneratedJsonAdapter(DorviRaDataNetwork)")
}
