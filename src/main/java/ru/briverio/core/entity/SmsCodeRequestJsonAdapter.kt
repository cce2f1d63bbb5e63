/*
 * Converts SmsCodeRequest to and from a single-key JSON object, where confirmation_code must be
 * present and non-null on reading.
 */
package ru.briverio.core.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util

class SmsCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SmsCodeRequest>() {
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>

    init {
        this.options = JsonReader.Options.of("confirmation_code")
        this.stringAdapter = moshi.adapter(kotlin.String::class.java, emptySet(), "confirmationCode")
    }

    override fun fromJson(reader: JsonReader): SmsCodeRequest? {
        reader.beginObject()
        var confirmationCode: String? = null
        while (reader.hasNext()) {
            // An index of -1 means a key other than confirmation_code; its name and value are both
            // skipped so the reader stays aligned.
            val i = reader.selectName(options)
            if (i == -1) {
                reader.skipName()
                reader.skipValue()
            } else if (i == 0) {
                // A JSON null fails at once, and a repeated key keeps the last value.
                confirmationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationCode", "confirmation_code", reader)
            }
        }
        reader.endObject()
        // Example: {"confirmation_code":"1234"} gives a request with "1234", while {} or
        // {"other":1} throws missingProperty.
        return SmsCodeRequest(if (confirmationCode == null) throw Util.missingProperty("confirmationCode", "confirmation_code", reader) else confirmationCode as String)
    }

    override fun toJson(writer: JsonWriter, value_: SmsCodeRequest?) {
        var request = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("confirmation_code")
        // The property is non-null, so this always writes a string value.
        stringAdapter.toJson(writer, request.confirmationCode)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringFormats.build(36, "GeneratedJsonAdapter(SmsCodeRequest)")
    }
}
