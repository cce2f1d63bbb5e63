/*
 * Moshi adapter that converts RefreshTokenRequestWithDeviceToken to and from a JSON object whose
 * only key is device_token. An absent or null device_token makes reading throw.
 */
package ru.ixtero.authentication.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshTokenRequestWithDeviceTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenRequestWithDeviceToken>() {
    /**
     * Position 0 is device_token; any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "deviceToken")

    public override fun fromJson(reader: JsonReader): RefreshTokenRequestWithDeviceToken? {
        var deviceToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for device_token throws during reading, an absent key throws after
            // endObject, and duplicates keep the last value. Example:
            // {"device_token":"x","extra":1} reads as deviceToken x.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deviceToken = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deviceToken", "device_token", reader)
            }
        }
        reader.endObject()
        return RefreshTokenRequestWithDeviceToken(
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "device_token", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RefreshTokenRequestWithDeviceToken?) {
        // Only a non-null value can be written; nullSafe() is the way to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_token")
        this.stringAdapter.toJson(writer, value.deviceToken)
        writer.endObject()
    }

    public override fun toString(): String {
        // 56 is the length of the text passed with it.
        return StringFormats.withCapacity(56, "GeneratedJsonAdapter(RefreshTokenRequestWithDeviceToken)")
    }
}
