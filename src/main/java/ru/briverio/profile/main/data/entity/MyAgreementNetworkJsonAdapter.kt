/*
 * Converts MyAgreementNetwork to and from a JSON object with the single key
 * credit_facility_agreement. The String adapter's result is stored without a null check, so a
 * missing key or a JSON null leaves agreementLink null. Unknown keys are skipped.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2

class MyAgreementNetworkJsonAdapter(
    moshi: F_2
) : q_2<MyAgreementNetwork>() {
    /**
     * Index 0 here is the only case fromJson handles besides -1 for unknown keys.
     */
    private val options = v_2.Options.of("credit_facility_agreement")
    private val agreementLinkAdapter: q_2<String?> =
            moshi.adapter(String::class.java, emptySet<Annotation>(), "agreementLink")

    public override fun fromJson(reader: v_2): MyAgreementNetwork {
        var agreementLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> agreementLink = agreementLinkAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MyAgreementNetwork(
                agreementLink = agreementLink
        )
    }

    override fun toJson(writer: B_2, value: MyAgreementNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit_facility_agreement")
        // A null agreementLink is handed to the adapter as is, and whether the key is then written
        // depends on the writer's null settings.
        agreementLinkAdapter.toJson(writer, value.agreementLink)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("MyAgreementNetwork").append(
                ')'
        ).toString()
    }
}
