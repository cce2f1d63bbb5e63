package ru.briverio.profile.main.data.entity

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2

/**
 * agreementLink is nullable. A missing key and a JSON null both give null, and nothing throws for
 * this field.
 */
class MyAgreementNetworkJsonAdapter(
    moshi: F_2
) : q_2<MyAgreementNetwork>() {
    private val options = v_2.a_2.a("credit_facility_agreement")
    private val agreementLinkAdapter: q_2<String?> =
            moshi.c(String::class.java, emptySet<Annotation>(), "agreementLink")

    public override fun fromJson(reader: v_2): MyAgreementNetwork {
        var agreementLink: String? = null
        reader.h0()
        while (reader.f()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.b0()
                    reader.z()
                }
                0 -> agreementLink = agreementLinkAdapter.fromJson(reader)
            }
        }
        reader.W0()
        return MyAgreementNetwork(
                agreementLink = agreementLink
        )
    }

    override fun toJson(writer: B_2, value: MyAgreementNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("credit_facility_agreement")
        // A null agreementLink is still passed to the adapter, after its key has been written.
        agreementLinkAdapter.toJson(writer, value.agreementLink)
        writer.l()
    }

    override fun toString(): String {
        // 40 = 21 + 18 for "MyAgreementNetwork" + 1.
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("MyAgreementNetwork").append(
                ')'
        ).toString()
    }
}
