/*
 * Reads and writes CreateMicroPaymentResponse, handing the nested meta_info body to whatever
 * adapter the Moshi instance resolves for CreateMicroPaymentMetaInfoResponse. Reading walks the
 * object's keys, passes meta_info to that delegate and discards every other pair. It checks that
 * meta_info was seen only after endObject. Writing emits the one key and lets the delegate write
 * the nested object.
 */
package ru.briverio.service.transferMoney.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateMicroPaymentResponseJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<CreateMicroPaymentResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("meta_info")

    private val nullableCreateMicroPaymentMetaInfoResponseAdapter: JsonAdapter<CreateMicroPaymentMetaInfoResponse> =
        moshi.adapter(
            CreateMicroPaymentMetaInfoResponse::class.java,
            emptySet(),
            "metaInfo"
        )

    override fun fromJson(reader: JsonReader): CreateMicroPaymentResponse {
        var metaInfo: CreateMicroPaymentMetaInfoResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for meta_info throws unexpectedNull here. An absent key instead
                // reaches missingProperty below, and both errors name the JSON key meta_info.
                0 -> metaInfo = nullableCreateMicroPaymentMetaInfoResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("metaInfo", "meta_info", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateMicroPaymentResponse(
            metaInfo = metaInfo ?: throw Util.missingProperty("metaInfo", "meta_info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateMicroPaymentResponse?) {
        // Only non-null values can be written; nullable targets need this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta_info")
        nullableCreateMicroPaymentMetaInfoResponseAdapter.toJson(writer, value.metaInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.build(48, "GeneratedJsonAdapter(CreateMicroPaymentResponse)")
    }
}
