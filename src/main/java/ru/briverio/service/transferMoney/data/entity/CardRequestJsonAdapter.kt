/*
 * Converts CardRequest to and from JSON with the keys exp_month, exp_year, cvv2, name and number.
 * fromJson reads the fields in any order into nullable locals and then constructs the request. A
 * field that is null or missing raises a Moshi exception naming it. toJson writes all five keys in
 * a fixed order.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

// Code for CardRequest was added automatically, do not modify
@Suppress("DEPRECATION", "unused")
class CardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardRequest>() {
    /**
     * Positions 0 to 4 here are the indexes that the when branches in fromJson expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "exp_month", "exp_year", "cvv2", "name", "number"
    )

    /**
     * This one String adapter is used for exp_month, name and number.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "expirationMonth")


    /**
     * The same Int adapter reads and writes both exp_year and cvv2.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "expirationYear")


    override fun toString(): String = ("GeneratedJsonAdapter(" + "CardRequest" + ")")


    /**
     * Every field is required, so no default-constructor path or mask is needed, unlike
     * AvailableTermJsonAdapter.
     */
    override fun fromJson(reader: JsonReader): CardRequest {
        reader.beginObject()
        var expirationMonth: String? = null
        var expirationYear: Int? = null
        var cvv: Int? = null
        var name: String? = null
        var number: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any key throws unexpectedNull instead of being stored.
                    expirationMonth = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "expirationMonth", "exp_month", reader)
                }
                1 -> {
                    expirationYear = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "expirationYear", "exp_year", reader)
                }
                2 -> {
                    cvv = intAdapter.fromJson(reader) ?: throw unexpectedNull("cvv", "cvv2", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                            reader)
                }
                4 -> {
                    number = stringAdapter.fromJson(reader) ?: throw unexpectedNull("number",
                            "number", reader)
                }
                -1 -> {

                    // Unrecognised keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared throws missingProperty after the object has been closed.
        return CardRequest(
                expirationMonth = expirationMonth ?: throw missingProperty("expirationMonth",
                        "exp_month", reader),
                expirationYear = expirationYear ?: throw missingProperty("expirationYear",
                        "exp_year", reader),
                cvv = cvv ?: throw missingProperty("cvv", "cvv2", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                number = number ?: throw missingProperty("number", "number", reader)
        )
    }


    /**
     * A null argument throws; nullSafe() is needed to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exp_month")
        stringAdapter.toJson(writer, value_.expirationMonth)
        writer.name("exp_year")
        intAdapter.toJson(writer, value_.expirationYear)
        writer.name("cvv2")
        intAdapter.toJson(writer, value_.cvv)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
