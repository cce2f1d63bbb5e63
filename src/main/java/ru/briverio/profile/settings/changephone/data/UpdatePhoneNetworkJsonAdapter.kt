/*
 * Maps UpdatePhoneNetwork to and from JSON with the keys confirmed_at and new_phone_number,
 * reading both through one shared String adapter. Reading matches names by their index in options
 * and skips unknown keys. Both fields must be present and non-null before the object is built.
 * Writing emits the two keys in a fixed order and refuses a null value.
 */
package ru.briverio.profile.settings.changephone.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class UpdatePhoneNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatePhoneNetwork>() {
    /**
     * The index order here must match the 0 and 1 branches in fromJson.
     */
    private val options = JsonReader.Options.of("confirmed_at", "new_phone_number")
    /**
     * Although it is labelled with confirmedAt, this adapter serves both fields.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "confirmedAt"
    )

    override fun fromJson(reader: JsonReader): UpdatePhoneNetwork {
        var confirmedAt: String? = null
        var newPhoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    confirmedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "confirmedAt", "confirmed_at",
                        reader
                    )
                }
                1 -> {
                    // If a key appears twice, its later value replaces the earlier one.
                    newPhoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "newPhoneNumber",
                            "new_phone_number", reader
                        )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both fields are missing, the error names confirmedAt, because it is checked first.
        return UpdatePhoneNetwork(
            confirmedAt = confirmedAt ?: throw Util.missingProperty("confirmedAt", "confirmed_at", reader),
            newPhoneNumber = newPhoneNumber
                ?: throw Util.missingProperty("newPhoneNumber", "new_phone_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdatePhoneNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("confirmed_at")
        stringAdapter.toJson(writer, value.confirmedAt)
        writer.name("new_phone_number")
        stringAdapter.toJson(writer, value.newPhoneNumber)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(40, "GeneratedJsonAdapter(UpdatePhoneNetwork)")
}
