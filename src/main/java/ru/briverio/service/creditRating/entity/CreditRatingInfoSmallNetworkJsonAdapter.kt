/*
 * Reads and writes CreditRatingInfoSmallNetwork as a JSON object keyed created_at, id, paid and
 * free, with every field required and non-null. fromJson scans the keys in any order and stores
 * each value in a nullable local. After the loop it checks that all four were seen before it
 * builds the object. toJson writes the four keys in a fixed order. The field adapters come from
 * the supplied Moshi at construction, and booleanAdapter serves both paid and free.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditRatingInfoSmallNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingInfoSmallNetwork>() {

    /**
     * Positions 0 to 3 are the indices that fromJson matches in its when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at",
        "id", "paid", "free")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "created_data")

    /**
     * A primitive int adapter. The elvis after its fromJson turns a JSON null into an
     * unexpectedNull error that names both the property and the JSON key.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "paid")

    override fun fromJson(reader: JsonReader): CreditRatingInfoSmallNetwork {
        reader.beginObject()
        var createdData: String? = null
        var id: Int? = null
        var paid: Boolean? = null
        var free: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once. A key that is absent altogether is
                // caught only after the loop.
                0 -> createdData = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created_data", "created_at", reader)
                1 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader)
                2 -> paid = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "paid", "paid", reader)
                3 -> free = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "free", "free", reader)
            }
        }
        reader.endObject()
        // The checks run in field order, so if both id and paid are missing, the error reports id.
        return if (createdData == null) {
            throw Util.missingProperty("created_data", "created_at", reader)
        } else if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        } else if (paid == null) {
            throw Util.missingProperty("paid", "paid", reader)
        } else if (free == null) {
            throw Util.missingProperty("free", "free", reader)
        } else {
            CreditRatingInfoSmallNetwork(createdData, id, paid, free)
        }
    }

    override fun toJson(writer_: JsonWriter, value_: CreditRatingInfoSmallNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("created_at")
        value_.created_data.let { this.stringAdapter.toJson(writer_, it) }
        writer_.name("id")
        value_.id.let { this.intAdapter.toJson(writer_, it) }
        writer_.name("paid")
        value_.paid.let { this.booleanAdapter.toJson(writer_, it) }
        writer_.name("free")
        value_.free.let { this.booleanAdapter.toJson(writer_, it) }
        writer_.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreditRatingInfoSmallNetwork)"
}
