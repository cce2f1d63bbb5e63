/*
 * Maps MobileExtendedMetaInfo to and from a JSON object with one required key, mobile_phone, which
 * the property mobilePhone holds. fromJson skips all other keys and throws if the phone is null or
 * absent. toJson writes only that key.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

class MobileExtendedMetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileExtendedMetaInfo>() {

    /**
     * Matching uses the JSON name mobile_phone, not the Kotlin property name.
     */
    private val options = JsonReader.Options.of("mobile_phone")

    private val mobilePhoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mobilePhone")

    override fun fromJson(
        reader: JsonReader
    ): MobileExtendedMetaInfo {
        var mobilePhone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    mobilePhone = this.mobilePhoneAdapter.fromJson(reader)
                    if (mobilePhone == null) {
                        // The error reports both the property name and the JSON name, so a failure
                        // can be traced from either side.
                        throw Util.unexpectedNull("mobilePhone", "mobile_phone", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (mobilePhone == null) {
            throw Util.missingProperty("mobilePhone", "mobile_phone", reader)
        }
        return MobileExtendedMetaInfo(
            mobilePhone = mobilePhone
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MobileExtendedMetaInfo?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile_phone")
        this.mobilePhoneAdapter.toJson(writer, value_.mobilePhone)
        writer.endObject()
    }

    override fun toString(): String {
        // The first argument, 44, is the length of the label string.
        return StringFormats.sized(44, "GeneratedJsonAdapter(MobileExtendedMetaInfo)")
    }
}
