/*
 * Maps CreditRatingNetwork to and from a JSON object whose single required key, response, holds an
 * array of CreditRatingInfoSmallNetwork. The list adapter is requested from Moshi for
 * List<CreditRatingInfoSmallNetwork>. Each element is therefore read and written by that element
 * type's own adapter.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditRatingNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingNetwork>() {

    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val listAdapter: JsonAdapter<List<CreditRatingInfoSmallNetwork>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CreditRatingInfoSmallNetwork::class.java),
            emptySet(), "list")

    override fun fromJson(reader: JsonReader): CreditRatingNetwork {
        reader.beginObject()
        var list: List<CreditRatingInfoSmallNetwork>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A response value of null raises unexpectedNull. An empty array is accepted and
                // gives an empty list.
                0 -> list = this.listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "list", "response", reader)
            }
        }
        reader.endObject()
        // If list is still null here, the response key never appeared in the object.
        return if (list == null) {
            throw Util.missingProperty("list", "response", reader)
        } else {
            CreditRatingNetwork(list)
        }
    }

    override fun toJson(writer_: JsonWriter, value_: CreditRatingNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("response")
        value_.list.let { this.listAdapter.toJson(writer_, it) }
        writer_.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreditRatingNetwork)"
}
