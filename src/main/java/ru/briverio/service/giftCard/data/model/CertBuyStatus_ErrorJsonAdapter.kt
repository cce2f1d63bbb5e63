/*
 * Converts CertBuyStatus.Error to and from a JSON object with exactly the keys title, amount and
 * message. fromJson reads the keys in any order into nullable locals, skips unknown keys, and
 * builds the Error only after the object ends. A required key that holds null throws during the
 * loop, while a key that never appeared throws at construction. toJson always writes the three
 * keys in the same order.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CertBuyStatus_ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CertBuyStatus.Error>() {
    /**
     * Indices 0, 1 and 2 match the when branches in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Primitive int adapter, so a JSON number such as 150 decodes to 150, and a JSON null for
     * amount is rejected by the check in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): CertBuyStatus.Error {
        // The locals stay null until their key is read, which tells a missing key apart from one
        // set to null.
        var title: String? = null
        var amount: Int? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                 // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title",
                                reader)
                    }
                }
                1 -> {
                    amount = intAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount",
                                "amount", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message",
                                "message", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"title":"A","amount":5} reaches here with message still null, so it throws
        // missingProperty for message.
        return CertBuyStatus.Error(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount",
                reader),
                message = message ?: throw Util.missingProperty("message", "message",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CertBuyStatus.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null Error is refused above rather than written as JSON null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(".plus("CertBuyStatus.Error").plus(")")
}
