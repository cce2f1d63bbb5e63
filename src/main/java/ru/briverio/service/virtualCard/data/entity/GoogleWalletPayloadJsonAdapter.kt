/*
 * Converts GoogleWalletPayload to and from a JSON object with two required string keys,
 * "opaquePaymentCard" and "panLastDigits". One String adapter from Moshi serves both fields.
 * fromJson gathers the values in nullable locals and checks them only after the object ends, and
 * toJson writes them in declaration order.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.payments.mapping.StringFormats

class GoogleWalletPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleWalletPayload>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("opaquePaymentCard", "panLastDigits")

    /**
     * This one adapter is reused for both keys, even though it was requested under the first
     * field's name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "opaquePaymentCard")

    override fun toString(): String = StringFormats.withCapacity(41, "GeneratedJsonAdapter(GoogleWalletPayload)")

    override fun fromJson(reader: JsonReader): GoogleWalletPayload {
        var opaquePaymentCard: String? = null
        var panLastDigits: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "opaquePaymentCard" and index 1 is "panLastDigits". For
            // {"panLastDigits":"1234","opaquePaymentCard":"x"} the loop sees 1 and then 0, and
            // fills both fields.
            when (reader.selectName(options)) {
                0 -> opaquePaymentCard = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("opaquePaymentCard", "opaquePaymentCard", reader)
                1 -> panLastDigits = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("panLastDigits", "panLastDigits", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: if either one is absent, its missingProperty exception is
        // thrown, and opaquePaymentCard is checked first.
        return GoogleWalletPayload(
            opaquePaymentCard = opaquePaymentCard ?: throw missingProperty("opaquePaymentCard", "opaquePaymentCard", reader),
            panLastDigits = panLastDigits ?: throw missingProperty("panLastDigits", "panLastDigits", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GoogleWalletPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("opaquePaymentCard")
        stringAdapter.toJson(writer, value_.opaquePaymentCard)
        writer.name("panLastDigits")
        stringAdapter.toJson(writer, value_.panLastDigits)
        writer.endObject()
    }
}
