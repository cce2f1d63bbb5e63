package com.effective.payments.data.source.remote.models

import Ld.H_2
import app.payments.mapping.JsonWriteHelper
import app.payments.mapping.StringFormats
import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

/**
 * Maps billingChainId to the JSON key billing_chain, which must be present and non-null.
 */
class DorviRaConfirmationRequestWithoutSmsJsonAdapter(moshi: F_2) : q_2<DorviRaConfirmationRequestWithoutSms>() {
    val options: v_2.a_2 = v_2.a_2.a("billing_chain")
    val billingChainIdAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, H_2.a, "billingChainId")

    override fun fromJson(reader: v_2): DorviRaConfirmationRequestWithoutSms {
        reader.h0()

        var billingChainId: Int? = null


        while (reader.f()) {
            // Branch numbers match positions in options, so adding or reordering names there needs
            // matching branches.
            when (reader.P(options)) {
                0 -> {
                    // A key that is present but null fails here. A key that never appears fails at
                    // construction below.
                    billingChainId = billingChainIdAdapter.fromJson(reader) ?: throw c_2.m("billingChainId", "billing_chain", reader)
                }
                -1 -> {
                    reader.b0()
                    reader.z()
                }
            }
        }
        reader.W0()

        return DorviRaConfirmationRequestWithoutSms(billingChainId ?: throw c_2.g("billingChainId",  "billing_chain", reader))
    }

    override fun toJson(writer: B_2, value_: DorviRaConfirmationRequestWithoutSms?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("billing_chain")
        JsonWriteHelper.writeInt(value_.billingChainId, billingChainIdAdapter, writer)
    }

    override fun toString() = StringFormats.build(63, "GeneratedJsonAdapter(DorviRaConfirmationRequestWithoutSms)")
}
