/*
 * Converts ChangePhoneRequest to and from a JSON object with one key, new_phone_number. Reading
 * walks the names, keeps the matching string and skips every other key. It then builds the
 * request, failing if the key is missing or null. Writing rejects a null request and emits the
 * single field through Moshi's String adapter.
 */
package ru.briverio.profile.settings.changephone.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class ChangePhoneRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePhoneRequest>() {
    private val options = JsonReader.Options.of("new_phone_number")
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "phone"
    )

    override fun fromJson(reader: JsonReader): ChangePhoneRequest {
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key repeats, a later value overwrites an earlier one. A JSON null
                    // here throws at once instead of counting as absent.
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone", "new_phone_number",
                        reader
                    )
                }
                -1 -> {
                    // Both the unknown name and its value are skipped so the loop can continue to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePhoneRequest(
            phone = phone ?: throw Util.missingProperty("phone", "new_phone_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePhoneRequest?) {
        if (value == null) {
            // To write null, callers have to wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("new_phone_number")
        stringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(40, "GeneratedJsonAdapter(ChangePhoneRequest)")
}
