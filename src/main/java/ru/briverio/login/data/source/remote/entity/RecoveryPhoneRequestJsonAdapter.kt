/*
 * Reads and writes RecoveryPhoneRequest as a JSON object holding a single string under
 * mobile_phone. fromJson scans every key, keeps the last mobile_phone value, skips all other keys,
 * and builds the request only after endObject. toJson emits just that one key.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

/**
 * JSON adapter for [RecoveryPhoneRequest].
 */
class RecoveryPhoneRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecoveryPhoneRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile_phone")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobilePhone")
    override fun fromJson(reader: JsonReader): RecoveryPhoneRequest {
        reader.beginObject()
        var mobilePhone: String? = null
        while (reader.hasNext()) {
            // Index 0 is mobile_phone, the only option. Any other key returns -1, and its name and
            // value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // A null read for mobile_phone throws unexpectedNull here instead of being
                    // stored.
                    mobilePhone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhone", "mobile_phone", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without mobile_phone, such as {}, throws missingProperty here instead of
        // returning a request.
        return RecoveryPhoneRequest(
            mobilePhone = mobilePhone ?: throw Util.missingProperty("mobilePhone", "mobile_phone", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RecoveryPhoneRequest?) {
        // Null is rejected so that the non-null property read below always has an object; use
        // nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile_phone")
        stringAdapter.toJson(writer, value.mobilePhone)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(42, "GeneratedJsonAdapter(RecoveryPhoneRequest)")
}
