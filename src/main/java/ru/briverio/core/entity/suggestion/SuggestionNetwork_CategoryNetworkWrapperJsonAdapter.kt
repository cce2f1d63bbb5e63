/*
 * Reads and writes SuggestionNetwork.CategoryNetworkWrapper as a JSON object whose single key,
 * value, holds a ProductKind. That value is delegated to a Moshi adapter built in the constructor.
 * Parsing loops over the keys, keeps only value and skips the rest, then requires value before
 * building the wrapper. Writing always emits exactly that one key.
 */
package ru.briverio.core.entity.suggestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import promotion.ProductKind

internal class SuggestionNetwork_CategoryNetworkWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuggestionNetwork.CategoryNetworkWrapper>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("value")

    private val valueAdapter: JsonAdapter<ProductKind> =
        moshi.adapter(ProductKind::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SuggestionNetwork.CategoryNetworkWrapper {
        var value: ProductKind? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = valueAdapter.fromJson(reader)
                    // A present but null value fails here; errors name the property value__ and
                    // the JSON key value.
                    if (value == null) throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                }
                -1 -> {
                    // Any key other than value, for example id in {"value":…,"id":3}, is dropped
                    // together with its nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuggestionNetwork.CategoryNetworkWrapper(
            value = value ?: throw Util.missingProperty(
                "value__", "value",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SuggestionNetwork.CategoryNetworkWrapper?) {
        if (value == null) {
            // Null input is refused rather than written as JSON null; callers that need that must
            // use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(62)
        sb.append("GeneratedJsonAdapter(SuggestionNetwork.CategoryNetworkWrapper)")
        return sb.toString()
    }
}
