/*
 * Converts a VariantsList to and from a JSON object whose keys "1" to "4" hold its four Variant
 * properties, firstDate through fourthDate. All four values go through one shared Variant adapter.
 * Reading matches keys against a prebuilt options table, rejects an explicit null at once, skips
 * unknown keys, and rejects any absent key once the object is closed. Writing always emits all
 * four keys in the order 1, 2, 3, 4.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class VariantsListJsonAdapter(moshi: Moshi) : JsonAdapter<VariantsList>() {
    /**
     * The position of each key here is the index selectName returns: "1" gives 0 and "4" gives 3.
     * Reordering the keys means reordering the when branches in fromJson too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("1", "2", "3", "4")

    /**
     * The one adapter serves all four keys. The last argument is the property name Moshi uses in
     * its messages, and it reads "firstDate" for every key.
     */
    private val variantAdapter: JsonAdapter<Variant> =
        moshi.adapter(Variant::class.java, emptySet(), "firstDate")

    /**
     * If a key appears twice, the later value overwrites the earlier one, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): VariantsList? {
        reader.beginObject()

        var firstDate: Variant? = null
        var secondDate: Variant? = null
        var thirdDate: Variant? = null
        var fourthDate: Variant? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstDate = variantAdapter.fromJson(reader)
                    // This catches a key that is present with a null value. A key that is absent
                    // entirely is caught only after endObject.
                    if (firstDate == null) {
                        throw Util.unexpectedNull("firstDate", "1", reader)
                    }
                }
                1 -> {
                    secondDate = variantAdapter.fromJson(reader)
                    if (secondDate == null) {
                        throw Util.unexpectedNull("secondDate", "2", reader)
                    }
                }
                2 -> {
                    thirdDate = variantAdapter.fromJson(reader)
                    if (thirdDate == null) {
                        throw Util.unexpectedNull("thirdDate", "3", reader)
                    }
                }
                3 -> {
                    fourthDate = variantAdapter.fromJson(reader)
                    if (fourthDate == null) {
                        throw Util.unexpectedNull("fourthDate", "4", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value are consumed, whatever the value's type. For
                    // example, {"5": [1, 2]} is passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // An object with only "1", "2" and "3" gets through the loop and fails here on fourthDate.
        if (firstDate == null) {
            throw Util.missingProperty("firstDate", "1", reader)
        }
        if (secondDate == null) {
            throw Util.missingProperty("secondDate", "2", reader)
        }
        if (thirdDate == null) {
            throw Util.missingProperty("thirdDate", "3", reader)
        }
        if (fourthDate == null) {
            throw Util.missingProperty("fourthDate", "4", reader)
        }
        return VariantsList(firstDate, secondDate, thirdDate, fourthDate)
    }

    /**
     * The output never omits a key, so a value written here always satisfies the missing-key
     * checks in fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: VariantsList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("1")
        variantAdapter.toJson(writer, value_.firstDate)
        writer.name("2")
        variantAdapter.toJson(writer, value_.secondDate)
        writer.name("3")
        variantAdapter.toJson(writer, value_.thirdDate)
        writer.name("4")
        variantAdapter.toJson(writer, value_.fourthDate)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(34, "GeneratedJsonAdapter(" + "VariantsList" + ")")
}
