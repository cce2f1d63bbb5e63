/*
 * Converts a DaDataValue to and from a JSON object holding a string under "value" and a nested
 * object under "data", which is handed to the DaDataData adapter. The constructor looks up both
 * delegate adapters from the given Moshi once. fromJson matches keys through the options table and
 * collects each value in a nullable local. It builds the result only after the object closes, and
 * toJson writes both keys in a fixed order.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.payments.mapping.StringFormats

class DaDataValueJsonAdapter(moshi: Moshi) : JsonAdapter<DaDataValue>() {
    /**
     * Index 0 is "value" and index 1 is "data", and the when branches in fromJson depend on this
     * order, so reordering the names here means reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val dataAdapter: JsonAdapter<DaDataData> =
        moshi.adapter(DaDataData::class.java, emptySet(), "data")

    override fun toString(): String = StringFormats.withCapacity(33, "GeneratedJsonAdapter(DaDataValue)")

    override fun fromJson(reader: JsonReader): DaDataValue {
        var value_: String? = null
        var data_: DaDataData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
            // {"value":"a","value":"b"} keeps "b".
            when (reader.selectName(options)) {
                0 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("value__", "value", reader)
                1 -> data_ = dataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DaDataValue(
            value = value_ ?: throw missingProperty("value__", "value", reader),
            data = data_ ?: throw missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DaDataValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
