/*
 * Converts DaDataData from and to JSON with optional "fias_level" and "house" fields. Both fields
 * use nullable adapters, so fromJson does not reject a null or missing field. It builds the object
 * from whatever was present and skips unknown keys.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DaDataDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<DaDataData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("fias_level", "house")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which can return null, instead of
     * the primitive int one.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "fiasLevel")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "house")

    override fun fromJson(reader: JsonReader): DaDataData {
        var fiasLevel: Int? = null
        var house: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A non-numeric value such as "x" makes the adapter throw, while null stays null.
                0 -> fiasLevel = nullableIntAdapter.fromJson(reader)

                1 -> house = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // No required fields are checked after the loop, so {} yields both values null.
        reader.endObject()
        return DaDataData(
            fiasLevel = fiasLevel, house = house
        )
    }

    override fun toJson(writer: JsonWriter, value: DaDataData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("fias_level")
        nullableIntAdapter.toJson(writer, value.fiasLevel)
        writer.name("house")
        nullableStringAdapter.toJson(writer, value.house)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DaDataData)"
}
