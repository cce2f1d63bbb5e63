/*
 * Converts DashboardNetwork to and from JSON, where only "limit" is required. Error messages name
 * both the Kotlin property balance and the JSON key "limit". needKyc and meta are kept as null
 * when absent, and unknown keys are skipped.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal
import app.payments.mapping.StringFormats

class DashboardNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashboardNetwork>() {
    /**
     * Index 0 is "limit", 1 is "need_kyc" and 2 is "meta", matching the branch numbers in
     * fromJson.
     */
    val options = JsonReader.Options.of(
        "limit",
        "need_kyc",
        "meta"
    )
    val balanceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(java.math.BigDecimal::class.java, emptySet<Annotation>(), "balance")
    /**
     * The boxed Boolean type lets a JSON null for "need_kyc" come through as null.
     */
    val needKycAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "needKyc")
    val metaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java, emptySet<Annotation>(), "meta")
    override fun fromJson(reader: JsonReader): DashboardNetwork {
        var balance: BigDecimal? = null
        var needKyc: Boolean? = null
        var meta: Meta? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The property and the JSON key differ here, so the error reports "balance" read
                // from "limit".
                0 -> balance = balanceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("balance", "limit", reader)

                1 -> needKyc = needKycAdapter.fromJson(reader)
                2 -> meta = metaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"limit":1500} yields balance 1500 with needKyc and meta null, while
        // {"need_kyc":true} alone throws missingProperty.
        return DashboardNetwork(
            balance = balance ?: throw Util.missingProperty("balance", "limit", reader),
            needKyc = needKyc,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value_: DashboardNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // balance is written back under "limit", so output uses the same keys that fromJson reads.
        writer.name("limit")
        balanceAdapter.toJson(writer, value_.balance)
        writer.name("need_kyc")
        needKycAdapter.toJson(writer, value_.needKyc)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(38, "GeneratedJsonAdapter(DashboardNetwork)")
}
