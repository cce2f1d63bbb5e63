/*
 * Reads and writes MicroPaymentRequest as a JSON object with the keys card, failure_url and
 * success_url, all of them required. Reading collects each value into a nullable local and fails
 * at once on an explicit JSON null. After the object ends, it checks for keys that never appeared.
 * It then calls the constructor directly, since no property has a default. Writing emits the three
 * keys in fixed order.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class MicroPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MicroPaymentRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("card", "failure_url", "success_url")

    private val cardAdapter: JsonAdapter<CardRequest> = moshi.adapter(CardRequest::class.java,
        emptySet(),
        "card")

    /**
     * Shared by failure_url and success_url; both must decode to non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "failureUrl")

    override fun fromJson(reader: JsonReader): MicroPaymentRequest {
        reader.beginObject()
        var card: CardRequest? = null
        var failureUrl: String? = null
        var successUrl: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull, naming both the Kotlin property
                // and the JSON key, before the rest of the object is read.
                0 -> card = cardAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "card",
                    "card",
                    reader)
                1 -> failureUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "failureUrl",
                    "failure_url",
                    reader)
                2 -> successUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "successUrl",
                    "success_url",
                    reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in the order card, failure_url, success_url, so only the first
        // absent one is reported. For example, an object with only success_url fails on card.
        if (card == null) {
            throw Util.missingProperty("card", "card", reader)
        } else {
            if (failureUrl == null) {
                throw Util.missingProperty("failureUrl", "failure_url", reader)
            } else {
                return successUrl?.let {
                    MicroPaymentRequest(card = card,
                        failureUrl = failureUrl,
                        successUrl = it)
                } ?: throw Util.missingProperty("successUrl", "success_url", reader)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: MicroPaymentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card")
        this.cardAdapter.toJson(writer, value.card)
        writer.name("failure_url")
        this.stringAdapter.toJson(writer, value.failureUrl)
        writer.name("success_url")
        this.stringAdapter.toJson(writer, value.successUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.build(41, "GeneratedJsonAdapter(MicroPaymentRequest)")
    }
}
