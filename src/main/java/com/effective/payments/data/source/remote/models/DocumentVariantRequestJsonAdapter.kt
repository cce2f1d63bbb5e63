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
 * variant is required. An absent or null variant fails the read.
 */
class DocumentVariantRequestJsonAdapter(moshi: F_2) : q_2<DocumentVariantRequest>() {
    val options: v_2.a_2 = v_2.a_2.a("variant")
    val variantAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, H_2.a, "variant")

    override fun fromJson(reader: v_2): DocumentVariantRequest {
        reader.h0()

        var variant: Int? = null


        while (reader.f()) {
            // Branch 0 matches options[0], so keep the two in step when adding keys.
            when (reader.P(options)) {
                0 -> {
                    // Present but null fails here. Absent fails at construction below.
                    variant = variantAdapter.fromJson(reader) ?: throw c_2.m("variant", "variant", reader)
                }
                -1 -> {
                    reader.b0()
                    reader.z()
                }
            }
        }
        reader.W0()

        return DocumentVariantRequest(variant ?: throw c_2.g("variant", "variant", reader))
    }

    override fun toJson(writer: B_2, value_: DocumentVariantRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("variant")
        JsonWriteHelper.writeInt(value_.variant, variantAdapter, writer)
    }

    override fun toString() = StringFormats.build(44, "GeneratedJsonAdapter(DocumentVariantRequest)")
}
