/*
 * Converts QuizAnswerRequest to and from a JSON object with the keys last_trader,
 * last_purchase_date and birth_date, each holding a string. fromJson matches each key against a
 * prebuilt option table and keeps the value in a local slot. It builds the request only after the
 * object ends, so the keys may come in any order. toJson writes the three keys in a fixed order
 * through the one shared string adapter.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

/**
 * JSON adapter for [QuizAnswerRequest].
 */
class QuizAnswerRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuizAnswerRequest>() {
    /**
     * selectName returns a key's position in this list, so 0, 1 and 2 in fromJson stand for these
     * keys in this order. Reordering the list without changing the when branches would swap
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_trader", "last_purchase_date", "birth_date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lastTrader")
    override fun fromJson(reader: JsonReader): QuizAnswerRequest {
        reader.beginObject()
        var lastTrader: String? = null
        var lastPurchaseDate: String? = null
        var birthDate: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped, so extra fields are
            // ignored. A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    // If the string adapter yields null for a known key, unexpectedNull throws at
                    // once rather than treating the key as absent.
                    lastTrader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastTrader", "last_trader", reader)
                }
                1 -> {
                    lastPurchaseDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastPurchaseDate", "last_purchase_date", reader)
                }
                2 -> {
                    birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate", "birth_date", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null, and missingProperty throws, naming both
        // the property and the JSON key. For example, {"last_trader":"a","birth_date":"b"} fails
        // on lastPurchaseDate.
        return QuizAnswerRequest(
            lastTrader = lastTrader ?: throw Util.missingProperty("lastTrader", "last_trader", reader),
            lastPurchaseDate = lastPurchaseDate ?: throw Util.missingProperty("lastPurchaseDate", "last_purchase_date", reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birth_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuizAnswerRequest?) {
        // A null value is refused; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_trader")
        stringAdapter.toJson(writer, value.lastTrader)
        writer.name("last_purchase_date")
        stringAdapter.toJson(writer, value.lastPurchaseDate)
        writer.name("birth_date")
        stringAdapter.toJson(writer, value.birthDate)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(39, "GeneratedJsonAdapter(QuizAnswerRequest)")
}
