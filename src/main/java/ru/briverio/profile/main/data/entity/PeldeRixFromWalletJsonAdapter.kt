/*
 * Reads and writes PeldeRixFromWallet as a JSON object with one required "status" value. The
 * conversion of that value is left to whatever adapter Moshi supplies for RepaymentStatus. A null
 * status fails as soon as it is read, a missing one fails once the object closes, and unknown keys
 * are skipped.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import repayment.RepaymentStatus
import app.payments.mapping.StringFormats

class PeldeRixFromWalletJsonAdapter(moshi: Moshi) : JsonAdapter<PeldeRixFromWallet>() {
    val options = JsonReader.Options.of("status")
    /**
     * This is looked up once at construction and reused for every read and write.
     */
    val statusAdapter = moshi.adapter<RepaymentStatus>(RepaymentStatus::class.java, emptySet<Annotation>(), "status")
    override fun fromJson(reader: JsonReader): PeldeRixFromWallet {
        var status: RepaymentStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null under "status" throws at once instead of building an object
                // without a status.
                0 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an empty object {} reaches here with status null and throws
        // missingProperty.
        return PeldeRixFromWallet(status = status ?: throw Util.missingProperty("status", "status", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PeldeRixFromWallet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(46, "GeneratedJsonAdapter(PeldeRixFromWallet)")
}
