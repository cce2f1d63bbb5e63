/*
 * Converts Meta to and from a JSON object with the single key detalization_available. The read
 * value is never null-checked, so a missing key and a JSON null both give a Meta whose flag is
 * null. Unknown keys are skipped.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2

class MetaJsonAdapter(
    moshi: F_2
) : q_2<Meta>() {
    private val options = v_2.Options.of("detalization_available")
    /**
     * javaObjectType requests the adapter for boxed java.lang.Boolean, which matches the nullable
     * property.
     */
    private val detalizationAvailableAdapter: q_2<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet<Annotation>(), "isDetailsAvailable")

    public override fun fromJson(reader: v_2): Meta {
        var detalizationAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> detalizationAvailable = detalizationAvailableAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Meta(
                isDetailsAvailable = detalizationAvailable
        )
    }

    override fun toJson(writer: B_2, value: Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detalization_available")
        // A null flag is passed on to the adapter, and whether the key then appears in the output
        // depends on the writer's null settings.
        detalizationAvailableAdapter.toJson(writer, value.isDetailsAvailable)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(26).append("GeneratedJsonAdapter(").append("Meta").append(')').toString()
    }
}
