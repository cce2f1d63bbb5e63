/*
 * Converts between PutNotificationRequest and a JSON object with one required boolean key,
 * sms_info. fromJson matches each name against options, reads the value through the boolean
 * adapter and skips unknown keys. It builds the request only after endObject. toJson writes that
 * single key back.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PutNotificationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PutNotificationRequest>() {
    /**
     * selectName returns index 0 for sms_info and -1 for any other name, and those indexes drive
     * the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("sms_info")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "smsInfo")

    override fun fromJson(reader: JsonReader): PutNotificationRequest? {
        var smsInfo: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here. A key that never appears is caught
                    // after the loop by missingProperty instead, so the two cases give different
                    // errors.
                    smsInfo = nullableBooleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smsInfo", "sms_info", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        return PutNotificationRequest(
            smsInfo ?: throw Util.missingProperty("smsInfo", "sms_info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PutNotificationRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sms_info")
        nullableBooleanAdapter.toJson(writer, value.smsInfo)


        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PutNotificationRequest)"
}
